/*
 * Contract for a labelled accessory whose action takes no arguments, so any state it needs must be
 * captured by the lambda.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.lists.accessory

import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ButtonLabel

@CatInternalApi
interface Accessory {
    val label: ButtonLabel
    val action : () -> Unit
}
