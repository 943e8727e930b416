/*
 * Turns the view model into a plain function, so each pressed Cta goes to onItemPressed.
 */
package com.daldazo.ui.vehicle.elrefen

class ItemPressedAdapter(private val viewModel: ChargeModeSelectionViewModel) :
    (ChargeModeItem.Cta) -> Unit {
    override fun invoke(cta: ChargeModeItem.Cta) {
        viewModel.onItemPressed(cta)
    }
}
