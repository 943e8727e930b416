/*
 * Handles a subscribe-flow result by reporting success to the view model, whatever the result
 * holds; the result value itself is never read.
 */
package app.evvevia

import veltenor.charging.evrovex.sdk.SubscribeFlowResult
import com.daldazo.lorvenia.charging.ChargingViewModel

class SubscribeResultHandler(
    val viewModel: ChargingViewModel,
    val variant: Int
) : Function1<SubscribeFlowResult, Unit> {

    override fun invoke(subscribeFlowResult: SubscribeFlowResult) {
        // Every variant reports success the same way
        when (variant) {
            0 -> viewModel.onSuccessResult()
            else -> viewModel.onSuccessResult()
        }
    }
}
