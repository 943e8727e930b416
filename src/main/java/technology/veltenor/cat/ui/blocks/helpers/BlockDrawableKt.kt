/*
 * Composable extensions that turn a BlockDrawable into a Compose painter and resolve its optional
 * content description to a plain string; both must run during composition because they read
 * resources or use remember.
 */
@file:JvmName("BlockDrawableKt")

package technology.veltenor.cat.ui.blocks.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
public fun BlockDrawable.painter(): androidx.compose.ui.graphics.painter.Painter {
    return when (this) {
        is BlockDrawable.Resource ->
            painterResource(id = resourceId)

        is BlockDrawable.Vector ->
            rememberVectorPainter(image = imageVector)

        is BlockDrawable.Bitmap ->
            remember(key1 = imageBitmap) {
                // Remembered with the bitmap as key, so recompositions reuse one painter until a
                // different bitmap is passed.
                BitmapPainter(image = imageBitmap)
            }

        is BlockDrawable.Painter ->
            painter
    }
}

@Composable
public fun BlockDrawable.contentDescription(): String? {
    return when (val contentDescription = contentDescription) {
        // No description gives null, not an empty string.
        null -> null
        is ContentDescription.Resource -> stringResource(contentDescription.resourceId)
        is ContentDescription.Text -> contentDescription.text
    }
}
