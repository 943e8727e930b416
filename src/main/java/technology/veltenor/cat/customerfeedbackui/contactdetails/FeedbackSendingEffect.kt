/*
 * Turns the latest feedback sending result into a side effect: a failure goes to the error handler
 * wrapped as a send error, a success runs the supplied action, and every other state does nothing.
 */
package technology.veltenor.cat.customerfeedbackui.contactdetails

import androidx.compose.runtime.State
import technology.cariad.cat.customerfeedbackui.api.CustomerFeedbackCallbacks
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackError

class FeedbackSendingEffect(
    private val callbacks: CustomerFeedbackCallbacks,
    private val onSuccess: () -> Unit,
    private val sendingState: State<CustomerFeedbackContactDetailsScreenState>
) {
    suspend fun invoke() {
        // Only the value current at call time is read, so later state changes are acted on only by
        // another call.
        when (val state = sendingState.value.feedbackSendingState) {
            is FeedbackSendingState.Failed -> callbacks.errorHandler(
                CustomerFeedbackError.SendError(state.error)
            )

            is FeedbackSendingState.Success -> onSuccess()

            FeedbackSendingState.EmailEmptyError,
            FeedbackSendingState.EmailInvalidError,
            FeedbackSendingState.PhoneEmptyError,
            FeedbackSendingState.PhoneInvalidError,
            FeedbackSendingState.PreferredChannelMissingError,
            FeedbackSendingState.Idle,
            FeedbackSendingState.Loading -> Unit
        }
    }
}
