/*
 * Accessory implementation whose action defaults to an empty lambda; data-class equality also
 * compares that lambda, by reference.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.lists.accessory

import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ButtonLabel

@CatInternalApi
data class AccessoryData(
    override val label: ButtonLabel,
    override val action: () -> Unit = {}
) : Accessory
