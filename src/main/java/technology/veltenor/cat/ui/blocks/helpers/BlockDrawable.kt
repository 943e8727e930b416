package technology.veltenor.cat.ui.blocks.helpers

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A helper to allow APIs to accept multiple types of drawable.
 */
@Deprecated("Prefer technology.veltenor.cat.core.helpers.BlockDrawable")
public sealed interface BlockDrawable {

    /**
     * Describes what the image represents, for accessibility purposes.
     */
    public val contentDescription: ContentDescription?

    /**
     * An Android resource drawable.
     */
    public data class Resource(

        @DrawableRes
        val resourceId: Int,

        override val contentDescription: ContentDescription? = null
    ) : BlockDrawable

    /**
     * Compose vector.
     */
    public data class Vector(
        val imageVector: ImageVector,
        override val contentDescription: ContentDescription? = null
    ) : BlockDrawable

    /**
     * A bitmap.
     */
    public data class Bitmap(
        val imageBitmap: ImageBitmap,
        override val contentDescription: ContentDescription? = null
    ) : BlockDrawable

    /**
     * A painter.
     */
    public data class Painter(
        val painter: androidx.compose.ui.graphics.painter.Painter,
        override val contentDescription: ContentDescription? = null
    ) : BlockDrawable

}
