/*
 * Runs the loyalty module initialization use case, passing null as its only argument.
 */
package selririo

import com.daldazo.cat.loyalty.products.usecases.InitializeSelriRioModuleUseCase

internal class InitLoyaltyModuleContinuation(private val useCase: InitializeSelriRioModuleUseCase) {

    suspend fun invoke() = useCase.invoke(null)
}
