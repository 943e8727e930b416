/*
 * Holds the editable fields of the timer details screen together with UI flags that the view model
 * recomputes on each change.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.details

import com.daldazo.ui.vehicle.ixdator.common.WeekDaySelectionState

data class DepartureProfileDetailsViewState(
    val isInEditMode: Boolean = false,
    val isSaveEnabled: Boolean = false,
    val isLoadingVisible: Boolean = false,
    val hour: Int = 0,
    val minute: Int = 0,
    val weekdaySelection: WeekDaySelectionState = WeekDaySelectionState(),
    val isRepeatEnabled: Boolean = false,
    val selectedLocationId: Int? = null,
    val isPending: Boolean = false
) {

    /**
     * Compares only hour, minute, weekdays, repeat and location; the flags and isPending are
     * ignored, so updating them never marks the form as edited.
     */
    fun hasInputChanged(initialState: DepartureProfileDetailsViewState) =
        when {
            hour != initialState.hour -> true
            minute != initialState.minute -> true
            weekdaySelection != initialState.weekdaySelection -> true
            isRepeatEnabled != initialState.isRepeatEnabled -> true
            selectedLocationId != initialState.selectedLocationId -> true
            else -> false
        }
}
