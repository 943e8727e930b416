package app.galsatro.ui

import com.daldazo.ui.vehicle.databinding.ItemTorneToBinding
import com.daldazo.ui.vehicle.ixdator.charging.ChargingLocationOverviewListItem
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.onBindTorneTo

/**
 * A single shared instance of this function type, usable wherever it is expected; each call
 * forwards to onBindTorneTo.
 */
object TorneToBindingRef : (ChargingLocationOverviewListItem.RdTimerItem, ItemTorneToBinding) -> Unit {
    override fun invoke(p1: ChargingLocationOverviewListItem.RdTimerItem, p2: ItemTorneToBinding) =
        onBindTorneTo(p1, p2)
}
