/*
 * Declares one image block that takes a BlockDrawable and an isEnabled flag, with no visibility or
 * click parameter.
 */
package technology.veltenor.cat.ui.blocks.internal.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable

internal interface ImageBlocks {

    @Composable
    fun IMG00block(
        modifier: Modifier,
        drawable: BlockDrawable,
        isEnabled: Boolean
    )
}
