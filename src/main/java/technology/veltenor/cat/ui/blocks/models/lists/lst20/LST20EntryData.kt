/*
 * Immutable implementation of LST20Entry in which the label and accessory must be given.
 */
package technology.veltenor.cat.ui.blocks.models.lists.lst20

import technology.cariad.cat.ui.blocks.helpers.Accessory
import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable
import technology.veltenor.cat.ui.blocks.helpers.Status

/**
 * Data-class equality compares action by reference, so entries built with separately created
 * lambdas differ even when all other fields match.
 */
data class LST20EntryData(
    override val label: String,
    override val accessory: Accessory,
    override val description: String? = null,
    override val icon: BlockDrawable? = null,
    override val status: Status? = null,
    override val showDivider: Boolean = true,
    override val action: (() -> Unit)? = null,
) : LST20Entry
