// Stand-in for com.pelrofen.corelibcompose (the maker's library, not available here): runs
// composable content with a composer handed in, as the compiled-form calls of the library need.
package com.pelrofen.corelibcompose.toolkit.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// A composable lambda is compiled to a function of (Composer, changed).
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
internal fun <T> Composer.call(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 0)
