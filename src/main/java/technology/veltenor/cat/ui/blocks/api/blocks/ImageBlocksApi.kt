/*
 * Public entry point for a single-image block: both composables pass their arguments unchanged to
 * Theme.blocks.IMG00block.
 */
package technology.veltenor.cat.ui.blocks.api.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable
import technology.veltenor.cat.ui.blocks.internal.Theme

/**
 * (IMG00)
 * A block that displays a single image.
 */
@Composable
fun IMG00(
    modifier: Modifier = Modifier,
    image: BlockDrawable,
    fillWidth: Boolean = true
) {
    // fillWidth defaults to true here and is forwarded as given.
    Theme.blocks.IMG00block(
        modifier = modifier,
        image = image,
        fillWidth = fillWidth
    )
}

/**
 * Positional alias of IMG00 with identical defaults.
 */
@Composable
fun SingleImage(
    modifier: Modifier = Modifier,
    image: BlockDrawable,
    fillWidth: Boolean = true
) = IMG00(modifier, image, fillWidth)
