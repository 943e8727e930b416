/*
 * Declares message blocks that take a State or a Status together with optional text, button label,
 * drawable and accessory. Only MSG10Block takes a click callback.
 */
package technology.veltenor.cat.ui.blocks.internal.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import technology.cariad.cat.ui.blocks.helpers.Accessory
import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable
import technology.veltenor.cat.ui.blocks.helpers.ButtonLabel
import technology.veltenor.cat.ui.blocks.helpers.HorizontalAlignment
import technology.veltenor.cat.ui.blocks.helpers.Status
import technology.veltenor.cat.ui.blocks.models.State

internal interface MessageBlocks {

    /**
     * Takes a State model rather than a Status, plus visibility and horizontal alignment flags,
     * and no isEnabled.
     */
    @Composable
    fun MSG00Block(
        modifier: Modifier,
        state: State,
        isVisible: Boolean,
        alignment: HorizontalAlignment
    )

    /**
     * buttonLabel and text are both nullable while onClick is required, so a callback must be
     * passed even when no label is given.
     */
    @Composable
    fun MSG10Block(
        status: Status,
        modifier: Modifier,
        buttonLabel: ButtonLabel?,
        text: String?,
        onClick: () -> Unit,
        isEnabled: Boolean
    )

    /**
     * headline and status are required, while drawable, subtitle and accessory are optional.
     */
    @Composable
    fun MSG15Block(
        status: Status,
        headline: String,
        modifier: Modifier,
        drawable: BlockDrawable?,
        subtitle: String?,
        accessory: Accessory?,
        isEnabled: Boolean,
    )
}
