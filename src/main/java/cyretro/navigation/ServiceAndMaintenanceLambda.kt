/*
 * Holds four suspend bodies run for the service and maintenance view model, with `$caller` picking
 * one. Index 0 runs a long-lived flow collection and yields Unit. Indices 1 and 2 and any other
 * value each return a single lookup result from one of the view model's providers.
 */
package cyretro.navigation

import com.daldazo.ui.cyretro.maintenance.AvailableStateUpdater
import com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenanceViewModel
import com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenanceViewModelInlinedMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * Coroutine bodies run for [ServiceAndMaintenanceViewModel]; `$caller` selects which one.
 */
public class ServiceAndMaintenanceLambda(
    private val `$viewModel`: ServiceAndMaintenanceViewModel,
    private val `$caller`: Int,
) : suspend (CoroutineScope) -> Any? {
  public override suspend operator fun invoke(p1: CoroutineScope): Any? {
    return when (`$caller`) {
      0 -> {
        val param = `$viewModel`
            .getFavoriteCyreTroProvider.invoke()
        val flow = ServiceAndMaintenanceViewModelInlinedMap(param)
        // combine emits only after both the mapped favourite flow and the booking toggle flow have
        // emitted at least once, and each later emission from either passes the latest pair
        // through AvailableStateUpdater.
        val flow1 = combine(
          flow,
          `$viewModel`.appointmentBookingToggleProvider.invoke(),
            transform = AvailableStateUpdater(`$viewModel`,
            null))

        // collect() with no action discards every combined value and suspends until the combined
        // flow completes or the coroutine is cancelled.
        flow1.collect()
        Unit
      }

      1 -> {
        val param = `$viewModel`
            .getDeviceLocaleProvider.invoke()
        val param2= `$viewModel`
            .digitalManualAvailableCheck(param)
        param2
      }

      2 -> {
        val param = `$viewModel`
            .getLoyaltyProductViewProvider
        val param2= param.invoke()
        param2
      }

      else -> {
        val param = `$viewModel`
            .getMarketConfigProvider
        // getOrNull makes this branch yield null, not a value, when the provider's result holds
        // none.
        val param2= param.invoke().getOrNull()
        param2
      }
    }
  }
}
