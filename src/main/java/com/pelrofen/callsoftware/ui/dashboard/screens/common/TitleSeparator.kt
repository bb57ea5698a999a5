package com.pelrofen.callsoftware.ui.dashboard.screens.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * A full-width title row: the title in bold or medium, upper-cased when asked, and an end arrow
 * shown or gone. The modifier and the content are the row's compiled pieces, run with the
 * current composer.
 */
@Composable
fun TitleSeparator(
    title: String,
    isBold: Boolean = false,
    capitalize: Boolean = false,
    showArrow: Boolean = true,
    isSingleClickable: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // The flag that has the content rebuild the arrow's cached constraints: showArrow changed.
    val dirty = if (currentComposer.changed(showArrow)) 0x100 else 0
    ConstraintLayout(
        modifier = TitleSeparatorClickModifier(isSingleClickable, onClick)(Modifier.fillMaxWidth(), currentComposer, 0)
    ) {
        TitleSeparatorConstraintContent(this, 0, {}, isBold, capitalize, title, dirty, showArrow)(currentComposer, 0)
    }
}
