/*
 * Suspending callable that hands the captured overview products to the view model's
 * storeSeenProductsUseCase and returns Unit.
 */
package alvebex.coroutines

import technology.veltenor.cat.obrilio.model.ObriLioOverview
import technology.veltenor.cat.alvebex.presentation.OverviewViewModel

@Suppress("NOTHING_TO_INLINE", "FunctionName")
internal class OverviewStoreSeenProductsLambda(
    private val viewModel: OverviewViewModel,
    private val products: ObriLioOverview.Products,
) {
    suspend operator fun invoke() {
        // These are the products captured at construction, not ones re-read at call time.
        viewModel.run { storeSeenProductsUseCase.invoke(products) }
        return Unit
    }
}
