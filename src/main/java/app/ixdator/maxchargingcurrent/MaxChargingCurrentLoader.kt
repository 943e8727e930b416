/*
 * Collects one of the view model's flows inside a coroutine. Mode 0 feeds the custom current flow
 * to a mode 0 collector, and any other mode feeds the selected current flow to a mode 1 collector.
 * collect suspends until the flow ends or the coroutine is cancelled.
 */
package app.ixdator.maxchargingcurrent

import com.daldazo.ui.vehicle.ixdator.departureprofiles.maxchargingcurrent.MaxChargingCurrentViewModel

import kotlinx.coroutines.CoroutineScope

class MaxChargingCurrentLoader(
    val viewModel: MaxChargingCurrentViewModel,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val flow = viewModel.observeCustomMaxChargingCurrent.invoke()
                flow.collect(MaxChargingCurrentCollector(viewModel, 0))
            }
            else -> {
                val flow = viewModel.observeSelectedMaxChargingCurrent.invoke()
                flow.collect(MaxChargingCurrentCollector(viewModel, 1))
            }
        }
    }
}
