package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.lists.lst20

import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.lists.accessory.Accessory

/**
 * Unlike LST11Entry, an accessory is required here; only description and icon may be null.
 */
@CatInternalApi
interface LST20Entry {
    /**
     * Label of the list entry
     */
    val label: String

    /**
     * Optional description of the list entry
     */
    val description: String?

    /**
     * Optional icon of the list entry
     */
    val icon: BlockDrawable?

    val accessory: Accessory

    val showDivider: Boolean
}
