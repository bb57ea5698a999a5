// Stand-in for com.pelrofen.corelibcompose (the maker's library, not available here): getSdp in
// the compiled form that callers outside Compose use, with the composer handed in. Its own file,
// since on the JVM it has the composable getSdp's signature.
package com.pelrofen.corelibcompose.toolkit.ui.sdp

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import com.pelrofen.corelibcompose.toolkit.ui.call

fun getSdp(value: Int, composer: Composer, changed: Int): Dp = composer.call { getSdp(value) }
