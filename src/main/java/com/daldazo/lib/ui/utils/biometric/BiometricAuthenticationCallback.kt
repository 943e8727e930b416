/*
 * Adapts BiometricPrompt callbacks to a BiometricAuthListener. A user cancel or a press of the
 * negative button goes to onAuthCancelled, and every other error goes to onAuthError with its
 * text.
 */
package com.daldazo.lib.ui.utils.biometric

import androidx.biometric.BiometricPrompt

class BiometricAuthenticationCallback(private val listener: BiometricAuthListener) :
    BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        // Both codes mean the user chose to stop, so they are not reported as errors.
        if (errorCode == BiometricPrompt.ERROR_USER_CANCELED || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
            listener.onAuthCancelled()
        } else {
            listener.onAuthError(errorCode, errString.toString())
        }

    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        listener.onAuthSucceeded()
    }

}
