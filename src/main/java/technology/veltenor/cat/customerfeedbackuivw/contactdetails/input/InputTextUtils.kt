/*
 * Derives the error message and trailing icon for the contact-detail inputs from the screen state.
 * The error depends only on the preferred channel and the sending state, not on which field asks,
 * and the icon is chosen partly from that error. So both inputs get the same error text for the
 * same state.
 */
package technology.veltenor.cat.customerfeedbackuivw.contactdetails.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.input.InputTrailingItem

import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenState
import technology.veltenor.cat.customerfeedbackui.contactdetails.FeedbackSendingState
import technology.veltenor.cat.translations.volkswagen.R

/**
 * Function for getting an input field's error label message.
 * @receiver The screen state to be observed
 */
@Composable
internal fun CustomerFeedbackContactDetailsScreenState.getErrorLabelText(): String? {
    val preferredContactChannel = this.preferredContactChannel
    // The channel is matched against the localized menu labels, so a value that equals neither
    // label yields no error.
    return when {
        preferredContactChannel == stringResource(id = R.string.volkswagen_cat_rcc_app2case_preferredChannelPhoneMenuItem) -> {
            // An error is returned only when it belongs to the chosen channel. For example, with
            // phone chosen, EmailInvalidError gives null.
            when (feedbackSendingState) {
                is FeedbackSendingState.PhoneInvalidError -> stringResource(id = R.string.volkswagen_cat_rcc_app2case_phoneInvalidError)
                is FeedbackSendingState.PhoneEmptyError -> stringResource(id = R.string.volkswagen_cat_rcc_app2case_phoneMandatoryError)
                else -> null
            }
        }
        preferredContactChannel == stringResource(id = R.string.volkswagen_cat_rcc_app2case_preferredChannelEmailMenuItem) -> {
            when (feedbackSendingState) {
                is FeedbackSendingState.EmailInvalidError -> stringResource(id = R.string.volkswagen_cat_rcc_app2case_emailInvalidError)
                is FeedbackSendingState.EmailEmptyError -> stringResource(id = R.string.volkswagen_cat_rcc_app2case_emailMandatoryError)
                else -> null
            }
        }
        else -> null
    }
}

/**
 * Function for getting an input field's trailing icon.
 * @receiver The screen state to be observed
 * @param phoneEmailInput The current EditText value
 * @param focus If the EditText value focus is in editing mode
 */
@Composable
internal fun CustomerFeedbackContactDetailsScreenState.getTrailingIcon(
    phoneEmailInput: String,
    focus: Boolean,
): InputTrailingItem? = if (phoneEmailInput.isEmpty() && !focus) {
    // This branch is checked first, so an empty, unfocused field shows the edit icon even when an
    // error such as PhoneEmptyError is set.
    InputTrailingItem.Icon(
        iconPainter = painterResource(id = technology.veltenor.cat.customerfeedbackuivolkswagen.R.drawable.edit_icon),
    )
} else if (getErrorLabelText() != null) {
    InputTrailingItem.Icon(
        iconPainter = painterResource(id = technology.veltenor.cat.customerfeedbackuivolkswagen.R.drawable.icon_alert),
        iconTint = VwdTheme.semColors.criticalPrimary,
    )
} else {
    // No icon is shown while the field has text or focus and there is no error.
    null
}
