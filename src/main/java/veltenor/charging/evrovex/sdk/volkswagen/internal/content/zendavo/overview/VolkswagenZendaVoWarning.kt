/*
 * Shows a warning bottom sheet with a close icon, headline, body text, an order button and a
 * cancel button, layered over a static rendering of the order screen. VolkswagenZendaVoWarning
 * stacks the backdrop and the sheet in one Box, and DrawBottomSheet hands BottomSheetContent the
 * two callbacks. Every action in the sheet is passed to collapseBottomSheet instead of being
 * called directly. Confirm goes through a coroutine scope tied to the composition. The file keeps
 * no state of its own apart from that scope.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.common.presentation.BottomSheet
import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiState
import veltenor.charging.evrovex.common.presentation.collapseBottomSheet
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.ZendaVoTestTags
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoUiState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.bottomSheetShape
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.order.VolkswagenOrderZendaVo
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.asVwHeadline
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.ui.VwdTheme

import kotlinx.coroutines.launch

private val warningTestTags = ZendaVoTestTags.warning

/**
 * Preview entry point that passes no-op callbacks, so tapping any control in the preview changes
 * nothing.
 */
@Preview
@Composable
fun PreviewVolkswagenZendaVoWarning() {
    VolkswagenPreview {
        VolkswagenZendaVoWarning(onDismiss = {}, goToOrderZendaVo = {})
    }
}

@Composable
fun VolkswagenZendaVoWarning(
    onDismiss: () -> Unit,
    goToOrderZendaVo: () -> Unit
) {
    // The scope is remembered across recompositions and cancelled when this composable leaves the
    // composition, so a pending goToOrderZendaVo launch does not outlive the screen.
    val scope = rememberCoroutineScope()
    // The order screen is drawn behind the bottom sheet as a backdrop
    Box(modifier = Modifier.fillMaxSize()) {
        // Children of a Box are drawn in declaration order, so the backdrop must come before the
        // sheet or it would cover it.
        DrawFakeScreen()
        DrawBottomSheet(
            onDismiss = onDismiss,
            onConfirm = { scope.launch { goToOrderZendaVo() } }
        )
    }
}

@Composable
private fun DrawBottomSheet(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // The content lambda and bottomSheetShape are passed by position, so their order must match
    // BottomSheet's parameter list; the trailing lambda is left empty.
    BottomSheet(
        { BottomSheetContent(onDismiss, onConfirm) },
        bottomSheetShape,
        backgroundColor = VwdTheme.semColors.backgroundPrimary,
    ) {}
}

@Composable
private fun BottomSheetScope.BottomSheetContent(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // The column insets content 20dp left, right and top, but not at the bottom, where the final
    // 16dp spacer gives the gap instead.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(top = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close icon and the cancel button both end in onDismiss, so the sheet has two ways to
        // dismiss and one way to confirm.
        BottomSheetCloseIcon { collapseBottomSheet(onDismiss) }
        Spacer(Modifier.height(12.dp))
        BottomSheetHeadline()
        Spacer(Modifier.height(16.dp))
        BottomSheetBody()
        Spacer(Modifier.height(32.dp))
        // Spacing runs 12, 16, 32, 8 and 16 dp, so the two buttons sit close together and well
        // apart from the text.
        BottomSheetOrderCardButton { collapseBottomSheet(onConfirm) }
        Spacer(Modifier.height(8.dp))
        BottomSheetCancelButton { collapseBottomSheet(onDismiss) }
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
private fun BottomSheetCloseIcon(onClick: () -> Unit) {
    // Only the icon itself is clickable, so the touch target is the drawable's size, and it is
    // tinted with the accent colour rather than its own colours.
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.multi_vw_ic_close_left_aligned),
        contentDescription = "Close",
        modifier = Modifier.clickable(onClick = onClick),
        tint = VwdTheme.semColors.accentPrimary
    )
}

@Composable
private fun BottomSheetHeadline() {
    // The test tags here and on the buttons are string literals, so UI tests must use these exact
    // values.
    VWText(
        text = R.string.multi_volkswagen_chargingCardsWallet_orderNewCard_publicCard_confirmation_headline.asVwHeadline,
        modifier = Modifier.testTag("warning_headline"),
        style = VwdTheme.typography.vwdHead24Light
    )
}

@Composable
private fun BottomSheetBody() {
    VWText(
        text = R.string.multi_volkswagen_chargingCardsWallet_orderNewCard_publicCard_confirmation_copy.getAsStringResource(),
        modifier = Modifier.testTag("warning_text"),
        style = VwdTheme.typography.vwdBody16Regular
    )
}

@Composable
private fun BottomSheetOrderCardButton(onClick: () -> Unit) {
    VWButton(
        text = R.string.multi_volkswagen_chargingCardsWallet_orderNewCard_placeOrder_button.getAsStringResource(),
        type = VWButtonType.PRIMARY,
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .testTag("warning_cta"),
        onClick = onClick
    )
}


@Composable
private fun BottomSheetCancelButton(onClick: () -> Unit) {
    // Same layout as the order button; only the TERTIARY type and the label differ.
    VWButton(
        text = R.string.multi_volkswagen_chargingCardsWallet_orderNewCard_publicCard_cancel_button.getAsStringResource(),
        type = VWButtonType.TERTIARY,
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .testTag("cancel_cta"),
        onClick = onClick
    )
}

@Composable
private fun DrawFakeScreen() {
    // Builds a fixed content state from an empty address form and two false flags, so the backdrop
    // never shows loading or error.
    val state = UiState.content(
        OrderZendaVoUiState(
            AddressFormUiState.empty,
            false,
            false
        )
    )
    // The callback is a no-op, so anything touched on the backdrop does nothing.
    VolkswagenOrderZendaVo(state, {})
}
