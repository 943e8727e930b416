/*
 * Marks the view model as loading and waits up to seven seconds for the deferred that
 * LoadCapabilityCoroutine completes once it has stored the capability. It then navigates based on
 * that capability and clears the loading flag. Both classes share the view model's capability and
 * deferred, so the capability must be stored before the deferred completes.
 */
package app.batterywarning

import com.daldazo.common.navgraph.arguments.ChildDirections
import com.daldazo.common.navgraph.arguments.BottomNavTab
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.ui.bottomnav.BottomNavFragmentDirections
import com.daldazo.ui.bottomnav.batterywarning.BatteryWarningSocHigherViewModel
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * Shows the loading state, waits (with a timeout) for the vehicle automation capability
 * and then opens either the matching deactivation dialog or the departure timer.
 */
internal class CapabilityCheckCoroutine(
    private val viewModel: BatteryWarningSocHigherViewModel
) {
    suspend fun run() {
        viewModel.configsState.value = viewModel.configsState.value.copy(isLoading = true)

        // On timeout the capability may still be null; both checks below then fail and the else
        // branch navigates to the vehicle tab.
        try { withTimeout(7000L) {
                viewModel.deferred.await()
            }
            Timber.d("BatteryWarningSocHigher: Vehicle automation capability loaded successfully")
        } catch (e: TimeoutCancellationException) {
            Timber.w(e, "BatteryWarningSocHigher: Failed to load vehicle automation capability")
        }

        // This check runs first, so a capability with both flags set opens the dialog with false,
        // even if user disabling is allowed.
        if (viewModel.capability?.isDisabledFromVehicle == true) {
            viewModel.navigator.rootAction(
                viewModel.deactivatedServiceWarningFactory.createDialog(false)
            )
        } else if (viewModel.capability?.isDisabled == true) {
            // A null capability or a null flag gives false.
            val allowed = viewModel.capability?.userDisablingAllowed == true
            viewModel.navigator.rootAction(
                viewModel.deactivatedServiceWarningFactory.createDialog(allowed)
            )
        } else {
            val vehicleDirections = VehicleFragmentDirections.toIxdaTor()
            val childDirections = ChildDirections.fromNavDirections(vehicleDirections)
            viewModel.navigator.rootAction(
                BottomNavFragmentDirections.toBottomNav(BottomNavTab.Vehicle(childDirections))
            )
        }

        viewModel.configsState.value = viewModel.configsState.value.copy(isLoading = false)
    }
}
