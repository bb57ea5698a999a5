// Stand-in for com.pelrofen.corelibcompose (the maker's library, not available here): text in the
// small and regular sizes, bold or medium.
package com.pelrofen.corelibcompose.toolkit.ui.textstyles

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.pelrofen.corelibcompose.toolkit.ui.call

object SmallText {
    @Composable
    fun Bold(text: String, textColor: Color) {
        Text(text, color = textColor, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}

object RegularText {
    // The stability flag that compiled callers read; a getter, as the Compose compiler adds a field.
    val `$stable`: Int get() = 0

    @Composable
    fun Bold(modifier: Modifier, text: String) {
        Text(text, modifier, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }

    @Composable
    fun Medium(modifier: Modifier, text: String) {
        Text(text, modifier, fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }

    // The compiled forms: the five values after the text are the styling that the callers leave
    // to its defaults (`default`), so the text is drawn in this object's own style.
    fun Bold_VGC__GY(
        modifier: Modifier, text: String, p2: Any?, p3: Int, p4: Long, p5: Int, p6: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = composer.call { Bold(modifier, text) }

    fun Medium_VGC__GY(
        modifier: Modifier, text: String, p2: Any?, p3: Int, p4: Long, p5: Int, p6: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = composer.call { Medium(modifier, text) }
}
