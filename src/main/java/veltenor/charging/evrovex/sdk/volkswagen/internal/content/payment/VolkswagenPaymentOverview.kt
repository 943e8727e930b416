/*
 * Renders the payment overview screen. VolkswagenPaymentOverview passes a UiState to
 * LoadingContentError with one lambda per state: the content lambda draws the provider header, a
 * card for the payment option and an edit button; the error lambda draws VolkswagenError; the
 * empty lambda draws an empty screen. No state is held here, and every user action leaves through
 * the event callback as OnEditClick or OnRetryClick. The card turns the option's logo into a
 * drawable through volkswagenLookupPaymentLogo.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState
import veltenor.charging.evrovex.common.presentation.payment.PaymentProviderData
import veltenor.charging.evrovex.kitten.payment.presentation.PaymentTestTags
import veltenor.charging.evrovex.kitten.payment.presentation.overview.PaymentOverviewUiEvent
import veltenor.charging.evrovex.preview.payment.PaymentOverviewPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenElliPublicChargingProvider
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenEmpty
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonIcon
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWCard
import com.daldazo.ui.VwdTheme

// Read once when the file's class is initialised; the value itself is not used.
private val overviewTestTags = PaymentTestTags.overview

/**
 * Draws one preview for each state that PaymentOverviewPreviewState supplies, and a no-op lambda
 * drops every event.
 */
@Preview
@Composable
fun PreviewVolkswagenPaymentOverview(
    @PreviewParameter(PaymentOverviewPreviewState::class) uiState: UiState<PaymentOptionUiState>,
) {
    VolkswagenPreview {
        VolkswagenPaymentOverview(uiState = uiState, event = {})
    }
}

@Composable
internal fun VolkswagenPaymentOverview(
    uiState: UiState<PaymentOptionUiState>,
    event: (PaymentOverviewUiEvent) -> Unit,
) {
    // The toolbar and loading slots are empty lambdas, so this screen draws nothing of its own in
    // them. The content slot gets the unwrapped PaymentOptionUiState as it and passes it on as
    // state.
    LoadingContentError(
        uiState = uiState,
        toolbar = {},
        loading = {},
        content = {
            PaymentOverviewContent(
                state = it,
                event = event,
            )
        },
        error = {
            VolkswagenError(prefix = "payment", uiState = it) {
                // Retry is the only event the error screen sends, and reloading is left to whoever
                // handles the callback.
                event(PaymentOverviewUiEvent.OnRetryClick)
            }
        },
        empty = {
            PaymentEmptyContent(
                event = event,
            )
        }
    )
}

/**
 * The column fills the screen so that the weighted spacer below has height to take up.
 */
@Composable
internal fun PaymentOverviewContent(
    state: PaymentOptionUiState,
    event: (PaymentOverviewUiEvent) -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxSize(),
) {
    // The header gets only horizontal padding, while the card below adds its own 20 dp on every
    // side.
    VolkswagenElliPublicChargingProvider(
        modifier = Modifier
            .padding(horizontal = 20.dp)
    )

    DrawDetails(
        state = state,
    )

    // Takes all the height left after the header and the card, which pushes the edit button down
    // to the bottom edge, 32 dp above it.
    Spacer(modifier = Modifier.weight(1f))

    // Sends the same OnEditClick as the empty screen's call to action, so a handler cannot tell
    // the two buttons apart by their event.
    VWButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 40.dp, end = 40.dp, bottom = 32.dp),
        text = getAsStringResource(R.string.multi_volkswagen_paymentDetails_creditCardDetails_edit_button),
        type = VWButtonType.SECONDARY,
        icon = VWButtonIcon.medium(
            R.drawable.multi_vw_ic_add,
            VwdTheme.semColors.accentPrimary,
        ),
        onClick = {
            event(PaymentOverviewUiEvent.OnEditClick)
        },
    )
}

/**
 * The card's height follows its width. On a 360 dp wide screen it is 360 / 1.8611, about 193 dp
 * tall. The 20 dp padding comes after aspectRatio, so it is taken out of that box rather than
 * added to it.
 */
@Composable
internal fun DrawDetails(
    state: PaymentOptionUiState,
) = VWCard(
    modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(1.8611f)
        .padding(all = 20.dp)
) {

    // A logo the app holds for a known provider; a logo the backend names by url has no resource,
    // so the card shows just the text lines.
    val bottom = (state.logo as? PaymentOptionUiState.Resource)?.let { volkswagenLookupPaymentLogo(it.data) }

    // When no drawable is found, the image is left out entirely rather than replaced by a
    // placeholder.
    if (bottom != null) {
        Image(
            modifier = Modifier
                .padding(start = 20.dp, bottom = 16.dp),
            painter = painterResource(id = bottom),
            contentDescription = null,
        )
    }

    // Shown for every option, whatever its logo or expiry.
    Text(
        modifier = Modifier
            .padding(start = 20.dp, top = 16.dp),
        text = state.identifier,
        style = VwdTheme.typography.vwdBody16Bold,
    )

    // The second line is the option's expiry, where it has one.
    if (state.isValidUntilVisible) {
        // Label and value are joined with a single space, so a label "A" and a value "B" read as
        // "A B".
        Text(
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp),
            text = state.validUntilLabel + " " + state.validUntil,
            style = VwdTheme.typography.vwdBody16Bold,
        )
    }
}

/**
 * The empty screen keeps the same provider header as the content screen. Its button sends
 * OnEditClick, which adds a payment method where none exists.
 */
@Composable
private fun PaymentEmptyContent(
    event: (PaymentOverviewUiEvent) -> Unit,
) = Column(
    modifier = Modifier
) {

    VolkswagenElliPublicChargingProvider(
        modifier = Modifier
            .padding(horizontal = 20.dp)
    )

    // Uses the same "payment" prefix as the error screen. The icon uses accentOnPrimary, where the
    // edit button's icon uses accentPrimary.
    VolkswagenEmpty(
        prefix = "payment",
        headlineRes = R.string.multi_volkswagen_paymentDetails_errorScreen_noPaymentMethod_headline,
        textRes = R.string.multi_volkswagen_paymentDetails_errorScreen_noPaymentMethod_copy,
        ctaRes = R.string.multi_volkswagen_paymentDetails_errorScreen_noPaymentMethod_setUpPaymentMethod_button,
        onClick = {
            event(PaymentOverviewUiEvent.OnEditClick)
        },
        icon = VWButtonIcon.medium(
            R.drawable.multi_vw_ic_add,
            VwdTheme.semColors.accentOnPrimary,
        )
    )
}

/**
 * The when has no else branch, so it compiles only while these three cases cover every
 * PaymentProviderData, and a new provider needs a branch here. The drawables come from the common
 * presentation module's R, not from this SDK's R.
 */
fun volkswagenLookupPaymentLogo(logo: PaymentProviderData): Int = when (logo) {
    PaymentProviderData.Visa -> veltenor.charging.evrovex.common.presentation.R.drawable.multi_logo_visa_blue
    PaymentProviderData.MasterCard -> veltenor.charging.evrovex.common.presentation.R.drawable.multi_logo_mstrcrd_red_yellow
    PaymentProviderData.PayPal -> veltenor.charging.evrovex.common.presentation.R.drawable.multi_logo_paypal_blue
}
