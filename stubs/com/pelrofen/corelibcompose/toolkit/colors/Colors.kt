// Stand-in for com.pelrofen.corelibcompose (the maker's library, not available here): the colours
// that the app reads from the theme, each readable on white.
package com.pelrofen.corelibcompose.toolkit.colors

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

val Colors.white: Color get() = Color.White

val Colors.text_primary: Color get() = Color(0xFF0D47A1)

val Colors.text_secondary: Color get() = Color(0xFF757575)
