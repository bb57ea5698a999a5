/*
 * Constraint block for the bold title. It spans from the parent's start to its end with
 * fillToConstraints width, so its width is set by those anchors rather than by its text, and it is
 * centred vertically.
 */
package com.pelrofen.callsoftware.ui.dashboard.screens.common

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object TitleTextBoldConstraints : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
