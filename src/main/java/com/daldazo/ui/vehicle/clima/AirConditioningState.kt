/*
 * Display states for air conditioning; only Active carries optional remaining minutes.
 */
package com.daldazo.ui.vehicle.clima

sealed interface AirConditioningState {
    object InActive : AirConditioningState
    object Disabled : AirConditioningState
    data class Active(val remainingTimeInMinutes: Int?) : AirConditioningState
}
