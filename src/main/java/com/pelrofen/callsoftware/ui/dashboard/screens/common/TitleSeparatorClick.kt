/*
 * Click handler that forwards to the wrapped callback and does nothing when it is null.
 */
package com.pelrofen.callsoftware.ui.dashboard.screens.common

class TitleSeparatorClick(private val onClick: Function0<Unit>?) : Function0<Unit> {
    override operator fun invoke() {
        onClick?.invoke()
    }
}
