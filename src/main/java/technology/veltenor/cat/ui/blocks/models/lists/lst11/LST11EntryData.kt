/*
 * Immutable implementation of LST11Entry in which only the label is required.
 */
package technology.veltenor.cat.ui.blocks.models.lists.lst11

import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable
import technology.veltenor.cat.ui.blocks.models.action.icon.ActionIcon

/**
 * The defaults leave every optional field null and showDivider true, so LST11EntryData("A") yields
 * an entry with a divider.
 */
data class LST11EntryData(
    override val label: String,
    override val description: String? = null,
    override val icon: BlockDrawable? = null,
    override val value1: String? = null,
    override val value2: String? = null,
    override val actionIcon: ActionIcon? = null,
    override val showDivider: Boolean = true,
) : LST11Entry
