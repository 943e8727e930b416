/*
 * Fetches market data through MarketConfigService for LORVENIA_BUNDLE_ID and maps it with
 * MarketConfigMapper into Result values, logging failures through Timber. getMarketConfig also
 * stores each market's raw service names in servicesCache. getMarketServices reads that cache
 * before making its own request, so calling getMarketConfig first spares a network call. The cache
 * is a mutable map held per instance and is never cleared.
 */
package com.daldazo.repository.markeconfig

import com.daldazo.domain.models.base.failure
import com.daldazo.domain.models.marketconfig.Market
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.repository.MarketConfigRepository
import com.daldazo.repository.ResponseExtension
import com.daldazo.service.http.marketconfig.MarketConfigListResponse
import com.daldazo.service.http.marketconfig.MarketConfigService
import app.lokator.LokatorResolver
import timber.log.Timber

class MarketConfigRepositoryImpl(
    private val marketConfigService: MarketConfigService,
    private val mapper: MarketConfigMapper
) : MarketConfigRepository {

    // Service names per market, filled whenever a market config is fetched
    private val servicesCache = mutableMapOf<String, List<String>>()

    /**
     * Fails when the call is unsuccessful, the body is null, or mapping leaves no market, so a
     * success always carries at least one Market.
     */
    override suspend fun getLocales(): Result<List<Market>> {

        val response = marketConfigService.getLocales(LORVENIA_BUNDLE_ID)
        val locales = response.body()

        return if (response.isSuccessful.not() || locales == null) {
            Timber.w(Error("Failed to get locales"))
            Result.failure("Failed to get locales")
        } else {
            val mappedLocales = mapper.responseToDomain(locales)
            if (mappedLocales.isEmpty()) {
                Timber.w(Error("Failed to map locales response"))
                Result.failure("Failed to map locales response")
            } else {
                Result.success(mappedLocales)
            }
        }
    }

    override suspend fun getMarketConfig(marketName: String): Result<MarketConfig> {
        val response =
            marketConfigService.getMarketConfig(LORVENIA_BUNDLE_ID, marketName)

        val marketConfigs = response.body()
        return if (response.isSuccessful.not() || marketConfigs == null) {
            Timber.w(Error("Failed to get MarketConfig"))
            Result.failure("Failed to get MarketConfig")
        } else {
            val mappedLocales = mapper.responseToDomain(marketConfigs)
            val mappedServices = mapper.responseToListOfServices(marketConfigs)
            // An empty services list is still cached, while a null one leaves any earlier entry
            // for this market untouched.
            mappedServices?.let{ servicesCache[marketName] = mappedServices}
            // Only the first mapped MarketConfig is returned; a response with no named market
            // becomes a failure.
            mappedLocales?.firstOrNull()?.let {
                Result.success(it)
            } ?: run {
                Timber.w(Error("Failed to map MarketConfig response"))
                Result.failure("Failed to map MarketConfig response")
            }
        }
    }

    override suspend fun getMarketServices(marketName: String): Result<List<String>> {
        // A cached list, even an empty one, is returned without any request.
        servicesCache[marketName]?.let { servicesList ->
            Timber.i("Using market services list from cache")
            return Result.success(servicesList)
        }

        // This path does not write to servicesCache, so repeated calls keep requesting until
        // getMarketConfig has run for this market.
        return with(ResponseExtension) {
            marketConfigService.getMarketConfig(LORVENIA_BUNDLE_ID, marketName)
                .result<MarketConfigListResponse>()
        }
            .fold(
                onSuccess = { response ->
                    mapper.responseToListOfServices(response)?.let { marketsList ->
                        Result.success(marketsList)
                    } ?: run {
                        // Missing services count as a successful empty list, not as a failure.
                        Timber.w(Error("Didn't receive any markets"))
                        Result.success(emptyList())
                    }
                },
                onFailure = { Result.failure(it) }
            ).onFailure {
                // Logs only when the final Result is a failure; the Result itself is returned
                // unchanged.
                LokatorResolver.logFailure("Failed to get MarketConfig", it, Timber.Forest)
            }
    }

}
