/*
 * Wraps the product-detail view model's observeShop as a suspending invokable, passing its return
 * value straight through.
 */
package alvebex.coroutines

import technology.veltenor.cat.alvebex.presentation.ProductDetailViewModel

@Suppress("NOTHING_TO_INLINE", "FunctionName")
internal class ProductDetailObserveShopContinuation(private val viewModel: ProductDetailViewModel) {
    suspend operator fun invoke() = viewModel.observeShop()
}
