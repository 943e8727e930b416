package com.daldazo.ui.vehicle.ixdator.common.preferedtimes

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import java.time.LocalTime

/**
 * State of the time picker dialog of a preferred charging time: which time of which entry is
 * edited, the time picked so far, whether the dialog is shown and whether the picked time is
 * valid (it differs from the other end of the interval).
 */
data class TimeDialogState(
    val preferredChargingTime: IxdaTorProfile.PreferredChargingTime? = null,
    val newTime: LocalTime? = null,
    val show: Boolean = false,
    val dialogType: DialogType? = null,
    val isValid: Boolean = true,
) {
    val isStartTime: Boolean
        get() = dialogType == DialogType.StartTime

    val isEndTime: Boolean
        get() = dialogType == DialogType.EndTime

    /** The done button commits the picked time, so it is enabled only while that time is valid. */
    val isDoneButtonEnable: Boolean
        get() = isValid

    enum class DialogType { StartTime, EndTime }
}
