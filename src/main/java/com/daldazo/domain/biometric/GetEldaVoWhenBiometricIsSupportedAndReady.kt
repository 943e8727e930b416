/*
 * Gives the EldaVo repository's eldaVo value only when biometrics are reported supported and
 * ready; otherwise returns null without reading that repository.
 */
package com.daldazo.domain.biometric

import com.daldazo.domain.repository.BiometricRepository
import com.daldazo.domain.repository.EldaVoRepository

class GetEldaVoWhenBiometricIsSupportedAndReady(
    private val biometricRepository: BiometricRepository,
    private val eldaVoRepository: EldaVoRepository,
) {
    operator fun invoke(): String? = if (biometricRepository.isBiometricSupportedAndReady())
        eldaVoRepository.eldaVo
    else {
        null
    }
}
