/*
 * Turns the domain air-conditioning status into a display state. An active system wins and becomes
 * Active with the status's remaining time; otherwise window heating being on gives Disabled, and
 * anything else gives InActive. Example: isActive false with window heating on gives Disabled.
 */
package com.daldazo.ui.vehicle.clima

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import timber.log.Timber

internal class AirConditioningStateMapper {
    fun mapAirConditioningState(status: GetClimateStatusUseCase.ClimateStatus.AirConditioning): AirConditioningState =
        if (status.isActive || status.windowHeating.windowHeatingOn) {
            when {
                status.isActive -> AirConditioningState.Active(status.remainingTime)
                status.windowHeating.windowHeatingOn -> AirConditioningState.Disabled
                else -> {
                    Timber.w(Error("Unknown clima state. airConditioning: $status" + "windowHeating: ${status.windowHeating.windowHeatingOn}"))
                    AirConditioningState.InActive
                }
            }
        } else AirConditioningState.InActive
}
