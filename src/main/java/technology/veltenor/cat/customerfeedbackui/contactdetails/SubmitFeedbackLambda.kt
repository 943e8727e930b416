/*
 * Validates the screen's contact details and, if they pass, submits feedback built from them plus
 * the earlier screen's data. The selected channel text picks phone, email or none. A missing
 * channel, or a blank value for the chosen channel, sets the matching error state and stops.
 * Otherwise the state becomes Loading and the assembled feedback is sent through the view model.
 */
package technology.veltenor.cat.customerfeedbackui.contactdetails

import technology.veltenor.cat.customerfeedback.model.Feedback
import technology.veltenor.cat.customerfeedback.model.FeedbackRequestType
import technology.veltenor.cat.customerfeedback.model.Market
import technology.veltenor.cat.customerfeedback.model.PreferredContactChannel

class SubmitFeedbackLambda(
    private val viewModel: CustomerFeedbackContactDetailsScreenViewModel
) {
    suspend fun invoke(){
        // One snapshot of the state feeds every check below, so edits made while this runs are not
        // picked up.
        val state = viewModel.state.value
        // The phone channel is chosen when the selection matches the phone label; any other non-empty selection means email
        val preferredContactChannel = when (state.preferredContactChannel) {
            "" -> null

            viewModel.phoneLabelProvider() -> {
                PreferredContactChannel.Phone(
                    state.enteredPhoneNumber.toPhoneNumber()
                )
            }

            else -> PreferredContactChannel.Email(
                state.enteredEmail
            )
        }

        when {
            // Checks run in order and stop at the first match, so an empty selection is reported
            // before any blank-value check and only one error is set per call.
            preferredContactChannel == null -> {
                viewModel.updateFeedbackSendingState(
                    FeedbackSendingState.PreferredChannelMissingError
                )
            }

            // A null phone value, an empty number or a whitespace-only number such as "  " all
            // give PhoneEmptyError.
            preferredContactChannel is PreferredContactChannel.Phone &&
                    preferredContactChannel.value?.value.isNullOrBlank() -> {
                viewModel.updateFeedbackSendingState(
                    FeedbackSendingState.PhoneEmptyError
                )
            }

            preferredContactChannel is PreferredContactChannel.Email &&
                    preferredContactChannel.value.isNullOrBlank() -> {
                viewModel.updateFeedbackSendingState(
                    FeedbackSendingState.EmailEmptyError
                )
            }

            else -> {
                viewModel.updateFeedbackSendingState(
                    FeedbackSendingState.Loading
                )

                // A missing request type falls back to INQUIRY, and only images that have a
                // compressed URI are attached.
                val feedback = Feedback(
                    productCategory = viewModel.rootScreenFeedback.productCategory,
                    feedbackRequestType = viewModel.rootScreenFeedback.requestType
                        ?: FeedbackRequestType.INQUIRY,
                    preferredContactChannel = preferredContactChannel,
                    vin = viewModel.rootScreenFeedback.vin,
                    market = Market.fromCode(viewModel.feedbackInformation.market),
                    description = viewModel.rootScreenFeedback.description,
                    clientDevice = viewModel.feedbackInformation.device,
                    imageUris = viewModel.rootScreenFeedback.selectedImages.mapNotNull { it.compressedUri },
                )

                viewModel.sendFeedback(feedback)
            }
        }
    }
}
