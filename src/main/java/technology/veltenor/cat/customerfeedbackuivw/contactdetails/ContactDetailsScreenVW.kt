/*
 * Wraps the shared contact details content in VwdTheme and adds the localized preferred-channel
 * labels. All state and callbacks pass through unchanged. Country list setup, phone, email,
 * channel and data-protection changes are all left to the caller's lambdas.
 */
package technology.veltenor.cat.customerfeedbackuivw.contactdetails

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.contactdetails.ContactDetailsScreenContent
import com.daldazo.ui.VwdTheme
import technology.cariad.cat.customerfeedbackui.api.Country
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenState
import technology.veltenor.cat.translations.volkswagen.R

/**
 * The screen state is read only by the shared content, not here.
 */
@Composable
internal fun ContactDetailsScreenVW(
    state: CustomerFeedbackContactDetailsScreenState,
    sendFeedback: () -> Unit,
    navigateBack: () -> Unit,
    initCountryListWithDefault: (context: Context, isoCountryCode: String?) -> Pair<Country, List<Country>>,
    onDataProtectionExpandedStateChange: (Boolean) -> Unit,
    onPreferredContactChannelChanged: (String) -> Unit,
    onPhoneChanged: (Country, String) -> Unit,
    onEmailChanged: (String) -> Unit,
    interruptionScreen: @Composable () -> Unit,
) {
    // Both labels are read from string resources on each composition, so they follow the current
    // locale. The list order is phone first, then email.
    val contactChannels =
        listOf(
            stringResource(R.string.volkswagen_cat_rcc_app2case_preferredChannelPhoneMenuItem),
            stringResource(R.string.volkswagen_cat_rcc_app2case_preferredChannelEmailMenuItem),
        )
    // The labels are read before entering VwdTheme, since they do not depend on it.
    VwdTheme {
        // Every argument keeps its name except interruptionScreen, which is passed as
        // interruptionScreenContent.
        ContactDetailsScreenContent(
            navigateBack = navigateBack,
            preferredChannelItems = contactChannels,
            onPreferredContactChannelChanged = onPreferredContactChannelChanged,
            onPhoneChanged = onPhoneChanged,
            onEmailChanged = onEmailChanged,
            interruptionScreenContent = interruptionScreen,
            onDataProtectionExpandedStateChange = onDataProtectionExpandedStateChange,
            state = state,
            sendFeedback = sendFeedback,
            initCountryListWithDefault = initCountryListWithDefault,
        )
    }
}
