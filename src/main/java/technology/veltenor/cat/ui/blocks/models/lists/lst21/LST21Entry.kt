package technology.veltenor.cat.ui.blocks.models.lists.lst21

import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable
import technology.veltenor.cat.ui.blocks.helpers.Status

/**
 * Represents a row entity of an LST21 list.
 */
interface LST21Entry {

    /**
     * Provide an [LST21InputType] indicating the input type of this row.
     */
    val inputType: LST21InputType

    /**
     * Provide the label of this row.
     */
    val label: String

    /**
     * Provide an optional description for this row.
     */
    val description: String?

    /**
     * Provide an optional icon to display for this row.
     */
    val icon: BlockDrawable?

    /**
     * Provide an optional [Status] for this row.
     */
    val status: Status?

    /**
     * Indicate whether this row should be pre-selected.
     */
    val isSelected: Boolean

    /**
     * Indicate whether this row should have its selection indicator enabled or not.
     */
    val isSelectionEnabled: Boolean

    /**
     * Indicate whether a divider should be shown for this row or not.
     */
    val showDivider: Boolean

    /**
     * Handles state changes on the type of input indicated for this row.
     */
    val onCheckedChange: (Boolean) -> Unit
}
