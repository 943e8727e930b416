/*
 * Renders the add-or-replace payment screen in Volkswagen styling, driven entirely by the UiState
 * passed in. VolkswagenAddOrReplacePayment hands that state to LoadingContentError, which shows
 * Content for loaded data or VolkswagenError for failures. Content then picks either the payment
 * form or the provider list. Every user action goes back out through a single
 * AddOrReplacePaymentUiEvent callback: retry, the form CTA, or a provider tap. Nothing is
 * remembered between compositions, so what appears depends only on the latest uiState.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentForm
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiEvent
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiState
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplaceUsage
import veltenor.charging.evrovex.common.presentation.payment.PaymentForm
import veltenor.charging.evrovex.common.presentation.payment.PaymentProvider
import veltenor.charging.evrovex.common.presentation.payment.PaymentProviderSelection
import veltenor.charging.evrovex.kitten.payment.presentation.PaymentTestTags
import veltenor.charging.evrovex.preview.payment.AddOrReplacePaymentPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenElliPublicChargingProvider
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.asVwHeadline
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import com.daldazo.ui.VwdTheme

/**
 * Shared test tag set. The error view's PREFIX and the form CTA tag come from it, while the
 * provider selection screen uses literal tag strings instead.
 */
private val addOrReplaceTags = PaymentTestTags.addOrReplace

/**
 * Previews the screen with Add usage for each state supplied by AddOrReplacePaymentPreviewState,
 * discarding every event.
 */
@Composable
@Preview
private fun PreviewVolkswagenPaymentEdit(
    @PreviewParameter(AddOrReplacePaymentPreviewState::class) uiState: UiState<AddOrReplacePaymentUiState>,
) = VolkswagenPreview {
    VolkswagenAddOrReplacePayment(
        usage = AddOrReplaceUsage.Add,
        uiState = uiState,
        event = {},
    )
}

/**
 * usage is forwarded only to the payment form headline. The provider selection branch never
 * receives it.
 */
@Composable
internal fun VolkswagenAddOrReplacePayment(
    usage: AddOrReplaceUsage,
    uiState: UiState<AddOrReplacePaymentUiState>,
    event: (AddOrReplacePaymentUiEvent) -> Unit,
) {
    // Loading and toolbar slots are left empty. Tapping the error button asks for a retry through
    // OnRetryClick.
    LoadingContentError(
        uiState = uiState,
        loading = {},
        toolbar = {},
        content = { Content(usage = usage, state = it, onEvent = event) },
        error = {
            VolkswagenError(
                prefix = addOrReplaceTags.PREFIX,
                uiState = it,
                onMainCta = { event(AddOrReplacePaymentUiEvent.OnRetryClick) },
            )
        },
    )
}

/**
 * The when is used as an expression with no else, so the compiler requires its two branches to
 * cover every AddOrReplacePaymentUiState subtype. Adding a new subtype breaks compilation here
 * until a branch is written for it.
 */
@Composable
internal fun Content(
    usage: AddOrReplaceUsage,
    state: AddOrReplacePaymentUiState,
    onEvent: (AddOrReplacePaymentUiEvent) -> Unit,
) = when (state) {
    is PaymentForm -> ContentPaymentForm(
        usage = usage,
        form = state,
        onEvent = onEvent,
    )

    is PaymentProviderSelection -> ContentPaymentProviderSelection(
        selection = state,
        onEvent = onEvent,
    )
}

/**
 * The first two arguments are passed positionally. The header shows the charging provider
 * branding, and the headline changes with usage. The CTA sends OnCtaClick with no payload, so it
 * carries none of the entered form values.
 */
@Composable
private fun ContentPaymentForm(
    usage: AddOrReplaceUsage,
    form: PaymentForm,
    onEvent: (AddOrReplacePaymentUiEvent) -> Unit,
) = AddOrReplacePaymentForm(
    20,
    false,
    uiState = form,
    event = onEvent,
    header = { VolkswagenElliPublicChargingProvider() },
    headline = { VolkswagenPaymentForm(usage = usage) },
    cta = {
        VWButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .testTag(addOrReplaceTags.FORM_CTA),
            text = R.string.multi_volkswagen_newContract_creditCard_next_button.asStringResource,
            type = VWButtonType.PRIMARY,
            onClick = { onEvent(AddOrReplacePaymentUiEvent.OnCtaClick) },
        )
    },
)

/**
 * Lays out, top to bottom, the charging provider branding, a headline, a short copy text and then
 * one tappable row per provider, all inside 20dp of padding.
 */
@Composable
private fun ContentPaymentProviderSelection(
    selection: PaymentProviderSelection,
    onEvent: (AddOrReplacePaymentUiEvent) -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .padding(20.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    VolkswagenElliPublicChargingProvider()

    VWText(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .testTag("add_or_replace_selection_headline"),
        text = R.string.multi_volkswagen_newContract_paymentMethod_headline.asVwHeadline,
        style = VwdTheme.typography.vwdHead32Light,
    )

    VWText(
        modifier = Modifier
            .padding(bottom = 20.dp)
            .testTag("add_or_replace_selection_copy"),
        text = R.string.multi_volkswagen_newContract_paymentMethod_copy.asStringResource,
        style = VwdTheme.typography.vwdLabel14Regular,
    )

    // Tapping an item sends OnPaymentTypeSelected with that provider. Choosing which state comes next is left
    // to the event handler.
    selection.items.forEachIndexed { index, item ->
        ContentPaymentProviderSelectionItem(item, onEvent)
        // Places a divider only between rows. With three items the indices are 0..2, so dividers
        // follow items 0 and 1 but not 2. With an empty list the loop body never runs, so
        // indices.last, which throws on an empty range, is never evaluated.
        if (index != selection.items.indices.last) {
            VWDivider()
        }
    }
}

/**
 * clickable comes before padding, so the whole padded row responds to taps. The test tag embeds
 * provider.data.code, so two providers sharing a code would get identical tags.
 */
@Composable
private fun ContentPaymentProviderSelectionItem(
    provider: PaymentProvider,
    onEvent: (AddOrReplacePaymentUiEvent) -> Unit,
) = Row(
    modifier = Modifier
        .clickable { onEvent(AddOrReplacePaymentUiEvent.OnPaymentTypeSelected(provider)) }
        .fillMaxWidth()
        .padding(vertical = 24.dp)
        .testTag("add_or_replace_selection_item_${provider.data.code}"),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
) {
    // Weight 1f lets the label take all the leftover width, which pushes the logo and chevron to
    // the row's end edge.
    VWText(
        modifier = Modifier.weight(1f),
        text = provider.label,
        style = VwdTheme.typography.vwdTitle16Regular,
    )

    // The logo is fixed at 16dp high, and FillHeight scales its width to keep the aspect ratio.
    // With a null contentDescription, accessibility services describe the row through the label
    // text alone.
    Image(
        painter = painterResource(volkswagenLookupPaymentLogo(provider.data)),
        contentDescription = null,
        modifier = Modifier.height(16.dp),
        contentScale = ContentScale.FillHeight,
    )

    // The chevron sits 20dp after the logo and is tinted with the theme's accentSubdued color,
    // whatever colors the drawable itself contains.
    Image(
        painter = painterResource(R.drawable.multi_vw_ic_chevron_right),
        contentDescription = null,
        modifier = Modifier.padding(start = 20.dp),
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(VwdTheme.semColors.accentSubdued),
    )
}
