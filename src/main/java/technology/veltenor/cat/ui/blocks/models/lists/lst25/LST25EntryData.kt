package technology.veltenor.cat.ui.blocks.models.lists.lst25

import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable

/**
 * Represents a row entity of an LST25 list.
 *
 * @property label Provides a label for this row.
 *
 * @property description Provides an optional description for this row.
 *
 * @property value Provides an optional value for this row.
 *
 * @property icon Provides an optional icon to display for this row.
 *
 * @property additionalData Provides a list of additional data, if any, for this row.
 *
 * @property showDivider Indicates whether a divider should be shown for this row or not.
 *
 * @param action Provides the optional callback handling the click events of this row.
 */
data class LST25EntryData(
    override val label: String,
    override val description: String? = null,
    override val value: String? = null,
    override val icon: BlockDrawable? = null,
    override val additionalData: List<LST25AdditionalData> = emptyList(),
    override val showDivider: Boolean = true,
    override val action: (() -> Unit)? = null
) : LST25Entry
