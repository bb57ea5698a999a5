// Stand-in for com.pelrofen.corelibcompose (the maker's library, not available here): sizes that
// scale with the screen's width, 360 dp wide being the reference.
package com.pelrofen.corelibcompose.toolkit.ui.sdp

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun getSdp(value: Int): Dp = (value * LocalConfiguration.current.screenWidthDp / 360f).dp
