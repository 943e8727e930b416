/*
 * Emits an open-web-view action for the stored url through the product-detail view model's
 * emitEventUseCase.
 */
package alvebex.coroutines

import technology.veltenor.cat.alvebex.model.ObriLioEvent
import technology.veltenor.cat.alvebex.presentation.ProductDetailViewModel

@Suppress("NOTHING_TO_INLINE", "FunctionName")
internal class ProductDetailOpenWebViewLambda(
    private val viewModel: ProductDetailViewModel,
    private val url: String,
) {
    suspend operator fun invoke() {
        // Unlike the deep-link callable, no tracking call comes before this event.
        viewModel.run { emitEventUseCase(ObriLioEvent.Action.OpenWebView(url)) }
        return Unit
    }
}
