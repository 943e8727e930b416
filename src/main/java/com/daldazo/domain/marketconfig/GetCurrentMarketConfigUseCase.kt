/*
 * Loads the market configuration for the user's market country. The country is lowercased with
 * Locale.US so the key does not depend on the device locale. Success or failure comes back
 * unchanged as a Result.
 */
package com.daldazo.domain.marketconfig

import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.repository.MarketConfigRepository
import com.daldazo.domain.repository.UserLegalSettingsRepository
import java.util.Locale

class GetCurrentMarketConfigUseCase(
    private val marketConfigRepository: MarketConfigRepository,
    private val userLegalSettingsRepository: UserLegalSettingsRepository
) {
    suspend operator fun invoke(): Result<MarketConfig> {
        return marketConfigRepository.getMarketConfig(
            userLegalSettingsRepository.userLegalSettings.marketCountry.lowercase(Locale.US)
        )
    }
}
