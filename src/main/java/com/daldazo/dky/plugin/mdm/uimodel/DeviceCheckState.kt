/*
 * Holds one snapshot of the device check screen; updates usually build a fresh instance and leave
 * most fields at their defaults.
 */
package com.daldazo.dky.plugin.mdm.uimodel

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Two fields are var, so a published instance can change in place, and LiveData does not report
 * such changes to observers.
 */
@StabilityInferred(parameters = 0)
data class DeviceCheckState(
    val isDeviceCheckDone: Boolean = false,
    val showSecurityLevelStep: Boolean = true,
    val isECheckRunning: Boolean = false,
    val isHG3CheckRunning: Boolean = false,
    var isHG3ActionRequired: Boolean = false,
    val isECheckError: Boolean = false,
    val isHG3CheckError: Boolean = false,
    val isCancelledOrClosed: Boolean = false,
    val cancellationDirection: CancellationDirectionState = CancellationDirectionState.VEHICLE_SETTINGS,
    var vasSessionUrl: String? = null,
)
