package com.daldazo.ui.vehicle.clima

class WindowHeatingStateMapper {
    fun mapWindowHeatingState(
        airConditioningOn: Boolean,
        automaticWindowHeatingEnabled: Boolean,
        windowHeatingOn: Boolean
    ): WindowHeatingState {
        // First match wins: automatic outranks on, and Disabled means only air conditioning is on.
        return when {
            automaticWindowHeatingEnabled -> WindowHeatingState.Automatic
            windowHeatingOn -> WindowHeatingState.Active
            airConditioningOn -> WindowHeatingState.Disabled
            else -> WindowHeatingState.InActive
        }
    }
}
