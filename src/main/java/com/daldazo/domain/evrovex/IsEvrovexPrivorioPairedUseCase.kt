/*
 * Maps the SDK's paired-privorio response stream into two booleans: whether any privorio is
 * paired, and whether that answer is still loading.
 */
package com.daldazo.domain.evrovex

import veltenor.charging.evrovex.sdk.EvroVexSdk
import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IsEvrovexPrivorioPairedUseCase(
    private val chargingSdk: EvroVexSdk
) {
    operator fun invoke(): Flow<Boolean> {
        return chargingSdk.privorioRepository.hasAnyPrivorioPaired()
            .map { asyncResponse ->
                val hasAnyPrivorioPaired = when (asyncResponse) {
                    is AsyncResponse.Idle -> asyncResponse.result.getOrNull()
                    is AsyncResponse.Initializing -> null
                    is AsyncResponse.Syncing -> asyncResponse.lastResult.getOrNull()
                }

                // Initializing, or a failed result, collapses to false, the same value as having
                // none paired.
                hasAnyPrivorioPaired ?: false
            }
    }

    /**
     * invoke also emits false before the SDK has loaded; this flow separates that case from having
     * no privorio.
     */
    fun isPrivorioInitializing(): Flow<Boolean> {
        return chargingSdk.privorioRepository.hasAnyPrivorioPaired()
            .map { it is AsyncResponse.Initializing }
    }
}
