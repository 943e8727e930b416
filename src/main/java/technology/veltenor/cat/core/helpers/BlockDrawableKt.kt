/*
 * Composable extensions that turn a BlockDrawable into an image's description text and Painter, so
 * they must run during composition.
 */
@file:JvmName("BlockDrawableKt")

package technology.veltenor.cat.core.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Returns null when no description is set, and looks up resource ids as strings.
 */
@Composable
fun BlockDrawable.contentDescription(): String? = contentDescription?.let { contentDescription ->
    when (contentDescription) {
        is ContentDescription.Resource -> stringResource(id = contentDescription.resourceId)
        is ContentDescription.Text -> contentDescription.text
    }
}

/**
 * Bitmap painters are remembered and keyed on the bitmap, so one is rebuilt only when the bitmap
 * changes.
 */
@Composable
fun BlockDrawable.painter(): Painter = when (this) {
    is BlockDrawable.Resource -> painterResource(resourceId)
    is BlockDrawable.Vector -> rememberVectorPainter(imageVector)
    is BlockDrawable.Bitmap -> remember(imageBitmap) { BitmapPainter(imageBitmap) }
    is BlockDrawable.Painter -> painter
}
