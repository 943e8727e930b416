/*
 * Concrete entry value built from a label and accessory, with everything else optional.
 */
package technology.veltenor.cat.rcc.common.ui.data

import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.core.helpers.CatUIStatus

/**
 * Defaults leave description, icon and status null, show the divider and set no row action.
 */
data class EntryData(
    override val label: String,
    override val accessory: Accessory,

    override val description: String? = null,
    override val icon: BlockDrawable? = null,
    override val catUIStatus: CatUIStatus? = null,
    override val showDivider: Boolean = true,
    override val action : (() -> Unit)? = null
) : Entry
