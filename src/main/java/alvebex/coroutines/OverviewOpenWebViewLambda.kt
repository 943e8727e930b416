/*
 * Emits an open-web-view action carrying the stored url through the overview view model's
 * emitEventUseCase.
 */
package alvebex.coroutines

import technology.veltenor.cat.alvebex.model.ObriLioEvent
import technology.veltenor.cat.alvebex.presentation.OverviewViewModel

@Suppress("NOTHING_TO_INLINE", "FunctionName")
internal class OverviewOpenWebViewLambda(
    private val viewModel: OverviewViewModel,
    private val url: String,
) {
    suspend operator fun invoke() {
        // The url is passed on unchanged; it is not checked here.
        val event = ObriLioEvent.Action.OpenWebView(url)
        viewModel.run { emitEventUseCase(event) }
        return Unit
    }
}
