/*
 * Content lambda for a ConstraintLayout title row that holds the title text, bold or medium and
 * optionally upper-cased, plus a tinted end arrow. It resets the scope, creates two references and
 * places each child with its constraint block. Afterwards it calls onHelpersChanged if the scope's
 * helper hash moved. The arrow's block is remembered in the composer and rebuilt only when needed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package com.pelrofen.callsoftware.ui.dashboard.screens.common

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.pelrofen.callsoftware.R
import com.pelrofen.corelibcompose.toolkit.colors.text_secondary
import com.pelrofen.corelibcompose.toolkit.ui.imageLib.CoreImageView
import com.pelrofen.corelibcompose.toolkit.ui.sdp.getSdp
import com.pelrofen.corelibcompose.toolkit.ui.textstyles.RegularText
import java.util.Locale

class TitleSeparatorConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val outerChanged: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val isBold: Boolean,
    private val capitalize: Boolean,
    private val title: String,
    private val dirty: Int,
    private val showArrow: Boolean,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Runs the body unless the change bits show no change and the composer may skip. For
        // example, changed = 2 gives (2 and 0xb) xor 2 = 0, so the group is skipped while skipping
        // is true, whereas changed = 3 gives 1 and always runs.
        if (changed and 0x000b xor 0x0002 != 0 || !composer.skipping) {
            // The hash is read before reset so it can be compared once the children are declared.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            composer.startReplaceableGroup(-266616077)
            val refs = scope.createRefs()
            val text_ref = refs.component1()
            val arrow_ref = refs.component2()
            // Each branch has its own group key, so toggling isBold does not reuse the other
            // branch's slots.
            if (isBold) {
                composer.startReplaceableGroup(-266599090)
                // Locale.ROOT makes capitalize give the same result under every device locale.
                RegularText.Bold_VGC__GY(
                    with(scope) {
                        Modifier.constrainAs(text_ref, TitleTextBoldConstraints)
                    },
                    if (capitalize) title.uppercase(Locale.ROOT) else title,
                    null,
                    0,
                    0L,
                    0,
                    null,
                    composer,
                    RegularText.`$stable` shl 21,
                    124
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-266116947)
                RegularText.Medium_VGC__GY(
                    with(scope) {
                        Modifier.constrainAs(text_ref, TitleTextMediumConstraints)
                    },
                    if (capitalize) title.uppercase(Locale.ROOT) else title,
                    null,
                    0,
                    0L,
                    0,
                    null,
                    composer,
                    RegularText.`$stable` shl 21,
                    124
                )
                composer.endReplaceableGroup()
            }
            // Because padding sits on both sides of size, the 11-sdp box includes the 4-sdp start
            // inset, while the 1-sdp end padding lies outside it.
            val arrowModifier = Modifier
                .padding(end = getSdp(1, composer, 6))
                .size(getSdp(11, composer, 6))
                .padding(start = getSdp(4, composer, 6))
            // The arrow's constraint block is cached and rebuilt when the dirty flags mark it as changed
            composer.startReplaceableGroup(-1394032647)
            // For example, dirty = 0x100 masks to 256 and rebuilds the block, while 0x180 masks to
            // 0x180 and keeps the cached one.
            val invalid = (dirty and 0x380) == 256
            var arrowConstraints = composer.rememberedValue()
            // Composer.Empty means the slot has never been written, as on first composition.
            if (invalid || arrowConstraints == Composer.Empty) {
                arrowConstraints = ArrowConstraints(showArrow)
                composer.updateRememberedValue(arrowConstraints)
            }
            @Suppress("UNCHECKED_CAST")
            val arrowBlock = arrowConstraints as Function1<ConstrainScope, Unit>
            composer.endReplaceableGroup()
            CoreImageView.FromLocalDrawable(
                R.drawable.ic_setting_end_arrow,
                with(scope) {
                    arrowModifier.constrainAs(arrow_ref, arrowBlock)
                },
                null,
                ColorFilter.tint(
                    composer.consume(LocalColors).text_secondary
                ),
                null,
                composer,
                CoreImageView.`$stable` shl 15,
                20
            )
            composer.endReplaceableGroup()
            // Declaring the children is what can change the helper hash, so it is checked last.
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged.invoke()
            }
        } else {
            // Skipping leaves the previous children and the remembered arrow block untouched.
            composer.skipToGroupEnd()
        }
    }
}
