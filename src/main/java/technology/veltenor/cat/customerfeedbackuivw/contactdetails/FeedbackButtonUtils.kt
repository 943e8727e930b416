/*
 * Maps a FeedbackSendingState to the send button's trailing icon and label, and to whether the
 * feedback inputs are enabled, so that after a successful send the button shows only a check mark.
 */
package technology.veltenor.cat.customerfeedbackuivw.contactdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.daldazo.ui.button.icon.TrailingIcon

import technology.veltenor.cat.customerfeedbackui.contactdetails.FeedbackSendingState
import technology.veltenor.cat.customerfeedbackuivolkswagen.R

@Composable
fun FeedbackSendingState.feedbackButtonIcon(): TrailingIcon? {
    var sendingStateIcon: TrailingIcon? = null
    if (this is FeedbackSendingState.Success) {
        sendingStateIcon = TrailingIcon(painterResource(R.drawable.volkswagen_check_white))
    }
    return sendingStateIcon
}

@Composable
fun FeedbackSendingState.feedbackButtonText(): String {
    // On Success the label is empty so that only the check icon shows.
    return if (this is FeedbackSendingState.Success) {
        ""
    } else {
        stringResource(technology.veltenor.cat.translations.volkswagen.R.string.volkswagen_cat_rcc_app2case_sendReportButtonLabel)
    }
}

fun FeedbackSendingState.feedbackUiElementsEnabled(): Boolean {
    // The inputs are disabled while Loading and after Success, and enabled in every other state.
    return !(this is FeedbackSendingState.Loading || this is FeedbackSendingState.Success)
}
