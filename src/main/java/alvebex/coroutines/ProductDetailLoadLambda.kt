/*
 * Loads product-detail data in one of two ways, chosen by the integer variant given at
 * construction.
 */
package alvebex.coroutines

import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.alvebex.presentation.ProductDetailViewModel
import technology.veltenor.cat.usecase.domain.invoke

@Suppress("NOTHING_TO_INLINE", "FunctionName")
internal class ProductDetailLoadLambda(
    private val viewModel: ProductDetailViewModel,
    private val variant: Int,
) {
    // Variant 0 observes the shop; any other variant fetches it and reports a failed fetch.
    suspend operator fun invoke() {
        when (variant) {
            0 -> {
                // Any result of observeShop is dropped, because invoke returns Unit.
                viewModel.run { observeShop() }
            }

            else -> {
                val result = viewModel.run { fetchObriLioUseCase.invoke() }
                // Only a Data.Error result leads to asError. For example, variant 1 with a
                // Data.Error result calls asError once, while any other result returns without
                // further view-model calls.
                if (result is Data.Error) {
                    viewModel.run { asError() }
                }
            }
        }
    }
}
