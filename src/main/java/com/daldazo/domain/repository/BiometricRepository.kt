/*
 * Declares one check for whether biometrics are supported and ready.
 */
package com.daldazo.domain.repository

interface BiometricRepository {

    fun isBiometricSupportedAndReady(): Boolean
}
