/*
 * Modifier factory that takes the incoming Modifier, a Composer and change flags, and returns that
 * modifier made clickable through either clickableSingle or the standard clickable. Each path
 * wraps the same optional callback. The work sits inside a replaceable group, so the start and end
 * calls must stay paired on every path.
 */
package com.pelrofen.callsoftware.ui.dashboard.screens.common

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.pelrofen.corelibcompose.toolkit.ui.clickables.clickableSingle

class TitleSeparatorClickModifier(
    private val isSingleClickable: Boolean,
    private val onClick: Function0<Unit>?,
) : Function3<Modifier, Composer, Int, Modifier> {
    override operator fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(-1632152467)
        if (isTraceInProgress()) {
            traceEventStart(
                -1632152467,
                changed,
                -1,
                "com.pelrofen.corelibcompose.toolkit.ui.clickables.noRippleClickable.<anonymous> (NoRippleClickable.kt:10)"
            )
        }
        val clickableModifier: Modifier
        // The flag only selects which modifier extension receives the wrapped callback. A null
        // onClick still yields a clickable modifier whose click does nothing.
        if (isSingleClickable) {
            clickableModifier = modifier.clickableSingle(onClick = TitleSeparatorSingleClick(onClick))
        } else {
            clickableModifier = modifier.clickable(onClick = TitleSeparatorClick(onClick))
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return clickableModifier
    }
}
