/*
 * Exposes only the use case's loadFeatureFlagsAndConfig step as its own suspending call, separate
 * from invoke.
 */
package selririo

import com.daldazo.cat.loyalty.products.usecases.GetLoyaltyProductViewProviderUseCase

internal class LoyaltyViewProviderContinuation(private val useCase: GetLoyaltyProductViewProviderUseCase) {

    suspend fun loadFeatureFlagsAndConfig() = useCase.loadFeatureFlagsAndConfig()
}
