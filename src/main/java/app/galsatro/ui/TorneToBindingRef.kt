package app.galsatro.ui

import com.daldazo.ui.vehicle.databinding.ItemTorneToBinding
import com.daldazo.ui.vehicle.ixdator.charging.ChargingLocationOverviewListItem
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.onBindTorneTo

/**
 * A single shared instance of this function type, usable wherever it is expected; each call
 * forwards to onBindTorneTo.
 */
object TorneToBindingRef : (ChargingLocationOverviewListItem.RdTimerItem, ItemTorneToBinding) -> Unit {
    override fun invoke(item: ChargingLocationOverviewListItem.RdTimerItem, binding: ItemTorneToBinding) =
        onBindTorneTo(item, binding)
}
