/*
 * Renders the billing-address step of the new-contract flow as a Compose screen: a toolbar above a
 * padded, vertically scrolling column holding a provider header, a headline, an address form and a
 * primary button. State comes in only through BillingAddressUiState, and every user action goes
 * out through the single event callback: form edits are wrapped as AddressFieldUpdate and the
 * button sends CtaClick. Apart from the remembered scroll position, the screen keeps no state of
 * its own. A preview function renders it with sample states and an event handler that does
 * nothing.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.billingaddress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.kitten.subscription.presentation.SubscriptionTestTags
import veltenor.charging.evrovex.kitten.subscription.presentation.billingadress.BillingAddressUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.billingadress.BillingAddressUiState
import veltenor.charging.evrovex.preview.subscription.billingaddress.BillingAddressPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenElliPublicChargingProvider
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.asVwHeadline
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.addressform.VolkswagenAddressForm
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.ui.VwdTheme

internal val defaultIndex = SubscriptionTestTags.billingAddress

/**
 * Renders one preview for each state that BillingAddressPreviewState supplies; the empty event
 * lambda means form edits and button clicks have no effect here.
 */
@Preview
@Composable
internal fun PreviewVolkswagenBillingAddress(
    @PreviewParameter(BillingAddressPreviewState::class) uiState: BillingAddressUiState,
) {
    VolkswagenPreview {
        VolkswagenBillingAddress(
            uiState = uiState,
            event = {},
        )
    }
}

/**
 * Builds the screen from uiState alone and reports user actions to the caller through event, so
 * the caller owns all validation and navigation.
 */
@Composable
internal fun VolkswagenBillingAddress(
    uiState: BillingAddressUiState,
    event: (BillingAddressUiEvent) -> Unit,
) = Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {

    // The toolbar sits outside the scrolling column, so it stays in place while the content below
    // it scrolls.
    VolkswagenToolbar(
        title = R.string.multi_volkswagen_newContract_title.getAsStringResource()
    )

    // The scroll state is remembered, so the scroll position survives recompositions caused by new
    // uiState values.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        VolkswagenElliPublicChargingProvider(
            modifier = Modifier.padding(bottom = 16.dp)
        )

        // The test tag lets UI tests locate the headline.
        VWText(
            modifier = Modifier.testTag("billing_address_headline"),
            text = R.string.multi_volkswagen_newContract_billingAddress_headline.asVwHeadline,
            style = VwdTheme.typography.vwdDisplay32Light
        )

        Spacer(modifier = Modifier.size(24.dp))

        // Wraps each form event in AddressFieldUpdate, so the caller receives a single event type
        // for all field changes.
        VolkswagenAddressForm(
            addressForm = uiState.addressForm,
            event = { event(BillingAddressUiEvent.AddressFieldUpdate(it)) },
        )

        Spacer(modifier = Modifier.size(32.dp))

        // The button's enabled flag comes straight from uiState.isCtaEnabled, so this screen does
        // no validation of its own.
        val ctaEnabled = uiState.isCtaEnabled
        // This padding adds to the column's own 20dp, so the button is inset 40dp from each screen
        // edge.
        VWButton(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp)
                .align(Alignment.CenterHorizontally)
                .testTag("billing_address_cta"),
            type = VWButtonType.PRIMARY,
            enabled = ctaEnabled,
            text = R.string.multi_volkswagen_newContract_billingAddress_next_button.getAsStringResource(),
            onClick = { event(BillingAddressUiEvent.CtaClick) }
        )

        // The trailing spacer keeps 32dp of space below the button when the column is scrolled to
        // its end.
        Spacer(modifier = Modifier.size(32.dp))
    }
}
