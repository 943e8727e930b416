package com.daldazo.ui.vehicle.ixdator.edit

/**
 * A view immutable state, containing UI state of View components.
 */
data class ViewState(
    val hour: Int,
    val minute: Int,
    val isMondayEnabled: Boolean,
    val isTuesdayEnabled: Boolean,
    val isWednesdayEnabled: Boolean,
    val isThursdayEnabled: Boolean,
    val isFridayEnabled: Boolean,
    val isSaturdayEnabled: Boolean,
    val isSundayEnabled: Boolean,
    val isRepeatEnabled: Boolean,
    val isRepeatVisible: Boolean,
    val isSelectionVisible: Boolean,
    val isChargingVisible: Boolean,
    val isChargingEnabled: Boolean,
    val isPreferredTimesActive: Boolean,
    val isPreferredTimesAvailable: Boolean,
    val isAirConditioningEnabled: Boolean,
    val isAirConditioningVisible: Boolean,
    val isSelectionGroupVisible: Boolean = false
)
