/*
 * Defines a block's image source as one of four closed cases, each with an optional content
 * description, so BlockDrawableKt can handle every case.
 */
package technology.veltenor.cat.core.helpers

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Because this is sealed, the when in painter() covers all four subtypes without an else branch.
 */
sealed interface BlockDrawable {
    val contentDescription: ContentDescription?

    data class Resource(
        @DrawableRes val resourceId: Int,
        override val contentDescription: ContentDescription? = null,
    ) : BlockDrawable

    data class Vector(
        val imageVector: ImageVector,
        override val contentDescription: ContentDescription? = null,
    ) : BlockDrawable

    data class Bitmap(
        val imageBitmap: ImageBitmap,
        override val contentDescription: ContentDescription? = null,
    ) : BlockDrawable

    data class Painter(
        val painter: androidx.compose.ui.graphics.painter.Painter,
        override val contentDescription: ContentDescription? = null,
    ) : BlockDrawable
}
