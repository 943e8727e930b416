/*
 * Opens a partner deep link from product detail. It calls trackProductFindPartner first, then
 * emits an open-deep-link action with the stored link through the view model.
 */
package alvebex.coroutines

import technology.veltenor.cat.alvebex.model.ObriLioEvent
import technology.veltenor.cat.alvebex.presentation.ProductDetailViewModel
import technology.veltenor.cat.alvebex.presentation.trackProductFindPartner

@Suppress("NOTHING_TO_INLINE", "FunctionName")
internal class ProductDetailOpenDeepLinkLambda(
    private val viewModel: ProductDetailViewModel,
    private val deepLink: String,
) {
    suspend operator fun invoke() {
        // If this tracking call throws, the deep-link event below is never emitted.
        trackProductFindPartner()
        viewModel.run { emitEventUseCase(ObriLioEvent.Action.OpenDeepLink(deepLink)) }
        return Unit
    }
}
