/*
 * Exposes the charging SDK's market configuration, requested for the market string returned by the
 * injected suspend lambda, as flows. Each call queries the repository afresh. Responses are
 * reduced to one of three things: the latest configuration or null, per-feature flags that default
 * to false, or whether the response is still initializing.
 */
package com.daldazo.domain.evrovex

import veltenor.charging.evrovex.sdk.EvroVexSdk
import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import veltenor.charging.evrovex.sdk.headless.marketconfig.MarketConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetEvrovexMarketConfigurationUseCase(
    private val chargingSdk: EvroVexSdk,
    private val getChargingFallbackMarketUseCase: suspend () -> String
) {

    suspend operator fun invoke(): Flow<MarketConfiguration?> = getMarketConfiguration()

    private suspend fun getMarketConfiguration(): Flow<MarketConfiguration?> {
        val marketConfiguration = chargingSdk
            .marketConfigurationRepository
            .getMarketConfiguration(getChargingFallbackMarketUseCase())

        // Idle yields its result and Syncing its last result, either being null if that Result
        // failed; Initializing or a null emission yields null.
        return marketConfiguration.map { response ->
            val result = when (response) {
                is AsyncResponse.Idle -> response.result.getOrNull()
                is AsyncResponse.Initializing, null -> null
                is AsyncResponse.Syncing -> response.lastResult.getOrNull()
            }
            result
        }
    }

    suspend fun isMarketConfigurationEnabled(
        type: MarketConfigurationType
    ): Flow<Boolean> {
        return getMarketConfiguration().map {
            when (type) {
                // A null configuration, or a null flag, compares unequal to true, so it maps to
                // false.
                MarketConfigurationType.HomeCharging -> it?.isHomeChargingEnabled == true
                MarketConfigurationType.PublicCharging -> it?.isPublicChargingEnabled == true
                MarketConfigurationType.Coupons -> it?.isCouponsEnabled == true
            }
        }
    }

    suspend fun isMarketConfigurationInitializing(): Flow<Boolean> {
        return chargingSdk
            .marketConfigurationRepository
            .getMarketConfiguration(getChargingFallbackMarketUseCase())
            .map {
                // Checks the raw response rather than the mapped configuration, so Idle, Syncing
                // and null emissions all give false.
                it is AsyncResponse.Initializing
            }
    }
}
