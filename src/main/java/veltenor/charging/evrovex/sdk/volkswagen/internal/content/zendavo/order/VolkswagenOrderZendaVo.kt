/*
 * Renders the order step for a public charging card, where the user enters a delivery address and
 * places the order. VolkswagenOrderZendaVo passes a UiState to LoadingContentError, which shows
 * either an error view or OrderZendaVoContent. The content is a scrolling column with a provider
 * banner, a headline, a description, the address form and a submit button. The screen holds no
 * state of its own: every address edit and click goes out as an OrderZendaVoUiEvent through one
 * callback, and the caller returns new state.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.ZendaVoTestTags
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoUiEvent
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoUiState
import veltenor.charging.evrovex.preview.zendavo.order.OrderZendaVoPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenElliPublicChargingProvider
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.asVwHeadline
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.addressform.VolkswagenAddressForm
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme
import kotlin.Unit

/**
 * Test tags for this screen. The error view uses the prefix, the text blocks use the headline tag
 * and the button uses the cta tag.
 */
private val stable = ZendaVoTestTags.orderZendaVo

/**
 * Shows each state from OrderZendaVoPreviewState. The empty lambda throws away every event, so
 * nothing responds to input here.
 */
@Preview
@Composable
fun PreviewVWOrderZendaVo(
    @PreviewParameter(OrderZendaVoPreviewState::class) uiState: UiState<OrderZendaVoUiState>
) = VolkswagenPreview {
    VolkswagenOrderZendaVo(uiState) {}
}

/**
 * The preview calls this entry point. The one event callback gets the retry from the error view
 * and also every event raised by the content.
 */
@Composable
internal fun VolkswagenOrderZendaVo(
    uiState: UiState<OrderZendaVoUiState>,
    event: (OrderZendaVoUiEvent) -> Unit
) {
    // Only the error and content slots draw anything; the two empty slots leave those states
    // blank. Retry from the error view is sent as OrderZendaVoUiEvent.OnRetryClick.
    LoadingContentError(
        uiState,
        toolbar = {},
        loading = {},
        error = { VolkswagenError(prefix = stable.prefix, uiState = it, onMainCta = { event(OrderZendaVoUiEvent.OnRetryClick) }) },
        content = { content ->
            OrderZendaVoContent(
                state = content,
                onChange = event
            )
        }
    )
}

/**
 * Draws the filled-in state. Edits and clicks are only passed on as events, so what the form and
 * button show depends on the state the caller sends next.
 */
@Composable
internal fun OrderZendaVoContent(
    state: OrderZendaVoUiState,
    onChange: (OrderZendaVoUiEvent) -> Unit
) {
    // The padding comes after verticalScroll, so the 20dp horizontal inset applies to the scrolled
    // content itself.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The banner's 20dp top padding and the headline's 20dp top padding each add their own
        // space to the vertical spacing.
        VolkswagenElliPublicChargingProvider(
            modifier = Modifier
                .padding(top = 20.dp)
        )

        DrawHeadline()

        DrawDescription()

        // remember(onChange) keeps one wrapper lambda while onChange stays the same, so the form
        // does not get a new callback on every recomposition. Each field change arrives as
        // AddressFieldUpdate.
        VolkswagenAddressForm(
            state.addressForm,
            remember(onChange) { { onChange(OrderZendaVoUiEvent.AddressFieldUpdate(it)) } }
        )

        Spacer(Modifier.weight(1f))

        DrawNextButton(
            state,
            onChange
        )
    }
}

@Composable
private fun DrawDescription() {
    VWText(
        modifier = Modifier
            .padding(bottom= 16.dp)
            .testTag(stable.headline),

        text = R.string.multi_volkswagen_chargingCardsWallet_orderNewCard_publicCard_copy.getAsStringResource(),
        style = VwdTheme.typography.vwdBody16Regular
    )
}

@Composable
private fun DrawHeadline() {
    VWText(
        modifier = Modifier
            .padding(top = 20.dp, bottom = 16.dp)
            .testTag(stable.headline),

        text = R.string.multi_volkswagen_chargingCards_orderCard_deliveryAddress_headline.asVwHeadline,
        style = VwdTheme.typography.vwdDisplay32Light
    )
}

@Composable
private fun DrawNextButton(
    state: OrderZendaVoUiState,
    onChange: (OrderZendaVoUiEvent) -> Unit
) {
    // The button's 20dp horizontal padding adds to the column's 20dp, so the button sits 40dp from
    // each screen edge. The button is disabled while isCtaEnabled is false, and a click sends
    // CtaClick through the remembered lambda.
    VWButton(
        modifier = Modifier
            .padding(top = 32.dp, bottom = 24.dp)
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .testTag(stable.cta),
        text = R.string.multi_volkswagen_chargingCards_orderCard_deliveryAddress_placeOrder_button.getAsStringResource(),
        type = VWButtonType.PRIMARY,
        enabled = state.isCtaEnabled,
        onClick = remember(onChange) { { onChange(OrderZendaVoUiEvent.CtaClick) } }
    )
}
