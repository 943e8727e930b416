/*
 * Adapts onTimerSwitchPressed into a one-argument function object, so the view model's switch
 * handler can serve as a toggle callback for timer items.
 */
package app.galsatro.ui

import com.daldazo.ui.vehicle.ixdator.charging.ChargingLocationOverviewListItem
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.HybridGalsaTroTimersViewModel

class TimerSwitchPressedReference(private val viewModel: HybridGalsaTroTimersViewModel) : Function1<ChargingLocationOverviewListItem.RdTimerItem, Unit> {
    override fun invoke(item: ChargingLocationOverviewListItem.RdTimerItem) {
        viewModel.onTimerSwitchPressed(item)
    }
}
