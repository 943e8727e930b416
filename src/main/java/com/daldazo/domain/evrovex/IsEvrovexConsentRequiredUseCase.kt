/*
 * Maps the SDK's userConsent response stream into two boolean flows: whether the user must still
 * give consent, and whether that consent state is still loading.
 */
package com.daldazo.domain.evrovex

import veltenor.charging.evrovex.sdk.EvroVexSdk
import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import veltenor.charging.evrovex.sdk.headless.legal.HeadlessConsentInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IsEvrovexConsentRequiredUseCase(
    private val chargingSdk: EvroVexSdk
) {
    operator fun invoke(): Flow<Boolean> {
        return chargingSdk.legalRepository.userConsent
            .map { asyncResponse ->
                val consent = when (asyncResponse) {
                    is AsyncResponse.Idle -> asyncResponse.result.getOrNull()
                    is AsyncResponse.Initializing -> null
                    is AsyncResponse.Syncing -> asyncResponse.lastResult.getOrNull()
                }

                // A null consent, from Initializing or a failed result, gives false because null
                // is not in the list. Any status other than RequiredImmediately or Uncertain also
                // gives false.
                consent?.consentStatus in listOf(
                    HeadlessConsentInformation.ConsentStatus.RequiredImmediately,
                    HeadlessConsentInformation.ConsentStatus.Uncertain,
                )
            }
    }

    fun isConsentInitializing(): Flow<Boolean> {
        return chargingSdk.legalRepository.userConsent.map {
            it is AsyncResponse.Initializing
        }
    }
}
