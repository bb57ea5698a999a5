/*
 * Forwards to the optional callback like TitleSeparatorClick, but is passed to clickableSingle.
 */
package com.pelrofen.callsoftware.ui.dashboard.screens.common

class TitleSeparatorSingleClick(
    val onClick: Function0<Unit>?,
) : Function0<Unit> {
    override operator fun invoke() {
        onClick?.invoke()
    }
}
