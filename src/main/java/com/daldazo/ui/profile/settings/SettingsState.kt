package com.daldazo.ui.profile.settings

import com.daldazo.domain.models.profile.User
import com.daldazo.domain.models.settings.DistanceUnit
import com.daldazo.domain.models.settings.Settings

/**
 * What the app settings list shows, written from SettingsViewModel (its only reader): the stored
 * settings (distance unit, haptic feedback), whether biometrics can confirm the S-PIN and the
 * toggle's state, the Google consent flavour, the user and the app-update bubble.
 */
data class SettingsState(
    val user: User? = null,
    val shouldShowUpdateNoteBubble: Boolean = false,
    val isBiometricSupported: Boolean = false,
    val biometric: Boolean = false,
    val selectedUnit: DistanceUnit = DistanceUnit.Metric,
    val isHapticFeedbackActive: Boolean = true,
    val isMLKitConsentEnabled: Boolean = false,
)

/** The list state of freshly loaded settings; the S-PIN toggle starts off. */
internal fun Settings.toSettingsState(isBiometricSupported: Boolean, isMLKitConsentEnabled: Boolean) =
    SettingsState(
        isBiometricSupported = isBiometricSupported,
        selectedUnit = distanceUnit,
        isHapticFeedbackActive = isHapticFeedbackActive,
        isMLKitConsentEnabled = isMLKitConsentEnabled,
    )
