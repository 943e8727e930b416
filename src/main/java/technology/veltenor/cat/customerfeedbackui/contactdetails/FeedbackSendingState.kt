/*
 * Models the feedback-sending flow as a closed set of states: idle, loading, success, one object
 * per contact-field validation error, and a failed send.
 */
package technology.veltenor.cat.customerfeedbackui.contactdetails

import technology.cariad.cat.customerfeedback.repository.SendFeedbackError

sealed class FeedbackSendingState {
    data object Idle: FeedbackSendingState()
    data object Loading: FeedbackSendingState()
    data object Success: FeedbackSendingState()

    data object PhoneEmptyError : FeedbackSendingState()
    data object PhoneInvalidError : FeedbackSendingState()

    data object PreferredChannelMissingError : FeedbackSendingState()
    data object EmailEmptyError : FeedbackSendingState()

    data object EmailInvalidError : FeedbackSendingState()

    /**
     * The only state carrying data, the repository error behind the failure.
     */
    data class Failed(val error: SendFeedbackError) : FeedbackSendingState()

}
