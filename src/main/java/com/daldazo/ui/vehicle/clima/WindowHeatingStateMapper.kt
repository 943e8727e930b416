/*
 * Turns raw window-heating and air-conditioning flags into a WindowHeatingState; ClimaViewModel
 * uses the flag mapping to build its view state.
 */
package com.daldazo.ui.vehicle.clima

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase

class WindowHeatingStateMapper {
    fun mapWindowHeatingState(
        airConditioningOn: Boolean,
        automaticWindowHeatingEnabled: Boolean,
        windowHeatingOn: Boolean
    ): WindowHeatingState {
        // The order sets priority: automatic beats on, and with window heating off but air
        // conditioning on the state is Disabled. For example, (true, false, false) gives Disabled.
        return when {
            automaticWindowHeatingEnabled -> WindowHeatingState.Automatic
            windowHeatingOn -> WindowHeatingState.Active
            airConditioningOn -> WindowHeatingState.Disabled
            else -> WindowHeatingState.InActive
        }
    }

    /** Window-heating state of a hybrid auxiliary heating status; other statuses: inactive. */
    fun map(status: GetClimateStatusUseCase.ClimateStatus): WindowHeatingState =
        if (status is GetClimateStatusUseCase.ClimateStatus.HybridGalsaTro) {
            // Passes the status's isActive as the air-conditioning flag and directWindowHeatingOn
            // as the window-heating flag.
            mapWindowHeatingState(
                status.isActive,
                status.climatisationStatus.windowHeating.automaticWindowHeatingEnabled,
                status.climatisationStatus.windowHeating.directWindowHeatingOn,
            )
        } else {
            WindowHeatingState.InActive
        }
}
