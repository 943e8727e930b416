/*
 * Renders a stateless Compose screen where the user picks how a charging card is delivered and,
 * when the state asks for it, enters an address. VolkswagenCardDeliveryAddress places a fixed
 * toolbar above a scrolling column that holds a headline, a subtitle, an option headline, three
 * radio options, an optional address form and a primary button. Every part reads only the passed
 * CardDeliveryAddressUiState and reports user actions through the one event callback as
 * CardDeliveryAddressUiEvent values. Nothing on screen changes until the caller passes a new
 * state. The preview sends sample states into the same entry point.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.carddeliveryaddress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.kitten.subscription.presentation.SubscriptionTestTags
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.ZendaVoDeliveryOption
import veltenor.charging.evrovex.preview.subscription.carddeliveryaddress.CardDeliveryAddressPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenElliPublicChargingProvider
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.asVwHeadline
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.addressform.VolkswagenAddressForm
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWRadioButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.ui.VwdTheme

private val testTags = SubscriptionTestTags.cardDeliveryAddress

/**
 * Renders once for each state supplied by CardDeliveryAddressPreviewState. The empty event lambda
 * drops every click and field edit, so a preview's selection and form never change.
 */
@Preview
@Composable
fun PreviewVolkswagenCardDeliveryAddress(
    @PreviewParameter(CardDeliveryAddressPreviewState::class) uiState: CardDeliveryAddressUiState,
) {
    VolkswagenPreview {
        VolkswagenCardDeliveryAddress(
            uiState = uiState,
            event = {},
        )
    }
}

@Composable
fun VolkswagenCardDeliveryAddress(
    uiState: CardDeliveryAddressUiState,
    event: (CardDeliveryAddressUiEvent) -> Unit,
) {
    // The toolbar sits outside the scrolling column, so it stays in place while the content below
    // it scrolls.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VolkswagenToolbar(
            R.string.multi_volkswagen_newContract_title.asStringResource
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The order of these calls sets the top-to-bottom order on screen. Every child
            // receives the same uiState and event, so they cannot disagree about the current
            // selection.
            VolkswagenElliPublicChargingProvider()
            DrawHeadlineTitle()
            DrawDeliveryOptionSubtitle()
            DrawDeliveryOptionHeadline()
            DrawDeliveryOptionsSelection(uiState, event)
            DrawAddressForm(uiState, event)
            Spacer(modifier = Modifier.weight(1f))
            DrawPrimaryButton(uiState, event)
        }
    }
}

@Composable
private fun DrawAddressForm(
    state: CardDeliveryAddressUiState,
    actions: (CardDeliveryAddressUiEvent) -> Unit
) {
    // When addressFormVisible is false, neither the headline nor the form is composed. No
    // AddressFieldUpdate can be sent then, even if the state still holds field data.
    if (state.addressFormVisible) {
        VWText(
            modifier = Modifier
                .padding(top = 44.dp, bottom = 16.dp)
                .testTag("delivery_address_headline"),
            text = R.string.multi_volkswagen_zendaVo_deliveryAddress_headline.asVwHeadline,
            style = VwdTheme.typography.vwdHead32Light
        )
        // Each form event is wrapped in AddressFieldUpdate, so the caller receives every change
        // through the screen's single event type rather than through a separate form callback.
        VolkswagenAddressForm(
            addressForm = state.addressFormUiState,
            event = { actions(CardDeliveryAddressUiEvent.AddressFieldUpdate(it)) }
        )
    }
}

/**
 * The ColumnScope receiver is what makes align(Alignment.CenterHorizontally) available, so this
 * can only be called inside a Column.
 */
@Composable
fun ColumnScope.DrawPrimaryButton(
    state: CardDeliveryAddressUiState,
    actions: (CardDeliveryAddressUiEvent) -> Unit,
) {
    val buttonText = R.string.multi_volkswagen_newContract_zendaVo_next_button.asStringResource
    // The enabled flag comes straight from isCtaEnabled. This screen does not check the chosen
    // option or the address fields itself; the caller decides when proceeding is allowed.
    VWButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 32.dp)
            .align(Alignment.CenterHorizontally)
            .testTag("delivery_address_cta"),
        text = buttonText,
        type = VWButtonType.PRIMARY,
        enabled = state.isCtaEnabled,
        onClick = { actions(CardDeliveryAddressUiEvent.CtaClick) },
    )
}

@Composable
fun DrawHeadlineTitle() {
    // Uses asVwHeadline for its text, while the subtitle and the option headline use
    // asStringResource. The 20dp top padding separates it from the provider block above.
    VWText(
        modifier = Modifier
            .padding(top = 20.dp)
            .testTag("delivery_options_title"),
        text = R.string.multi_volkswagen_newContract_zendaVo_headline.asVwHeadline,
        style = VwdTheme.typography.vwdHead32Light
    )
}

@Composable
fun DrawDeliveryOptionsSelection(
    state: CardDeliveryAddressUiState,
    actions: (CardDeliveryAddressUiEvent) -> Unit
) {
    // spacedBy(24.dp) puts 24dp between adjacent radio buttons only, with no extra gap before the
    // first button or after the last.
    Column(
        modifier = Modifier.testTag("delivery_options"),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The buttons keep no local state. A click only sends OnZendaVoDeliveryOption, and the
        // checked mark moves only once the caller passes a new cardDeliveryOption. Only one value
        // can match, so at most one button is checked.
        VWRadioButton(
            selected = state.cardDeliveryOption == ZendaVoDeliveryOption.BILLING_ADDRESS,
            text = R.string.multi_volkswagen_zendaVo_deliveryOption_billingAddress_caption.asStringResource,
            onSelect = { actions(CardDeliveryAddressUiEvent.OnZendaVoDeliveryOption(ZendaVoDeliveryOption.BILLING_ADDRESS)) }
        )
        VWRadioButton(
            selected = state.cardDeliveryOption == ZendaVoDeliveryOption.ALREADY_HAVE_CARD,
            text = R.string.multi_volkswagen_zendaVo_deliveryOption_haveCard_caption.asStringResource,
            onSelect = { actions(CardDeliveryAddressUiEvent.OnZendaVoDeliveryOption(ZendaVoDeliveryOption.ALREADY_HAVE_CARD)) }
        )
        VWRadioButton(
            selected = state.cardDeliveryOption == ZendaVoDeliveryOption.CARD_DELIVERY_ADDRESS,
            text = R.string.multi_volkswagen_zendaVo_deliveryOption_deliveryAddress_caption.asStringResource,
            onSelect = { actions(CardDeliveryAddressUiEvent.OnZendaVoDeliveryOption(ZendaVoDeliveryOption.CARD_DELIVERY_ADDRESS)) }
        )
    }
}

@Composable
fun DrawDeliveryOptionHeadline() {
    // The 32dp top padding sets this heading apart from the subtitle. The 16dp bottom padding is
    // the only gap before the first radio button.
    VWText(
        modifier = Modifier
            .padding(top = 32.dp, bottom = 16.dp)
            .testTag("delivery_options_headline"),
        text = R.string.multi_volkswagen_zendaVo_deliveryOption_headline.asStringResource,
        style = VwdTheme.typography.vwdTitle16Bold
    )
}

@Composable
private fun DrawDeliveryOptionSubtitle() {
    // Private, like DrawAddressForm, while the other section drawers are public. Only the 16dp top
    // padding separates it from the headline above.
    VWText(
        modifier = Modifier
            .padding(top = 16.dp)
            .testTag("delivery_options_subtitle"),
        text = R.string.multi_volkswagen_newContract_zendaVo_copy_text.asStringResource,
        style = VwdTheme.typography.vwdLabel14Regular
    )
}
