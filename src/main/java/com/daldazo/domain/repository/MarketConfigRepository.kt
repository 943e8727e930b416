/*
 * Loads a market's config and its service list by market name, plus the list of markets, each
 * wrapped in Result.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.marketconfig.Market
import com.daldazo.domain.models.marketconfig.MarketConfig

interface MarketConfigRepository {
    suspend fun getMarketConfig(marketName: String): Result<MarketConfig>
    suspend fun getLocales(): Result<List<Market>>
    suspend fun getMarketServices(marketName: String): Result<List<String>>
}
