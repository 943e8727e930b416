/*
 * Model for one chip: its label, an optional icon, and tap and remove callbacks.
 */
package technology.veltenor.cat.ui.blocks.models

import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable

/**
 * isSelected alone is mutable; removeAction stays null unless a remove callback is supplied.
 */
data class ChipsItem(
    val label: String,
    val tabAction: (Boolean) -> Unit = { },
    val isDisabled: Boolean = false,
    val icon: BlockDrawable? = null,
    val removeAction: (() -> Unit)? = null,
    var isSelected: Boolean = false
)
