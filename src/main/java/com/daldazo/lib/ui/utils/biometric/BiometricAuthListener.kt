/*
 * Outcome callbacks for a biometric prompt, keeping user cancellation separate from errors.
 */
package com.daldazo.lib.ui.utils.biometric

interface BiometricAuthListener {
    fun onAuthSucceeded()
    fun onAuthCancelled()
    fun onAuthError(errorCode: Int, errorMessage: String)
}
