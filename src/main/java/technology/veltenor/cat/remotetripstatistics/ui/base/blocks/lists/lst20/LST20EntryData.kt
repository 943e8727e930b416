/*
 * Data class implementing LST20Entry: label and accessory are required and come first, so they can
 * be passed by position; description and icon default to null, and showDivider defaults to true.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.lists.lst20

import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.lists.accessory.Accessory

@CatInternalApi
data class LST20EntryData(
    override val label: String,
    override val accessory: Accessory,
    override val description: String? = null,
    override val icon: BlockDrawable? = null,
    override val showDivider: Boolean = true
) : LST20Entry
