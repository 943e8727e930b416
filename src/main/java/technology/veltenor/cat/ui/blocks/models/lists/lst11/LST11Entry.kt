/*
 * Read-only contract for one list entry: a required label, optional texts and icons, and a divider
 * flag.
 */
package technology.veltenor.cat.ui.blocks.models.lists.lst11

import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable
import technology.veltenor.cat.ui.blocks.models.action.icon.ActionIcon

interface LST11Entry {
    val label: String
    val description: String?
    val icon: BlockDrawable?
    val value1: String?
    val value2: String?
    val actionIcon: ActionIcon?
    val showDivider: Boolean
}
