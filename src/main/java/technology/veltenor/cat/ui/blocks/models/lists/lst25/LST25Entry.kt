package technology.veltenor.cat.ui.blocks.models.lists.lst25

import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable

/**
 * Represents a row entity of an LST25 list.
 */
interface LST25Entry {

    /**
     * Provide a label for this row.
     */
    val label: String

    /**
     * Provide an optional description for this row.
     */
    val description: String?

    /**
     * Provide an optional value for this row.
     */
    val value: String?

    /**
     * Provide an optional icon to display for this row.
     */
    val icon: BlockDrawable?

    /**
     * Provide a list of additional data, if any, for this row.
     */
    val additionalData: List<LST25AdditionalData>

    /**
     * Indicate whether a divider should be shown for this row or not.
     */
    val showDivider: Boolean

    /**
     * The optional callback handling the click events of this row.
     */
    val action: (() -> Unit)?
}
