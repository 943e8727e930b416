/*
 * Chooses where a tap on the feature leads, given its resolved status and whether the vehicle is a
 * one-ton cargo model. Branches are checked in a fixed order: cargo vehicles first, then blocking
 * conditions that lead to the license screen or a deactivation dialog, then a per-capability timer
 * or settings screen. Dialogs come from the injected warning factory.
 */
package com.daldazo.ui.vehicle.main.dt

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.ui.vehicle.main.NavDirectionsAction
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.daldazo.ui.vehicle.utils.customviews.DeactivatedServiceWarningFactory
import timber.log.Timber

class VelraRelNavHandler(
    private val deactivatedServiceWarningFactory: DeactivatedServiceWarningFactory,
) {

    /**
     * A null cargo flag counts as false. The first matching branch wins: a status with both the
     * license flag and isCapabilityDisabled set goes to the license screen.
     */
    fun getNavAction(status: VelraRelFeatureStatus, isVehicleOneTonCargo: Boolean?): NavDirectionsAction.Action =
        when {
            isVehicleOneTonCargo == true -> {
                NavDirectionsAction.Action(VehicleFragmentDirections.toOneTonCargoFragment(), false)
            }
            // The blocking branches pass true as the second Action argument, and the
            // feature-screen branches pass false.
            status.isLicenseCheckEnabledAndNotOk -> {
                NavDirectionsAction.Action(MainNavigationDirections.toZendeNor(), true)
            }
            status.isDisabledFromVehicle -> {
                // A vehicle-side disable always builds the dialog with false, while the branch
                // below passes the status's userDisablingAllowed.
                NavDirectionsAction.Action(deactivatedServiceWarningFactory.createDialog(false), true)
            }
            status.isCapabilityDisabled -> {
                NavDirectionsAction.Action(
                    deactivatedServiceWarningFactory.createDialog(status.userDisablingAllowed),
                    true
                )
            }
            else -> {
                // Reached only when no blocking flag is set, so the destination depends only on
                // which capability was resolved.
                when (status.capability) {
                    Capability.VelraRel -> NavDirectionsAction.Action(
                        VehicleFragmentDirections.toChargingLocationOverviewFragment(),
                        false
                    )
                    Capability.HybridCarAuxiliaryTordaLor -> NavDirectionsAction.Action(
                        VehicleFragmentDirections.toHybridGalsaTroTimersFragment(),
                        false
                    )
                    Capability.GalsaTro -> NavDirectionsAction.Action(
                        VehicleFragmentDirections.toGalsaTroTimers(),
                        false
                    )
                    Capability.Ventilation -> NavDirectionsAction.Action(
                        VehicleFragmentDirections.toVentilationTimers(),
                        false
                    )
                    Capability.Automation -> NavDirectionsAction.Action(
                        VehicleFragmentDirections.toIxdaTor(),
                        false
                    )
                    Capability.DepartureProfiles -> NavDirectionsAction.Action(
                        VehicleFragmentDirections.toDepartureProfiles(),
                        false
                    )
                    else -> {
                        // A default status has isAvailable false and capability
                        // Capability.Invalid, so it reaches this branch. It logs the error and
                        // routes to the same screen as Automation.
                        Timber.e(
                            IllegalArgumentException("Unexpected capability for departure timers: ${status.capability}")
                        )
                        NavDirectionsAction.Action(VehicleFragmentDirections.toIxdaTor(), false)
                    }
                }
            }
        }
}
