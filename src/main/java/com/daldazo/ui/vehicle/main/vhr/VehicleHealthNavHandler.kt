/*
 * Picks the destination that a tap on the vehicle health entry leads to, based on a
 * VehicleHealthFeatureStatus. The branches are checked in order, so a missing license takes
 * priority over the disabled state.
 */
package com.daldazo.ui.vehicle.main.vhr

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.ui.vehicle.main.NavDirectionsAction
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.daldazo.ui.vehicle.utils.customviews.DeactivatedServiceWarningFactory

class VehicleHealthNavHandler(
    private val deactivatedServiceWarningFactory: DeactivatedServiceWarningFactory
) {

    fun getNavAction(vehicleHealthFeatureStatus: VehicleHealthFeatureStatus): NavDirectionsAction.Action {
        return when {
            // This check must come first because DisabledByLicense also sets isDisabled. Swapping
            // the branches would show the deactivation dialog instead.
            vehicleHealthFeatureStatus.hasMissingLicense ->
                NavDirectionsAction.Action(MainNavigationDirections.toZendeNor(), true)
            vehicleHealthFeatureStatus.isDisabled -> {
                val dialogDirections = deactivatedServiceWarningFactory
                    .createDialog(vehicleHealthFeatureStatus.userDisablingAllowed)
                NavDirectionsAction.Action(dialogDirections, true)
            }
            else ->
                NavDirectionsAction.Action(VehicleFragmentDirections.toVehicleHealth(), false)
        }
    }
}
