package technology.veltenor.cat.ui.blocks.models.lists.lst21

import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable
import technology.veltenor.cat.ui.blocks.helpers.Status

/**
 * Represents a row entity of an LST21 list.
 *
 * @property inputType Provides an [LST21InputType] indicating the input type of this row,
 * [LST21InputType.Toggle] by default.
 *
 * @property label Provides a label for this row.
 *
 * @property description Provides an optional description for this row.
 *
 * @property icon Provides an optional icon to display for this row.
 *
 * @property status Provides an optional [Status] for this row.
 *
 * @property isSelected Indicates whether this row should be pre-selected.
 *
 * @property isSelectionEnabled Indicates whether this row should have its selection indicator enabled or not.
 *
 * @property showDivider Indicates whether a divider should be shown for this row or not.
 *
 * @param onCheckedChange Handles state changes of the type of input [LST21EntryData.inputType].
 */
data class LST21EntryData(
    override val label: String,
    override val isSelected: Boolean,
    override val isSelectionEnabled: Boolean,
    override val inputType: LST21InputType = LST21InputType.Toggle,
    override val description: String? = null,
    override val icon: BlockDrawable? = null,
    override val status: Status? = null,
    override val showDivider: Boolean = true,
    override val onCheckedChange: (Boolean) -> Unit
) : LST21Entry
