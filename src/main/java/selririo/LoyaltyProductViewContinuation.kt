/*
 * Forwards a suspending, argument-free invoke to the loyalty product view provider use case.
 */
package selririo

import com.daldazo.cat.loyalty.products.usecases.GetLoyaltyProductViewProviderUseCase

internal class LoyaltyProductViewContinuation(private val useCase: GetLoyaltyProductViewProviderUseCase) {

    suspend fun invoke() = useCase.invoke()
}
