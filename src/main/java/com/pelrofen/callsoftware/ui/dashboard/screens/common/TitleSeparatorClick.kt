package com.pelrofen.callsoftware.ui.dashboard.screens.common

/**
 * Same forwarding as the single-click wrapper; a null handler is ignored.
 */
class TitleSeparatorClick : Function0<Unit> {
    private val `$onClick`: Function0<Unit>?

    constructor(onClick: Function0<Unit>?) : super() {
        `$onClick` = onClick
    }

    override operator fun invoke() {
        this.`$onClick`?.invoke()
    }
}
