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
import veltenor.charging.evrovex.common.presentation.payment.CreditCardPaymentOptionUiState
import veltenor.charging.evrovex.common.presentation.payment.GroupedMultipleUiState
import veltenor.charging.evrovex.common.presentation.payment.PayPalPaymentOptionUiState
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState
import veltenor.charging.evrovex.common.presentation.payment.PaymentProviderData
import veltenor.charging.evrovex.common.presentation.payment.PaymentSummaryProviderOptionUiState
import veltenor.charging.evrovex.common.presentation.payment.SinglePaymentProviderUiState
import veltenor.charging.evrovex.common.presentation.payment.holder
import veltenor.charging.evrovex.common.presentation.payment.paymentProviderData
import veltenor.charging.evrovex.kitten.payment.presentation.PaymentTestTags
import veltenor.charging.evrovex.kitten.payment.presentation.overview.PaymentOverviewUiEvent
import veltenor.charging.evrovex.preview.payment.PaymentOverviewPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenElliPublicChargingProvider
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenEmpty
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonIcon
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWCard
import com.daldazo.ui.Discovery700
import com.daldazo.ui.VwdTheme

// Read once when the file's class is initialised; the value itself is not used.
private val overviewTestTags = PaymentTestTags.overview

/**
 * Renders one preview per state from PaymentOverviewPreviewState. Events are ignored.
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
    // The toolbar and loading slots are empty, so nothing is drawn while data loads.
    LoadingContentError(
        uiState = uiState,
        toolbarContent = {},
        loadingContent = {},
        content = {
            Content(
                state = it,
                event = event,
            )
        },
        errorContent = {
            Failure(
                modifier = Modifier.systemBarsPadding(),
                retryButtonText = stringResource(id = R.string.common_retry),
                iconResId = it.errorDef.icon(),
                headline = it.errorDef.headline,
                copy = it.errorDef.copy,
            ) {
                // Retry on the error screen asks for the data to be loaded again and does not
                // change the payment method.
                event(PaymentOverviewUiEvent.ReloadData)
            }
        },
        emptyContent = {
            PaymentEmptyContent(
                event = event,
            )
        }
    )
}

@Composable
private fun Content(
    state: PaymentOptionUiState,
    event: (PaymentOverviewUiEvent) -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxSize(),
) {
    VolkswagenElliPublicChargingProvider(
        modifier = Modifier
            .padding(horizontal = 20.dp)
    )

    DrawDetails(
        state = state,
    )

    // The weighted spacer takes up the leftover height in the full-size column, which keeps the
    // edit button at the bottom of the screen.
    Spacer(modifier = Modifier.weight(1f))

    VWButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 40.dp, end = 40.dp, bottom = 32.dp),
        text = getAsStringResource(R.string.multi_volkswagen_paymentDetails_creditCardDetails_edit_button),
        type = VWButtonType.SECONDARY,
        iconConfig = VWButtonIcon.medium(
            R.drawable.multi_vw_ic_add,
            VwdTheme.semColors.accentPrimary,
        ),
        onClick = {
            event(PaymentOverviewUiEvent.EditPaymentMethod)
        },
    )
}

/**
 * The height follows from the width: a 360 dp wide card becomes about 360 / 1.8611 ≈ 193 dp tall.
 * The 20 dp padding comes after aspectRatio in the chain, so it insets the content inside that
 * size.
 */
@Composable
private fun DrawDetails(
    state: PaymentOptionUiState,
) = VWCard(
    modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(1.8611f)
        .padding(all = 20.dp)
) {

    // Only grouped states have no logo, so the card shows just the text lines. A PayPal option
    // maps straight to the PayPal logo, while a card option uses its provider. This `when` gives a
    // value, so a new state type will not compile until it is handled here.
    val bottom = when (state) {
        is GroupedMultipleUiState -> null
        is SinglePaymentProviderUiState -> state.paymentProviderData

        is PaymentSummaryProviderOptionUiState -> when (val option = state.paymentOption) {
            is CreditCardPaymentOptionUiState -> option.provider.paymentProviderData()
            is PayPalPaymentOptionUiState -> PaymentProviderData.PayPal
        }
    }?.let { volkswagenLookupPaymentLogo(it) }

    // The image is skipped when no logo resource was found, so the text lines still show.
    if (bottom != null) {
        Image(
            modifier = Modifier
                .padding(start = 20.dp, bottom = 16.dp),
            painter = painterResource(id = bottom),
            contentDescription = null,
        )
    }

    Text(
        modifier = Modifier
            .padding(start = 20.dp, top = 16.dp),
        text = state.holder(),
        style = Discovery700,
    )

    // The second line depends on the state: the total message for grouped states, the account
    // email for a single provider, the last digits for a card, or the email for PayPal.
    Text(
        modifier = Modifier
            .padding(start = 20.dp, top = 8.dp),
        text = when (state) {
            is GroupedMultipleUiState -> state.totalMsg
            is SinglePaymentProviderUiState -> state.accountEmail
            is PaymentSummaryProviderOptionUiState -> when (val paymentOption = state.paymentOption) {
                is CreditCardPaymentOptionUiState -> paymentOption.lastDigits
                is PayPalPaymentOptionUiState -> paymentOption.email
            }
        },
        style = Discovery700,
    )
}

/**
 * The empty screen keeps the same provider header as the content screen. Its button sends
 * SetUpPaymentMethod, not the EditPaymentMethod used when a method already exists.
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

    VolkswagenEmpty(
        testTag = "payment",
        headline = R.string.multi_volkswagen_paymentDetails_errorScreen_noPaymentMethod_headline,
        copy = R.string.multi_volkswagen_paymentDetails_errorScreen_noPaymentMethod_copy,
        buttonText = R.string.multi_volkswagen_paymentDetails_errorScreen_noPaymentMethod_setUpPaymentMethod_button,
        onClick = {
            event(PaymentOverviewUiEvent.SetUpPaymentMethod)
        },
        iconConfig = VWButtonIcon.medium(
            R.drawable.multi_vw_ic_add,
            VwdTheme.semColors.accentOnPrimary,
        )
    )
}

/**
 * This `when` gives a value and has no else branch, so a new PaymentProviderData value will not
 * compile until it gets a logo here.
 */
fun volkswagenLookupPaymentLogo(logo: PaymentProviderData): Int = when (logo) {
    PaymentProviderData.Visa -> veltenor.charging.evrovex.common.presentation.R.drawable.multi_logo_visa_blue
    PaymentProviderData.MasterCard -> veltenor.charging.evrovex.common.presentation.R.drawable.multi_logo_mstrcrd_red_yellow
    PaymentProviderData.PayPal -> veltenor.charging.evrovex.common.presentation.R.drawable.multi_logo_paypal_blue
}
