/*
 * Declares wrapper blocks that take caller content as composable slots, together with padding,
 * edge, alignment and click settings. SUP31Block is the only one that takes text instead of a
 * slot.
 */
package technology.veltenor.cat.ui.blocks.internal.blocks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import technology.veltenor.cat.ui.blocks.helpers.InnerPadding
import technology.veltenor.cat.ui.blocks.helpers.VerticalAlignment
import technology.veltenor.cat.ui.blocks.helpers.VerticalEdge

internal interface SupportBlocks {

    /**
     * onClick is nullable here, while it is required in SUP30Block, so SUP10Block accepts null
     * when there is no click handler.
     */
    @Composable
    fun SUP10Block(
        innerPadding: InnerPadding,
        modifier: Modifier ,
        isEnabled: Boolean,
        isVisible: Boolean,
        onClick: (() -> Unit)?,
        content: @Composable () -> Unit
    )

    /**
     * The block passes a PaddingValues into content, so the slot can apply padding the block
     * decides. leadingContent takes no argument.
     */
    @Composable
    fun SUP20Block(
        modifier: Modifier,
        edge: VerticalEdge,
        leadingContent: @Composable () -> Unit,
        content: @Composable (PaddingValues) -> Unit
    )

    @Composable
    fun SUP30Block(
        isEnabled: Boolean,
        modifier: Modifier,
        onClick: () -> Unit,
        content: @Composable () -> Unit
    )

    /**
     * text is nullable, and there is no content slot, no isEnabled flag and no click parameter.
     */
    @Composable
    fun SUP31Block(
        modifier: Modifier,
        text: String?
    )

    @Composable
    fun SUP40Block(
        modifier: Modifier,
        alignment: VerticalAlignment,
        isEnabled: Boolean,
        content: @Composable () -> Unit
    )
}
