// Stand-in for com.pelrofen.corelibcompose (the maker's library, not available here): a click that
// ignores a repeat within a short interval, so a double tap acts once.
package com.pelrofen.corelibcompose.toolkit.ui.clickables

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

private const val REPEAT_INTERVAL_MS = 500L

fun Modifier.clickableSingle(onClick: () -> Unit): Modifier = composed {
    val lastClick = remember { longArrayOf(-REPEAT_INTERVAL_MS) }
    clickable {
        val now = SystemClock.uptimeMillis()
        if (now - lastClick[0] >= REPEAT_INTERVAL_MS) {
            lastClick[0] = now
            onClick()
        }
    }
}
