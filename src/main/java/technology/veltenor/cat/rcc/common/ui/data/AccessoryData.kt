/*
 * Concrete accessory: enabled defaults to true and the action does nothing.
 */
package technology.veltenor.cat.rcc.common.ui.data

import technology.veltenor.cat.core.helpers.ButtonLabel

data class AccessoryData(
    override val label: ButtonLabel,
    override val enabled: Boolean = true,
    override val action : () -> Unit = {}
) : Accessory
