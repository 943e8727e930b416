/*
 * Builds a full-screen error page for the Volkswagen SDK from an ErrorUiState: a close toolbar, an
 * image, a headline, a message, an optional copyable error code, an optional contact card and an
 * optional main button. VolkswagenError stacks these parts in one Column and uses the state's
 * visibility flags to decide which optional parts appear. Each private Draw helper reads that same
 * state and falls back to built-in network or unknown-error strings unless the content or button
 * is custom. The caller's prefix goes into the test tags, so tests can find each screen's
 * headline, text, code and button.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.ClipboardAction
import veltenor.charging.evrovex.common.presentation.CommonTestTags
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.common.presentation.createGoBackUseCase
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiEvent
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.preview.ErrorPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonIcon
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWCard
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbarNavigation

import com.daldazo.ui.VwdTheme

private val commonErrorTestTag = CommonTestTags.error

/**
 * The prefix only shapes test tags. When onBack is null, no back handler is registered and the
 * toolbar close falls back to createGoBackUseCase(). onMainCta runs on a button press whatever the
 * button's action is.
 */
@EvroVexSdkInternalApi
@Composable
public fun VolkswagenError(
    prefix: String,
    uiState: ErrorUiState,
    onBack: (() -> Unit)? = null,
    onMainCta: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The system back press is intercepted only when the caller supplies onBack; otherwise
        // back keeps its default behaviour.
        onBack?.let { callback ->
            BackHandler { callback.invoke() }
        }

        // The toolbar title is left empty, so only the close navigation shows; it uses the same
        // onBack as the system back, or the go-back use case when onBack is null.
        VolkswagenToolbar(
            title = "",
            navigation = VWToolbarNavigation.Close,
            onBack = onBack ?: createGoBackUseCase(),
        )

        DrawImage()

        DrawHeadline(prefix = prefix, state = uiState)

        DrawMessage(prefix = prefix, state = uiState)

        // The error code row is skipped entirely when hidden, so no clipboard wrapper or test tag
        // exists for it.
        if (uiState.isErrorCodeVisible) {
            DrawErrorCode(prefix = prefix, state = uiState)
        }

        // The card appears if either contact flag is set, and DrawCard checks each flag again, so
        // a card with only a phone number shows a single row.
        if(uiState.isPhoneNumberVisible || uiState.isEmailAddressVisible) {
            DrawCard(prefix = prefix, state = uiState)
        }

        // In a fillMaxSize column this weighted spacer takes all leftover height, which pushes the
        // main button to the bottom of the screen.
        Spacer(
            modifier = Modifier.weight(1f)
        )

        if (uiState.mainCta.isVisible) {
            DrawMainCta(
                prefix = prefix,
                state = uiState,
                onClick = onMainCta,
            )
        }
    }
}

@Composable
private fun DrawImage() {
    Image(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
            .padding(horizontal = 20.dp),
        painter = painterResource(id = R.drawable.multi_vw_error_satellite),
        contentDescription = null
    )
}

@Composable
private fun DrawHeadline(
    prefix: String,
    state: ErrorUiState,
) {
    // Headline text comes from the two fixed error kinds or from the custom content. The chosen
    // text is then passed through asVwHeadline, which the message below does not get.
    val headlineText = when (val content = state.content) {
        ErrorUiState.Content.NetworkError -> R.string.multi_volkswagen_errorScreen_network_headline.asStringResource
        ErrorUiState.Content.UnknownError -> R.string.multi_volkswagen_errorScreen_headline.asStringResource
        is ErrorUiState.Content.Custom -> content.headline
    }.asVwHeadline
    VWText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .padding(horizontal = 20.dp)
            .testTag("${prefix}_error_headline"),
        text = headlineText,
        style = VwdTheme.typography.vwdHead24Light,
    )
}

@Composable
private fun DrawMessage(
    prefix: String,
    state: ErrorUiState,
) {
    // This maps content the same way as the headline, but the text is used as is.
    val messageText = when (val content = state.content) {
        ErrorUiState.Content.NetworkError -> R.string.multi_volkswagen_errorScreen_network_copy.asStringResource
        ErrorUiState.Content.UnknownError -> R.string.multi_volkswagen_errorScreen_copy.asStringResource
        is ErrorUiState.Content.Custom -> content.message
    }
    VWText(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 24.dp)
            .padding(horizontal = 20.dp)
            .testTag("${prefix}_error_text"),
        text = messageText,
        style = VwdTheme.typography.vwdBody16Regular
    )
}

@Composable
private fun DrawErrorCode(
    prefix: String,
    state: ErrorUiState,
) {
    // The shown text and the clipboard text are both state.errorCode, so what the user sees
    // matches what gets copied.
    ClipboardAction(
        clipboardText = state.errorCode,
    ) {
        VWText(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .testTag("${prefix}_error_code"),
            text = state.errorCode,
            style = VwdTheme.typography.vwdLabel16Regular,
        )
    }
}

@Composable
private fun DrawCard(prefix: String, state: ErrorUiState) {
    // The card's outer padding of 20dp horizontal matches the other blocks' side margins, with
    // 24dp above and below.
    VWCard(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
        content = {
            Row (
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
            ) {
                Column (
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.SpaceEvenly
                ) {
                    if (state.isPhoneNumberVisible) {
                        DrawCardRow(text = state.phoneNumber, iconRes = R.drawable.multi_vw_ic_phone)
                    }
                    if (state.isEmailAddressVisible) {
                        DrawCardRow(text = state.emailAddress, iconRes = R.drawable.multi_vw_ic_mail)
                    }
                }
            }
        }
    )
}

@Composable
private fun DrawCardRow(
    text: String,
    iconRes: Int
) {
    // Each row is at least 64dp tall. The text's weight(1f) fills the width left between the icon
    // with its 20dp gap and the chevron, so the chevron stays at the right edge whatever the text
    // length. The row has no click handler of its own.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 64.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Prefix Icon
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            colorFilter = ColorFilter.tint(VwdTheme.semColors.foregroundPrimary)
        )
        Spacer(modifier = Modifier.width(20.dp))

        // Text
        VWText(
            text = text,
            style = VwdTheme.typography.vwdLabel16Regular,
            modifier = Modifier.weight(1f)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Image(
            painter = painterResource(id = R.drawable.multi_vw_ic_chevron_right),
            contentDescription = null,
            colorFilter = ColorFilter.tint(VwdTheme.semColors.accentSubdued),
        )
    }
}


@Composable
private fun DrawMainCta(
    prefix: String,
    state: ErrorUiState,
    onClick: () -> Unit,
) {
    // The None branch keeps the when exhaustive, even though this composable is only called when
    // mainCta.isVisible is true. Network and unknown errors share the same try-again label.
    val text = when (val mainCta = state.mainCta) {
        is ErrorUiState.MainCta.Custom -> mainCta.text
        ErrorUiState.MainCta.NetworkError,
        ErrorUiState.MainCta.UnknownError -> R.string.multi_volkswagen_errorScreen_tryAgain_button.asStringResource
        ErrorUiState.MainCta.None -> ""
    }
    // The retry icon depends on the action and not on the variant: a Custom button whose action is
    // Retry also gets it, and for any other action takeIf yields null and the button has no icon.
    val icon = VWButtonIcon
        .medium(R.drawable.multi_vw_ic_retry)
        .takeIf { state.mainCta.action == ErrorUiEvent.Retry }
    VWButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 40.dp, end = 40.dp, bottom = 32.dp)
            .testTag("${prefix}_error_main_cta"),
        text = text,
        type = VWButtonType.PRIMARY,
        icon = icon,
        onClick = onClick,
    )
}

/**
 * Renders one preview for each state from ErrorPreviewState. Because onBack is a non-null no-op,
 * the back handler is installed but does nothing.
 */
@Preview
@Composable
public fun PreviewVolkswagenPaymentOverview(
    @PreviewParameter(ErrorPreviewState::class) uiState: ErrorUiState
) {
    VolkswagenPreview {
        VolkswagenError(
            prefix = "volkswagen",
            uiState = uiState,
            onBack = {},
            onMainCta = {}
        )
    }
}
