/*
 * Opens a product's web shop from the overview. It first invokes the view model's
 * invalidateObriLioProductsUseCase, then emits an open-web-view event for the product's
 * webShopUrl.
 */
package alvebex.coroutines

import technology.veltenor.cat.obrilio.model.Product
import technology.veltenor.cat.alvebex.model.ObriLioEvent
import technology.veltenor.cat.alvebex.presentation.OverviewViewModel
import technology.veltenor.cat.usecase.domain.invoke

@Suppress("NOTHING_TO_INLINE", "FunctionName")
internal class OverviewOpenWebShopLambda(
    private val viewModel: OverviewViewModel,
    private val product: Product,
) {
    suspend operator fun invoke() {
        // This suspending call finishes before the event below is emitted. If it throws, no
        // navigation event is sent.
        viewModel.run { invalidateObriLioProductsUseCase.invoke() }
        viewModel.run { emitEventUseCase(ObriLioEvent.Action.OpenWebView(product.webShopUrl)) }
        return Unit
    }
}
