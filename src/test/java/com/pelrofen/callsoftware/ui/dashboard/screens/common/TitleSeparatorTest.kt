/*
 * Compose tests for TitleSeparator: the title's weight and casing, and how plain, single and null
 * click handlers respond to repeated clicks.
 */
package com.pelrofen.callsoftware.ui.dashboard.screens.common

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class TitleSeparatorTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * GetTextLayoutResult fills the list with the laid-out text; the unmerged tree finds the Text
     * node itself rather than its clickable row, and single() fails unless exactly one layout came
     * back.
     */
    private fun fontWeightOf(text: String): FontWeight? {
        val layouts = mutableListOf<TextLayoutResult>()
        rule.onNodeWithText(text, useUnmergedTree = true)
            .performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        return layouts.single().layoutInput.style.fontWeight
    }

    @Test
    fun titleIsBoldOrMediumAndUpperCasedWhenAsked() {
        rule.setContent {
            Column {
                // Call is bold and upper-cased, so it is found as CALL; Sms keeps the defaults and
                // is expected in Medium.
                TitleSeparator(title = "Call", isBold = true, capitalize = true)
                TitleSeparator(title = "Sms", showArrow = false)
            }
        }
        assertEquals(FontWeight.Bold, fontWeightOf("CALL"))
        assertEquals(FontWeight.Medium, fontWeightOf("Sms"))
    }

    @Test
    fun plainClicksEachTimeSingleClickIgnoresARepeatAndNullDoesNothing() {
        var plain = 0
        var single = 0
        rule.setContent {
            Column {
                TitleSeparator(title = "Plain", onClick = { plain++ })
                TitleSeparator(title = "Single", isSingleClickable = true, onClick = { single++ })
                TitleSeparator(title = "None")
            }
        }
        // Two quick clicks on each row: plain counts both, while single drops the second because
        // it falls within the repeat interval of the first.
        repeat(2) {
            rule.onNodeWithText("Plain").performClick()
            rule.onNodeWithText("Single").performClick()
        }
        // The row without onClick is still clicked, to check that it neither throws nor changes
        // any count.
        rule.onNodeWithText("None").performClick()
        assertEquals(2, plain)
        assertEquals(1, single)
    }
}
