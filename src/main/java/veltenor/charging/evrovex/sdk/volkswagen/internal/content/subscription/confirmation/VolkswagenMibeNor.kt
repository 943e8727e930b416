/*
 * Renders the subscription order review. LoadingContentError shows loading, error or content, and
 * the content is a weighted LazyColumn above a fixed CTA. The list starts with the items added by
 * tariffDetailsContent, then reviewSections appends keyed sections chosen from state flags. The
 * same eligibility flags decide which sections appear and, in ReviewCta, which order event the
 * button sends. Every interaction becomes a MibeNorUiEvent. The selected activation option and the
 * checkbox value live in MibeNorUiState, not locally, so they change only when a new state
 * arrives.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.confirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.common.presentation.image.NetworkImage
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState
import veltenor.charging.evrovex.common.presentation.payment.PaymentProviderData
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.ZendaVoDeliveryOption
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.ConfirmationAddress
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffActivationOption
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoading
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffcomponent.tariffDetailsContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWCheckBox
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWRadioButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme

/**
 * Prefix for every tag on this screen, such as "review_order_cta". It is also passed to
 * VolkswagenError.
 */
private const val mibeNorTestTag = "review_order"

/**
 * Order review of a subscription (new, upgrade and/or follow-up): the tariff's common content, the
 * activation option choice where both are possible, the follow-up start, payment option, billing
 * address and charging card delivery (each with its edit action), the terms checkbox and the CTA
 * of the kind the state names. Loading, and the error whose CTA hands on its action.
 */
@Composable
fun VolkswagenMibeNor(
    uiState: UiState<MibeNorUiState>,
    event: (MibeNorUiEvent) -> Unit,
) {
    // Unlike a plain retry, the error CTA sends back the error's own mainCta.action, so the
    // handler decides what the button does for each error.
    LoadingContentError(
        uiState = uiState,
        toolbar = { VolkswagenToolbar(title = R.string.multi_volkswagen_reviewOrder_headline.asStringResource) },
        loading = { VolkswagenLoading() },
        content = { state -> MibeNorContent(state, event) },
        error = { error ->
            VolkswagenError(
                prefix = mibeNorTestTag,
                uiState = error,
                onMainCta = { event(MibeNorUiEvent.OnErrorCtaClick(error.mainCta.action)) },
            )
        },
    )
}

/** The loaded review (the content the merged ComposeContentLambda 17 calls). */
@Composable
internal fun MibeNorContent(state: MibeNorUiState, event: (MibeNorUiEvent) -> Unit) {
    // The LazyColumn takes weight(1f) and the CTA keeps its natural height, so the button stays
    // visible below while the list scrolls.
    Column(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.weight(1f)) {
            // tariffDetailsContent adds its items to this same LazyListScope ahead of the review
            // sections. Link and international-tariff taps are forwarded as events.
            tariffDetailsContent(
                state.tariff,
                onLinkClick = { event(MibeNorUiEvent.OnLinkClicked(it)) },
                onInternationalTariffsClick = { event(MibeNorUiEvent.OnInternationalTariffsClicked) },
            )
            reviewSections(state, event)
        }
        ReviewCta(state, event)
    }
}

/**
 * Adds sections in a fixed order: activation options, follow-up, payment, billing address, card
 * delivery, terms. Payment and terms are always added. The rest depend on flags, and each uses a
 * fixed key, so no key repeats.
 */
private fun LazyListScope.reviewSections(state: MibeNorUiState, event: (MibeNorUiEvent) -> Unit) {
    // The radio pair appears only when both upgrade and follow-up are possible. Each button sends
    // its option, and the state decides which one is selected.
    if (state.isEligibleForUpgradeAndFollowUpCta) {
        item(key = "activation_options") {
            Section(R.string.multi_volkswagen_planManagement_reviewOrder_activationOptions_headline) {
                VWRadioButton(
                    modifier = Modifier.testTag("${mibeNorTestTag}_activate_now"),
                    selected = state.tariffActivationOption == TariffActivationOption.UPGRADE,
                    text = R.string.multi_volkswagen_planManagement_reviewOrder_activationOptions_activateNow_caption.asStringResource,
                    onSelect = { event(MibeNorUiEvent.OnTariffActivationOptionSelect(TariffActivationOption.UPGRADE)) },
                )
                VWRadioButton(
                    modifier = Modifier.testTag("${mibeNorTestTag}_activate_later"),
                    selected = state.tariffActivationOption == TariffActivationOption.FOLLOW_UP,
                    text = R.string.multi_volkswagen_planManagement_reviewOrder_activationOptions_activateLater_caption.asStringResource,
                    onSelect = { event(MibeNorUiEvent.OnTariffActivationOptionSelect(TariffActivationOption.FOLLOW_UP)) },
                )
            }
        }
    }
    // Example: with both eligible and UPGRADE selected, this is false. Choosing FOLLOW_UP makes it
    // true, and the follow-up section appears below the radios. With only upgrade eligible, it
    // stays false whatever option is stored.
    val isFollowUp = state.isOnlyEligibleForFollowUpCta ||
        (state.isEligibleForUpgradeAndFollowUpCta && state.tariffActivationOption == TariffActivationOption.FOLLOW_UP)
    if (isFollowUp) {
        item(key = "follow_up") {
            Section(R.string.multi_volkswagen_planManagement_reviewOrder_activationInformation_headline) {
                VWText(text = R.string.multi_volkswagen_reviewOrder_followUpPlan_disclaimer.asStringResource)
                VWText(
                    modifier = Modifier.testTag("${mibeNorTestTag}_follow_up_start"),
                    text = state.formattedFollowUpStartDate,
                    style = VwdTheme.typography.vwdTitle18Bold,
                )
            }
        }
    }
    // Payment is the only section with an edit action that is always shown.
    item(key = "payment") {
        Section(
            R.string.multi_volkswagen_reviewOrder_paymentMethod_headline,
            editRes = R.string.multi_volkswagen_reviewOrder_paymentMethod_edit_button,
            onEdit = { event(MibeNorUiEvent.OnEditPaymentClick) },
        ) {
            PaymentOption(state.paymentOption)
        }
    }
    if (state.isBillingAddressVisible) {
        item(key = "billing_address") {
            Section(
                R.string.multi_volkswagen_reviewOrder_billingAddress_headline,
                editRes = R.string.multi_volkswagen_reviewOrder_billingAddress_edit_button,
                onEdit = { event(MibeNorUiEvent.OnEditBillingAddressClick) },
            ) {
                // billingAddress can be null while the section is visible. The section then shows
                // only its headline and edit button.
                state.billingAddress?.let { Address(it) }
            }
        }
    }
    if (state.isCardDeliveryVisible) {
        item(key = "card_delivery") {
            Section(
                R.string.multi_volkswagen_reviewOrder_zendaVo_headline,
                editRes = R.string.multi_volkswagen_reviewOrder_zendaVo_edit_button,
                onEdit = { event(MibeNorUiEvent.OnEditCardDeliveryAddressClick) },
            ) {
                // A null delivery option shares the not-ordered caption with ALREADY_HAVE_CARD.
                // Because the when is an expression, every enum value plus null must be covered.
                val caption = when (state.selectedZendaVoDeliveryOption) {
                    ZendaVoDeliveryOption.BILLING_ADDRESS -> R.string.multi_volkswagen_reviewOrder_zendaVo_orderedBillingAddress_caption
                    ZendaVoDeliveryOption.CARD_DELIVERY_ADDRESS -> R.string.multi_volkswagen_reviewOrder_zendaVo_orderedDeliveryAddress_caption
                    ZendaVoDeliveryOption.ALREADY_HAVE_CARD, null -> R.string.multi_volkswagen_reviewOrder_zendaVo_notOrdered_caption
                }
                VWText(text = caption.asStringResource)
                // The address appears only when the flag is true and cardDeliveryAddress is not
                // null. Either one alone shows just the caption.
                if (state.isCardDeliveryAddressVisible) {
                    state.cardDeliveryAddress?.let { Address(it) }
                }
            }
        }
    }
    // The checkbox shows state.isCheckboxEnabled. Its callback ignores the new value and sends a
    // toggle, so the box changes only when the state flips that field.
    item(key = "terms") {
        VWCheckBox(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .testTag("${mibeNorTestTag}_terms_checkbox"),
            selected = state.isCheckboxEnabled,
            label = R.string.multi_volkswagen_reviewOrder_generalTermsCheckbox_disclaimer.asStringResource,
            onCheckedChange = { event(MibeNorUiEvent.OnToggleLegalTextSelection) },
        )
    }
}

/**
 * Chooses one order event by a fixed priority and shows a single button whatever the chosen kind.
 */
@Composable
private fun ReviewCta(state: MibeNorUiState, event: (MibeNorUiEvent) -> Unit) {
    // The first true flag wins. For example, isNewSubscriptionCta and isOnlyEligibleForUpgradeCta
    // both true gives OnNewSubscriptionCtaClick. If no flag is true, the result is null.
    val ctaEvent = when {
        state.isNewSubscriptionCta -> MibeNorUiEvent.OnNewSubscriptionCtaClick
        state.isEligibleForUpgradeAndFollowUpCta -> MibeNorUiEvent.OnUpgradeAndFollowUpCtaClick
        state.isOnlyEligibleForUpgradeCta -> MibeNorUiEvent.OnUpgradeCtaClick
        state.isOnlyEligibleForFollowUpCta -> MibeNorUiEvent.OnFollowUpCtaClick
        else -> null
    }
    // The button is enabled only when isCtaEnabled is true and an event was chosen. So with no
    // matching flag it stays disabled even if isCtaEnabled is true.
    VWButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 40.dp, end = 40.dp, top = 16.dp, bottom = 32.dp)
            .testTag("${mibeNorTestTag}_cta"),
        text = R.string.multi_volkswagen_reviewOrder_orderAndPay_button.asStringResource,
        type = VWButtonType.PRIMARY,
        enabled = state.isCtaEnabled && ctaEvent != null,
        onClick = { ctaEvent?.let(event) },
    )
}

/**
 * Common section frame: 24 dp of space, a divider, then the headline row, then the content. The
 * edit button appears only when editRes is given. onEdit defaults to doing nothing for sections
 * without one.
 */
@Composable
private fun Section(
    headlineRes: Int,
    editRes: Int? = null,
    onEdit: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        Spacer(Modifier.height(24.dp))
        VWDivider()
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            VWText(
                modifier = Modifier.weight(1f),
                text = headlineRes.asStringResource,
                style = VwdTheme.typography.vwdTitle18Bold,
            )
            if (editRes != null) {
                VWButton(text = editRes.asStringResource, type = VWButtonType.TERTIARY, onClick = onEdit)
            }
        }
        content()
    }
}

/**
 * Emits three separate text lines. It has no container of its own, so they stack in the caller's
 * Column.
 */
@Composable
private fun Address(address: ConfirmationAddress) {
    VWText(text = address.firstName)
    VWText(text = address.streetWithNumber)
    VWText(text = address.cityWithPostalCode)
}

/**
 * Shows the payment logo, then the identifier and an optional validity line. A Url logo loads as a
 * 32 dp image with the identifier as its description. A Resource logo becomes the provider's
 * caption text.
 */
@Composable
private fun PaymentOption(option: PaymentOptionUiState) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        when (val logo = option.logo) {
            is PaymentOptionUiState.Url -> NetworkImage(
                modifier = Modifier.size(32.dp),
                request = logo.request,
                contentDescription = option.identifier,
            )
            is PaymentOptionUiState.Resource -> VWText(
                text = when (logo.data) {
                    PaymentProviderData.Visa -> R.string.multi_volkswagen_chargingPlan_paymentMethod_visa_caption
                    PaymentProviderData.MasterCard -> R.string.multi_volkswagen_chargingPlan_paymentMethod_mastercard_caption
                    PaymentProviderData.PayPal -> R.string.multi_volkswagen_chargingPlan_paymentMethod_paypal_caption
                }.asStringResource,
                style = VwdTheme.typography.vwdTitle18Bold,
            )
        }
        Spacer(Modifier.width(12.dp))
        Column {
            VWText(text = option.identifier)
            // When shown, the line is validUntilLabel, a space, then validUntil, both strings
            // taken from the state.
            if (option.isValidUntilVisible) {
                VWText(
                    text = option.validUntilLabel + " " + option.validUntil,
                    style = VwdTheme.typography.vwdBody14Regular,
                )
            }
        }
    }
}
