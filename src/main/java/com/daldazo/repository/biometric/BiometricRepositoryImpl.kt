/*
 * Implements the domain biometric repository by forwarding the readiness check unchanged to the
 * injected biometric state provider.
 */
package com.daldazo.repository.biometric

import com.daldazo.domain.repository.BiometricRepository
import com.daldazo.service.biometric.BiometricStateProvider

class BiometricRepositoryImpl(private val biometricStateProvider: BiometricStateProvider) : BiometricRepository {
    override fun isBiometricSupportedAndReady() = biometricStateProvider.isBiometricSupportedAndReady()
}
