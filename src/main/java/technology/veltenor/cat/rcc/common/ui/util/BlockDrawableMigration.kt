/*
 * Converts drawables and content descriptions from the core helpers types into the matching
 * ui.blocks.helpers types, keeping each variant and its payload. The drawable conversion hands
 * each optional content description to the description conversion, so both functions must stay in
 * step when variants change.
 */
package technology.veltenor.cat.rcc.common.ui.util

import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable
import technology.veltenor.cat.ui.blocks.helpers.ContentDescription
import technology.veltenor.cat.core.helpers.BlockDrawable as CoreBlockDrawable
import technology.veltenor.cat.core.helpers.ContentDescription as CoreContentDescription

/**
 * Maps each description case one to one, copying the resource id or the text unchanged.
 */
fun CoreContentDescription.toUiContentDescription(): ContentDescription =
    when (this) {
        is CoreContentDescription.Resource -> ContentDescription.Resource(resourceId = resourceId)
        is CoreContentDescription.Text -> ContentDescription.Text(text = text)
    }

/**
 * Builds the same drawable variant with the same payload. A null content description stays null
 * through the safe call.
 */
fun CoreBlockDrawable.toOldBlockDrawable(): BlockDrawable =
    when (this) {
        is CoreBlockDrawable.Resource -> BlockDrawable.Resource(
            resourceId = resourceId,
            contentDescription = contentDescription?.toUiContentDescription()
        )

        is CoreBlockDrawable.Vector -> BlockDrawable.Vector(
            imageVector = imageVector,
            contentDescription = contentDescription?.toUiContentDescription()
        )

        is CoreBlockDrawable.Bitmap -> BlockDrawable.Bitmap(
            imageBitmap = imageBitmap,
            contentDescription = contentDescription?.toUiContentDescription()
        )

        is CoreBlockDrawable.Painter -> BlockDrawable.Painter(
            painter = painter,
            contentDescription = contentDescription?.toUiContentDescription()
        )
    }
