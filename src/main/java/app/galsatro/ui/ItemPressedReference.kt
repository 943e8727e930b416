/*
 * Adapts the view model's onItemPressed into a one-argument function object that can be handed out
 * as a click callback for timer items.
 */
package app.galsatro.ui

import com.daldazo.ui.vehicle.ixdator.charging.ChargingLocationOverviewListItem
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.HybridGalsaTroTimersViewModel

class ItemPressedReference(private val viewModel: HybridGalsaTroTimersViewModel) : Function1<ChargingLocationOverviewListItem.RdTimerItem, Unit> {
    override fun invoke(item: ChargingLocationOverviewListItem.RdTimerItem) {
        viewModel.onItemPressed(item)
    }
}
