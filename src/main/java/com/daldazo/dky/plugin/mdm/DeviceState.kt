/*
 * Holds a snapshot of cardlet and hardware status as independent flags plus an eligibility value;
 * being immutable, it is updated through data-class copies.
 */
package com.daldazo.dky.plugin.mdm

import com.daldazo.dky.plugin.mdm.model.EligibilityState

/**
 * Every field has a default, so DeviceState() means eligibility UNKNOWN and no flag set.
 */
data class DeviceState(
    val eligibilityState: EligibilityState = EligibilityState.UNKNOWN,
    val cardletInstalled: Boolean = false,
    val cardletPersonalized: Boolean = false,
    val reInstallNeeded: Boolean = false,
    val hardwareAvailable: Boolean = false,
    val hardwareFailed: Boolean = false,
    val cardletPresent: Boolean = false,
    val hardwareLoading: Boolean = false,
    val eCheckInProgress: Boolean = false,
    val eCheckError: Boolean = false,
    val installInProgress: Boolean = false,
    val personalizationInProgress: Boolean = false,
    val installError: Boolean = false,
    val personalizationError: Boolean = false
)
