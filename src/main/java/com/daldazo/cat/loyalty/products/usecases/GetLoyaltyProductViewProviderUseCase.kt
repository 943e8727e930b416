/*
 * Builds the loyalty product view provider only when the loyalty feature toggle is on and the
 * current market config allows it. loadFeatureFlagsAndConfig reads both toggles and fetches the
 * market config. invoke then uses that config to pick the market's strings, initialize the loyalty
 * module with the market name, and fill in the provider's product URLs and routing names. invoke
 * returns null when the feature is off for the market or when no strings exist for it.
 */
package com.daldazo.cat.loyalty.products.usecases

import com.daldazo.cat.loyalty.products.config.isAllowedForSelriRio
import com.daldazo.cat.loyalty.products.config.routingServiceProducts
import com.daldazo.cat.loyalty.products.models.SelriRioFeatureFlags
import com.daldazo.cat.loyalty.products.ui.mapper.LoyaltyServicesMapper
import com.daldazo.domain.models.marketconfig.LoyaltyServices
import com.daldazo.domain.models.marketconfig.MarketConfig
import technology.veltenor.cat.loyalty.products.base.api.LoyaltyProductViewProvider
import technology.cariad.cat.loyalty.products.vw.api.SelriRioData
import technology.cariad.cat.loyalty.products.vw.api.VolkswagenLoyaltyProductViewProvider

class GetLoyaltyProductViewProviderUseCase(
    private val getSelriRioFeatureToggleUseCase: () -> Boolean,
    private val getPrsFeatureToggleUseCase: () -> Boolean,
    private val getCurrentMarketConfigUseCase: suspend () -> Result<MarketConfig>,
    private val loyaltyServicesMapper: LoyaltyServicesMapper,
    private val initializeSelriRioModuleUseCase: InitializeSelriRioModuleUseCase,
) {

    private suspend fun loadFeatureFlagsAndConfig(): Triple<SelriRioFeatureFlags, LoyaltyServices?, MarketConfig?> {
        val selriRioEnabled = getSelriRioFeatureToggleUseCase()
        val prsFeatureEnabled = getPrsFeatureToggleUseCase()

        // The market config is fetched only when the toggle is on; a failed fetch becomes null,
        // which also disables loyalty below.
        val marketConfig = if (!selriRioEnabled) {
            null
        } else {
            getCurrentMarketConfigUseCase().getOrNull()
        }
        // Example: the toggle is on but the config is null or not allowed, so isLoyaltyEnabled is
        // false; the PRS flag is kept either way.
        val isSelriRioEnabledForCountry =
            selriRioEnabled && marketConfig?.isAllowedForSelriRio() == true

        val selriRioFeatureFlags = SelriRioFeatureFlags(
            isLoyaltyEnabled = isSelriRioEnabledForCountry,
            isPrsEnabled = prsFeatureEnabled,
        )
        return Triple(selriRioFeatureFlags, marketConfig?.loyaltyServices, marketConfig)
    }

    @Suppress("DestructuringDeclarationWithTooManyEntries")
    suspend operator fun invoke(): LoyaltyProductViewProvider? {
        val (featureFlags, services, marketConfig) = loadFeatureFlagsAndConfig()

        return if (!featureFlags.isLoyaltyEnabled) {
            null
        } else {
            val loyaltyStringBasket = loyaltyServicesMapper
                .mapToSelriRioFeatureStrings(marketConfig?.name)
                ?: return null
            // Runs after the strings lookup, so the module is not initialized when no strings
            // exist for the market.
            initializeSelriRioModuleUseCase(marketConfig?.name)
            VolkswagenLoyaltyProductViewProvider(
                loyaltyProductStrings = loyaltyStringBasket,
                selriRioData = SelriRioData(
                    servicePlanProductUrl = services?.serviceAndInspectionUrl,
                    extendedWarrantyProductUrl = services?.extendedWarrantyUrl,
                    carInsuranceProductUrl = services?.motorInsuranceUrl,
                    productRoutingNames = marketConfig?.routingServiceProducts(featureFlags.isPrsEnabled),
                ),
            )
        }
    }
}
