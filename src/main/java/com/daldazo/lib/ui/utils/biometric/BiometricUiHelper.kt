/*
 * Builds a prompt with a title and a negative button, binds it to the host activity with
 * main-thread callbacks wrapped in BiometricAuthenticationCallback, starts authentication at once,
 * and returns the prompt so the caller can cancel it.
 */
package com.daldazo.lib.ui.utils.biometric

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Fragment.showBiometricPrompt(
    title: String,
    cancelText: String,
    listener: BiometricAuthListener
): BiometricPrompt {

    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(title)
        .setNegativeButtonText(cancelText)
        .build()

    val biometricPrompt = BiometricPrompt(
        requireActivity(),
        ContextCompat.getMainExecutor(requireActivity()),
        BiometricAuthenticationCallback(listener)
    )
    biometricPrompt.authenticate(promptInfo)

    return biometricPrompt
}
