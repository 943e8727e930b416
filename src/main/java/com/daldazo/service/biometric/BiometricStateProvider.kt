package com.daldazo.service.biometric

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG

/**
 * Tells whether the device supports strong biometrics and has them enrolled and available now.
 */
class BiometricStateProvider(private val biometricManager: BiometricManager) {
    fun isBiometricSupportedAndReady(): Boolean =
        biometricManager.canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
}
