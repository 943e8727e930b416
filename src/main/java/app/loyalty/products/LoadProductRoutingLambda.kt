/*
 * Loads a loyalty product's routing URL for the view model, raising its loading flag and handing
 * the result to callbacks.
 */
package app.loyalty.products

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import technology.veltenor.cat.acf.library.either.extensions.fold
import technology.veltenor.cat.loyalty.products.base.domain.usecase.FetchProductRoutingUrlUseCase
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewModel

class LoadProductRoutingLambda(private val viewModel: LoyaltyProductViewModel,): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // update swaps in a copy of the current state atomically, changing only the loading flag.
        viewModel.mutableStates.update { it.copy(isLoadingProductURL = true) }
        // This throws if the screen has no routing name, and the result is folded into one of two
        // callbacks built with 0 and 1.
        viewModel.fetchProductRoutingUrlUseCase(
            FetchProductRoutingUrlUseCase.Params(
                isConsentGiven = viewModel.state.isConsentGiven,
                productRoutingName = viewModel.loyaltyScreen.productRoutingName!!,
                countryCode = viewModel.getCountryCode(),
            ),
        ).fold(
            LoyaltyProductCallback(viewModel, 0),
            LoyaltyProductCallback(viewModel, 1),
        )
    }

}
