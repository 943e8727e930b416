/*
 * Draws one item of a lazy order-confirmation list: the item's index picks a block such as the
 * activation options, a pay button, an address or payment card, or the terms section. Each item is
 * built from an immutable UI state and an event callback, and is drawn by calling the instance
 * like a function from inside a lazy item. The code never changes the state itself. Radio buttons,
 * checkbox, buttons and links only send a MibeNorUiEvent to the callback, so a selection shows up
 * only after the caller supplies a new state. The only local state is the remembered text layout
 * of each link text in the terms block.
 */
package mibenor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.common.presentation.asStringResourceWithArgs
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffActivationOption
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.highEmphasisLinkSpanStyle
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.confirmation.VolkswagenMibeNorCard
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWCheckBox
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWRadioButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.textResource.TextResource
import veltenor.charging.evrovex.textResource.compose.addUrlListener
import veltenor.charging.evrovex.textResource.compose.toAnnotatedString
import com.daldazo.ui.VwdTheme

/**
 * Content of one lazy list item of the tariff confirmation screen, chosen by [index].
 */
class MibeNorItem(
    private val state: MibeNorUiState,
    private val onAction: (MibeNorUiEvent) -> Unit,
    private val index: Int,
) {
    /**
     * Takes the callback before the state and hands both on to the primary constructor unchanged,
     * so both argument orders build the same item.
     */
    constructor(
        onAction: (MibeNorUiEvent) -> Unit,
        state: MibeNorUiState,
        index: Int,
    ) : this(state, onAction, index)

    /**
     * Callable as a function so a list builder can write item { MibeNorItem(state, onAction,
     * i)(this) }. The scope parameter is not read by the body.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The index values 0 to 7 each map to a fixed block. Any other value, negative ones
        // included, falls through to the else branch and draws the review-order button.
        when (index) {
            // Activation choice between starting the tariff now and starting it at the follow-up
            // date. The tag on this Column lets tests find the whole group.
            0 ->
                Column(
                    modifier = Modifier
                        .testTag("tariff_upgrade_followup_confirmation_activation_options")
                        .padding(horizontal = 20.dp),
                ) {
                    VWText(
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .testTag("tariff_upgrade_followup_confirmation_activation_options_label"),
                        text = R.string.multi_volkswagen_planManagement_reviewOrder_activationOptions_headline.asStringResource,
                        style = VwdTheme.typography.vwdLabel14Bold,
                    )
                    // Exactly one radio button is selected when tariffActivationOption is UPGRADE
                    // or FOLLOW_UP. Neither is selected while it is null. A tap only emits the
                    // event, so the mark moves only once the state is updated.
                    VWRadioButton(
                        modifier = Modifier
                            .padding(bottom = 24.dp)
                            .testTag(
                                "tariff_upgrade_followup_confirmation_activation_option_now",
                            ),
                        onEvent = { onAction(MibeNorUiEvent.UpgradeOptionSelected) },
                        selected = state.tariffActivationOption == TariffActivationOption.UPGRADE,
                        caption = R.string.multi_volkswagen_planManagement_reviewOrder_activationOptions_activateNow_caption.asStringResource,
                    )
                    // The caption is a format string filled with state.formattedFollowUpStartDate.
                    // Whatever text the state holds appears in the sentence as it stands.
                    VWRadioButton(
                        modifier = Modifier
                            .padding(bottom = 24.dp)
                            .testTag(
                                "tariff_upgrade_followup_confirmation_activation_option_later",
                            ),
                        onEvent = { onAction(MibeNorUiEvent.FollowUpOptionSelected) },
                        selected = state.tariffActivationOption == TariffActivationOption.FOLLOW_UP,
                        caption = R.string
                            .multi_volkswagen_planManagement_reviewOrder_activationOptions_activateLater_caption
                            .asStringResourceWithArgs(state.formattedFollowUpStartDate),
                    )
                }

            // Pay button for the immediate-upgrade flow. Its label is shared with indices 3, 4 and
            // else, but it sends OnTariffUpgradeConfirmationCTA and has its own test tag.
            1 -> {
                Column(Modifier.padding(horizontal = 20.dp).fillMaxWidth()) {
                    // Padding comes before fillMaxWidth, so the button fills the width left inside
                    // 20 dp margins, on top of the Column's own 20 dp.
                    VWButton(
                        modifier = Modifier
                            .padding(horizontal = 20.dp, vertical = 24.dp)
                            .fillMaxWidth()
                            .testTag("tariff_upgrade_confirmation_cta")
                            .align(Alignment.CenterHorizontally),
                        text = R.string.multi_volkswagen_reviewOrder_orderAndPay_button.asStringResource,
                        type = VWButtonType.PRIMARY,
                        isEnabled = state.isCtaEnabled,
                        onClick = { onAction(MibeNorUiEvent.OnTariffUpgradeConfirmationCTA) },
                    )
                }
            }

            // Delivery-address section: a bold headline followed by a card whose content gets the
            // callback, so it can raise its own events.
            2 -> Column(Modifier.padding(horizontal = 20.dp)) {
                VWText(
                    text = R.string.multi_volkswagen_reviewOrder_zendaVo_headline.asStringResource,
                    modifier = Modifier.testTag("delivery_address_headline"),
                    style = VwdTheme.typography.vwdLabel14Bold,
                )
                VolkswagenMibeNorCard {
                    ZendaVoInformation(state.mibeNorDetails, onAction)
                }
            }

            // Pay button for the follow-up flow. It is enabled by the same isCtaEnabled flag as
            // index 1 but sends OnTariffFollowUpConfirmationCTA.
            3 -> {
                Column(Modifier.padding(horizontal = 20.dp).fillMaxWidth()) {
                    VWButton(
                        modifier = Modifier
                            .padding(horizontal = 20.dp, vertical = 24.dp)
                            .fillMaxWidth()
                            .testTag("tariff_followup_confirmation_cta")
                            .align(Alignment.CenterHorizontally),
                        text = R.string.multi_volkswagen_reviewOrder_orderAndPay_button.asStringResource,
                        type = VWButtonType.PRIMARY,
                        isEnabled = state.isCtaEnabled,
                        onClick = { onAction(MibeNorUiEvent.OnTariffFollowUpConfirmationCTA) },
                    )
                }
            }

            // Unlike the other pay buttons, this one does not read isCtaEnabled. It works out its
            // enabled state from the checkbox and the activation choice.
            4 -> {
                Column(Modifier.padding(horizontal = 20.dp).fillMaxWidth()) {
                    // Enabled only if both hold. For example, with the checkbox ticked but
                    // tariffActivationOption null, the button stays disabled until an option is
                    // chosen.
                    VWButton(
                        modifier = Modifier
                            .padding(horizontal = 20.dp, vertical = 24.dp)
                            .fillMaxWidth()
                            .testTag("tariff_confirmation_cta")
                            .align(Alignment.CenterHorizontally),
                        text = R.string.multi_volkswagen_reviewOrder_orderAndPay_button.asStringResource,
                        type = VWButtonType.PRIMARY,
                        isEnabled = (state.isCheckboxEnabled && state.tariffActivationOption != null),
                        onClick = { onAction(MibeNorUiEvent.OnMibeNorCTA) },
                    )
                }
            }

            // Payment-method section. Only paymentMethodInformationContent is passed to the card,
            // not the whole details object.
            5 -> Column(Modifier.padding(horizontal = 20.dp)) {
                VWText(
                    text = R.string.multi_volkswagen_reviewOrder_paymentMethod_headline.asStringResource,
                    style = VwdTheme.typography.vwdLabel14Bold,
                )
                VolkswagenMibeNorCard {
                    MibeNorContent(
                        state.mibeNorDetails.paymentMethodInformationContent,
                        onAction,
                    )
                }
            }

            // Billing-address section with its own headline tag. The card gets the billing address
            // and the callback.
            6 -> Column(Modifier.padding(horizontal = 20.dp)) {
                VWText(
                    text = R.string.multi_volkswagen_reviewOrder_billingAddress_headline.asStringResource,
                    modifier = Modifier.testTag("billing_address_headline"),
                    style = VwdTheme.typography.vwdLabel14Bold,
                )
                VolkswagenMibeNorCard {
                    BillingAddressInformation(state.mibeNorDetails.billingAddress, onAction)
                }
            }

            // Terms block: a divider, a bold instruction, a checkbox row with linked terms text,
            // then linked privacy text.
            7 -> Column(Modifier.padding(horizontal = 20.dp)) {
                VWDivider(Modifier.padding(top = 8.dp, bottom = 32.dp))
                VWText(
                    text = R.string.multi_volkswagen_reviewOrder_generalTermsInstruction_disclaimer_text.asStringResource,
                    style = VwdTheme.typography.vwdTitle16Bold,
                    modifier = Modifier.padding(bottom = 24.dp).testTag("terms_of_use"),
                )
                // Top alignment keeps the checkbox level with the first line when the terms text
                // wraps over several lines.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 24.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Its checked state comes from isCheckboxEnabled, the same flag that gates the
                    // index 4 button. Toggling it sends ToggleCheckbox and leaves the drawing to
                    // the next state.
                    VWCheckBox(
                        modifier = Modifier
                            .testTag("t&c_checkbox")
                            .padding(end = 12.dp),
                        onEvent = { onAction(MibeNorUiEvent.ToggleCheckbox) },
                        checked = state.isCheckboxEnabled,
                    )
                    // Keeps the text layout so that taps can be mapped to the link under them
                    val termsLayout = remember { mutableStateOf<TextLayoutResult?>(null) }
                    // The HTML string becomes an annotated string with links styled by
                    // highEmphasisLinkSpanStyle. onTextLayout saves each new layout into
                    // termsLayout, and addUrlListener reads that layout to find which link a tap
                    // hit, then forwards its target as NavigateTo.
                    VWText(
                        text = TextResource.HtmlString(
                            R.string.multi_volkswagen_reviewOrder_generalTerms_disclaimer_text,
                        ).toAnnotatedString(
                            highEmphasisLinkSpanStyle,
                        ),
                        style = VwdTheme.typography.vwdTitle16Regular,
                        modifier = Modifier
                            .addUrlListener(termsLayout) { onAction(MibeNorUiEvent.NavigateTo(it)) }
                            .padding(end = 16.dp)
                            .testTag("t&c_text"),
                        onTextLayout = { termsLayout.value = it },
                    )
                }

                // The privacy text needs its own remembered layout. Sharing termsLayout would map
                // its taps against the other text's positions. Until the first layout pass the
                // value is null.
                val privacyLayout = remember { mutableStateOf<TextLayoutResult?>(null) }
                // Uses the same link styling and NavigateTo forwarding as the terms text, with 4
                // dp side padding instead of end-only padding.
                VWText(
                    text = TextResource.HtmlString(
                        R.string.multi_volkswagen_reviewOrder_privacyPolicy_disclaimer_text,
                    ).toAnnotatedString(highEmphasisLinkSpanStyle),
                    style = VwdTheme.typography.vwdTitle16Regular,
                    modifier = Modifier
                        .addUrlListener(privacyLayout) { onAction(MibeNorUiEvent.NavigateTo(it)) }
                        .padding(horizontal = 4.dp)
                        .testTag("privacy_text"),
                    onTextLayout = { privacyLayout.value = it },
                )
            }

            else -> {
                // Fallback review-order button. The Column uses 16 dp margins instead of 20 dp,
                // and fillMaxWidth comes before padding, so the 20 dp inset sits inside the full
                // width.
                Column(Modifier.padding(horizontal = 16.dp).fillMaxWidth()) {
                    // Sends OnReviewOrderCTA, is enabled by isCtaEnabled, and uses the same test
                    // tag as the index 4 button.
                    VWButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp, vertical = 24.dp)
                            .testTag("tariff_confirmation_cta")
                            .align(Alignment.CenterHorizontally),
                        text = R.string.multi_volkswagen_reviewOrder_orderAndPay_button.asStringResource,
                        type = VWButtonType.PRIMARY,
                        isEnabled = state.isCtaEnabled,
                        onClick = { onAction(MibeNorUiEvent.OnReviewOrderCTA) },
                    )
                }
            }
        }
    }
}
