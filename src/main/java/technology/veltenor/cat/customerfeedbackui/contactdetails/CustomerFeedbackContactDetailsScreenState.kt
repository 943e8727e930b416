package technology.veltenor.cat.customerfeedbackui.contactdetails

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * UI state of the contact details screen.
 *
 * The sending state is not parcelled and starts as [FeedbackSendingState.Idle] after restoring.
 */
@Parcelize
data class CustomerFeedbackContactDetailsScreenState(
    @IgnoredOnParcel
    val feedbackSendingState: FeedbackSendingState = FeedbackSendingState.Idle,
    val preferredContactChannel: String = "",
    val enteredPhoneNumber: SimplifiedPhoneNumber = SimplifiedPhoneNumber(),
    val enteredEmail: String = "",
    val dataProtectionExpanded: Boolean = false,
) : Parcelable
