/*
 * Wraps the product-detail view model's onOpenCart as a suspending invokable, returning whatever
 * onOpenCart returns.
 */
package alvebex.coroutines

import technology.veltenor.cat.alvebex.presentation.ProductDetailViewModel

@Suppress("NOTHING_TO_INLINE", "FunctionName")
internal class ProductDetailOpenCartContinuation(private val viewModel: ProductDetailViewModel) {
    suspend operator fun invoke() = viewModel.onOpenCart()
}
