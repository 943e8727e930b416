/*
 * Suspending callable that asks the overview view model to emit the open-coupons-consent action
 * event.
 */
package alvebex.coroutines

import technology.veltenor.cat.alvebex.model.ObriLioEvent
import technology.veltenor.cat.alvebex.presentation.OverviewViewModel

@Suppress("NOTHING_TO_INLINE", "FunctionName")
internal class OverviewOpenCouponsConsentLambda(private val viewModel: OverviewViewModel) {
    suspend operator fun invoke() {
        // run gives access to the view model's emitEventUseCase member.
        viewModel.run { emitEventUseCase(ObriLioEvent.Action.OpenCouponsConsent) }
        return Unit
    }
}
