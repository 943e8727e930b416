/*
 * Read-only contract for a list entry with a required label and accessory, optional description,
 * icon and status, a divider flag and a tap callback.
 */
package technology.veltenor.cat.ui.blocks.models.lists.lst20

import technology.cariad.cat.ui.blocks.helpers.Accessory
import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable
import technology.veltenor.cat.ui.blocks.helpers.Status

interface LST20Entry {
    val label: String
    val description: String?
    val icon: BlockDrawable?
    val status: Status?
    val accessory: Accessory
    val showDivider: Boolean
    val action: (() -> Unit)?
}
