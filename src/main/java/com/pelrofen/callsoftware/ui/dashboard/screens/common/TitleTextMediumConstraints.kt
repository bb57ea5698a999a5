/*
 * Constraint block for the medium-weight title, with the same links as the bold block. It runs
 * start to end across the parent with a width that fills those constraints, and top to bottom for
 * vertical centring.
 */
package com.pelrofen.callsoftware.ui.dashboard.screens.common

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object TitleTextMediumConstraints : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
