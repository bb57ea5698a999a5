// Stand-in for com.pelrofen.corelibcompose (the maker's library, not available here): an image of
// a drawable resource, optionally tinted.
package com.pelrofen.corelibcompose.toolkit.ui.imageLib

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.pelrofen.corelibcompose.toolkit.ui.call

object CoreImageView {
    // The stability flag that compiled callers read; a getter, as the Compose compiler adds a field.
    val `$stable`: Int get() = 0

    @Composable
    fun FromLocalDrawable(
        drawableRes: Int,
        modifier: Modifier = Modifier,
        contentDescription: String? = null,
        colorFilter: ColorFilter? = null,
    ) {
        Image(painterResource(drawableRes), contentDescription, modifier, colorFilter = colorFilter)
    }

    // The compiled form; the arguments left to their defaults come as null, the last one being
    // styling that the callers leave to this image's own.
    fun FromLocalDrawable(
        drawableRes: Int,
        modifier: Modifier,
        contentDescription: String?,
        colorFilter: ColorFilter?,
        p4: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composer.call {
        FromLocalDrawable(drawableRes, modifier, contentDescription, colorFilter)
    }
}
