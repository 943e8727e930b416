/*
 * Composes the contact details step of the feedback flow: a top app bar, then a gradient body
 * whose scrollable upper part holds the form and whose lower part holds the send button, and after
 * the whole column the interruption content. The screen state is read once per composition to
 * derive two values, an enabled flag shared by every control and the index of the stored contact
 * channel in the item list. That index goes both ways: it preselects the dropdown and chooses
 * which input is shown, and a dropdown pick is turned back into its label before being reported,
 * so the caller's state, not this function, keeps the selection.
 */
package app.contactdetails

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.content.Text
import com.daldazo.ui.s16
import com.daldazo.ui.s32
import technology.cariad.cat.customerfeedbackui.api.Country
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenState
import technology.veltenor.cat.customerfeedbackui.contactdetails.FeedbackSendingState
import technology.veltenor.cat.customerfeedbackuivolkswagen.R as VolkswagenResources
import technology.veltenor.cat.customerfeedbackuivw.blocks.ContentWithGradient
import technology.veltenor.cat.customerfeedbackuivw.common.VwAppBarTop
import technology.veltenor.cat.customerfeedbackuivw.contactdetails.dataprotection.DataProtectionAccordion
import technology.veltenor.cat.customerfeedbackuivw.contactdetails.feedbackButtonIcon
import technology.veltenor.cat.customerfeedbackuivw.contactdetails.feedbackButtonText
import technology.veltenor.cat.customerfeedbackuivw.contactdetails.feedbackUiElementsEnabled
import technology.veltenor.cat.customerfeedbackuivw.contactdetails.input.EmailInput
import technology.veltenor.cat.customerfeedbackuivw.contactdetails.input.PhoneNumberInput
import technology.veltenor.cat.customerfeedbackuivw.vwui.VwDropdownInput
import technology.veltenor.cat.translations.volkswagen.R as VolkswagenR

/**
 * Contact details step of the customer feedback flow, in the form ContactDetailsScreenVW calls.
 * Built from the tree's pieces of this screen: the app bar and gradient body of
 * [ContactDetailsScreenContent], the preferred-channel dropdown as RootScreenVW draws its
 * dropdowns, the phone and email inputs, the data protection accordion and the send button texts
 * of FeedbackButtonUtils. [preferredChannelItems] is ordered phone, then email (as
 * ContactDetailsScreenVW builds it); the state holds the selected item's label, as the view model
 * compares it with its phone label.
 */
@Composable
fun ContactDetailsScreenContent(
    navigateBack: () -> Unit,
    preferredChannelItems: List<String>,
    onPreferredContactChannelChanged: (String) -> Unit,
    onPhoneChanged: (Country, String) -> Unit,
    onEmailChanged: (String) -> Unit,
    interruptionScreenContent: @Composable () -> Unit,
    onDataProtectionExpandedStateChange: (Boolean) -> Unit,
    state: CustomerFeedbackContactDetailsScreenState,
    sendFeedback: () -> Unit,
    initCountryListWithDefault: (Context, String?) -> Pair<Country, List<Country>>,
) {
    // One flag, computed from the sending state, gates the dropdown, both inputs and the send
    // button, so all of them are enabled or disabled together.
    val enabled = state.feedbackSendingState.feedbackUiElementsEnabled()
    // indexOf gives -1 when the stored label is not in the list, for example before any choice is
    // made; with items ["Phone", "Email"] and a stored "Email" the result is 1. If a label were
    // listed twice, the first position wins.
    val selectedChannel = preferredChannelItems.indexOf(state.preferredContactChannel)
    // The app bar sits outside the gradient body, so it stays in place while the form scrolls
    // beneath it.
    Column(
        modifier = Modifier.background(color = VwdTheme.semColors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VwAppBarTop(
            title = stringResource(id = VolkswagenR.string.volkswagen_cat_rcc_app2case_contactFormNavigationTitle),
            painter = painterResource(id = VolkswagenResources.drawable.icon_vw_back),
            onClick = navigateBack,
        )
        // The gradient runs from the primary background at zero alpha at its top to the opaque
        // background at its bottom.
        ContentWithGradient(
            modifier = Modifier
                .fillMaxSize()
                .background(color = VwdTheme.semColors.backgroundPrimary)
                .padding(horizontal = VwdTheme.dimensions.defaultPadding),
            gradient = Brush.verticalGradient(
                0f to VwdTheme.semColors.backgroundPrimary.copy(alpha = 0f),
                1f to VwdTheme.semColors.backgroundPrimary,
            ),
            topContent = { padding ->
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(padding),
                ) {
                    // The title and subtitle scroll along with the form because they sit inside
                    // the same scrolling column.
                    Text(
                        text = stringResource(VolkswagenR.string.volkswagen_cat_rcc_app2case_contactFormTitle),
                        style = VwdTheme.typography.vwdHead32Light,
                    )
                    Spacer(Modifier.height(s16))
                    Text(
                        text = stringResource(VolkswagenR.string.volkswagen_cat_rcc_app2case_contactFormSubtitle),
                        style = VwdTheme.typography.vwdBody16Regular,
                    )
                    Spacer(Modifier.height(s16))
                    // takeIf turns the -1 of an unknown label into null, so the dropdown shows its
                    // placeholder. The remembered lambda maps the picked position back to its
                    // label, and it is keyed on both the callback and the list so a new list is
                    // never read through an old lambda.
                    VwDropdownInput(
                        items = preferredChannelItems,
                        placeholder = stringResource(VolkswagenR.string.volkswagen_cat_rcc_app2case_preferredChannelMenuLabel),
                        selectedItemPosition = selectedChannel.takeIf { it >= 0 },
                        enabled = enabled,
                        onSelectedItemPosition = remember(onPreferredContactChannelChanged, preferredChannelItems) {
                            { index -> onPreferredContactChannelChanged(preferredChannelItems.elementAt(index)) }
                        },
                    )
                    // The order phone, then email, is relied on here: 0 shows the phone input and
                    // 1 the email input, while -1 or any other index shows neither, leaving only
                    // the accordion below the dropdown.
                    when (selectedChannel) {
                        0 -> PhoneNumberInput(state, onPhoneChanged, initCountryListWithDefault, enabled)
                        1 -> EmailInput(state, onEmailChanged, enabled)
                    }
                    // The accordion is shown whichever channel is chosen, and it takes no enabled
                    // flag, so it still responds when the other controls are disabled.
                    DataProtectionAccordion(state, onDataProtectionExpandedStateChange)
                }
            },
            bottomContent = {
                ButtonPrimary(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = s32),
                    text = state.feedbackSendingState.feedbackButtonText(),
                    trailingIcon = state.feedbackSendingState.feedbackButtonIcon(),
                    enabled = enabled,
                    loading = state.feedbackSendingState is FeedbackSendingState.Loading,
                    onClick = sendFeedback,
                )
            },
        )
    }
    // Composed after the screen, as RootScreenVW does with its interruption screen.
    interruptionScreenContent()
}
