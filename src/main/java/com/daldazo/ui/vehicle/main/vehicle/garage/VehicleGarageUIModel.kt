/*
 * Turns garage actions into navigation and keeps no state of its own. Scanning uses the vehicle
 * fragment's action and VIN input uses the root action of the bottom navigation graph. The view
 * state flow is only exposed so the view can observe it.
 */
package com.daldazo.ui.vehicle.main.vehicle.garage

import com.daldazo.lib.navigation.Navigator
import com.daldazo.ui.bottomnav.BottomNavFragmentDirections
import com.daldazo.ui.vehicle.garage.VehicleEnrollmentKind
import com.daldazo.ui.vehicle.main.CurrentView
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import kotlinx.coroutines.flow.Flow

class VehicleGarageUIModel(
    val vehicleTabViewState: Flow<CurrentView>,
    private val navigator: Navigator
) {

    fun handleQRCodeNavigation() {
        navigator.action(VehicleFragmentDirections.toScanCode())
    }

    /**
     * Opens the same scan code screen as handleQRCodeNavigation.
     */
    fun onMLKitConsentHandled() {
        navigator.action(VehicleFragmentDirections.toScanCode())
    }

    /**
     * Only VinInput leads to VIN entry, and every other kind falls through to scanning. A kind
     * added later therefore opens the scan screen unless a branch is added here.
     */
    fun onContinueVehicleEnrollment(kind: VehicleEnrollmentKind) {
        when (kind) {
            VehicleEnrollmentKind.VinInput -> navigator.rootAction(BottomNavFragmentDirections.toVinInput())
            else -> navigator.action(VehicleFragmentDirections.toScanCode())
        }
    }

    fun onVinInputPressed() {
        navigator.rootAction(BottomNavFragmentDirections.toVinInput())
    }
}
