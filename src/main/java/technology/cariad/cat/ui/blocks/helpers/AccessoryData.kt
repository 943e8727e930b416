/*
 * Accessory value holder, enabled by default, with a no-op action.
 */
package technology.cariad.cat.ui.blocks.helpers

data class AccessoryData(
    override val label: ButtonLabel,
    override val enabled: Boolean = true,
    override val action: () -> Unit = {}
) : Accessory
