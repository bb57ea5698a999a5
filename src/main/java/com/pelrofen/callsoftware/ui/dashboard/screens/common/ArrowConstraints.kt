/*
 * Constraint block for the trailing arrow, pinning it to the parent's end and centring it
 * vertically between the parent's top and bottom.
 */
package com.pelrofen.callsoftware.ui.dashboard.screens.common

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility

class ArrowConstraints(private val showArrow: Boolean) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(
            constrainScope.parent.bottom
        )
        // Gone rather than Invisible, so a hidden arrow takes no space in the layout.
        if (showArrow) {
            constrainScope.visibility = Visibility.Visible
        } else {
            constrainScope.visibility = Visibility.Gone
        }
    }
}
