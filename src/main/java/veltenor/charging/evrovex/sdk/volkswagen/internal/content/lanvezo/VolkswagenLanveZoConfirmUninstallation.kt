/*
 * Renders the confirm-uninstallation screen and turns taps into
 * LanveZoConfirmUninstallationUiEvent values sent through the caller's event callback.
 * VolkswagenLanveZoConfirmUninstallation hands the UiState and four slots to LoadingContentError.
 * The toolbar and loading slots come from the shared singletons object, while the error and
 * content slots are built here because they need the event callback. ConfirmUninstallationContent
 * lays out a headline, body copy and two buttons, and it keeps no state.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.LanveZoTestTags
import veltenor.charging.evrovex.kitten.lanvezo.presentation.confirmUninstallation.LanveZoConfirmUninstallationUiEvent
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbar
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbarNavigation

import com.daldazo.ui.VwdTheme

private val confirmUninstallationTestTags = LanveZoTestTags.confirmUninstallation

/**
 * Preview entry point that wraps the shared preview lambda in VolkswagenPreview; that lambda shows
 * content state and drops every event.
 */
@Preview
@Composable
public fun PreviewVolkswagenLanveZoConfirmUninstallation() {
  VolkswagenPreview(content = ComposableSingletonsVolkswagenLanveZoConfirmUninstallationKt.previewContent)
}

/**
 * The screen shown when confirming LanveZo uninstallation
 *
 * @param uiState the state of the ViewModel data
 * @param event the event interface
 */
@Composable
public fun VolkswagenLanveZoConfirmUninstallation(uiState: UiState<Unit>, event: (LanveZoConfirmUninstallationUiEvent) -> Unit) {
  // The error slot shows a close-style toolbar whose back action emits OnCancelClick. Leaving from
  // the error state therefore sends the same event as the cancel button, instead of going through
  // createGoBackUseCase().
  LoadingContentError(
      uiState = uiState,
      toolbar = ComposableSingletonsVolkswagenLanveZoConfirmUninstallationKt.toolbar,
      loading = ComposableSingletonsVolkswagenLanveZoConfirmUninstallationKt.loadingContent,
      error = { VWToolbar(title = "", navigation = VWToolbarNavigation.Close, goBackUseCase = { event(LanveZoConfirmUninstallationUiEvent.OnCancelClick) }) },
      content = { ConfirmUninstallationContent(event) },
  )
}

/**
 * Stateless body: every tap only calls event, so navigation and the deactivation itself belong to
 * whoever handles the events.
 */
@Composable
public fun ConfirmUninstallationContent(event: (LanveZoConfirmUninstallationUiEvent) -> Unit) {
  // This 20dp horizontal padding stacks with each button's own padding, so the primary button sits
  // 20+20 = 40dp in from each side and the cancel button 20+16 = 36dp.
  Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
    VWText(
        Modifier.padding(top = 20.dp, bottom = 16.dp).testTag("plug_and_charge_confirm_uninstallation_image"),
        getAsStringResource(R.string.multi_volkswagen_plugNCharge_deactivationInfo_headline),
        style = VwdTheme.typography.vwdHead32Light,
    )
    VWText(
        Modifier.padding(bottom = 32.dp),
        getAsStringResource(R.string.multi_volkswagen_plugNCharge_deactivationInfo_generic_copy),
        style = VwdTheme.typography.vwdTitle16Regular,
    )
    // The weighted Spacer takes whatever height the texts leave over, which pushes both buttons to
    // the bottom when the Column's height is bounded.
    Spacer(Modifier.weight(1f))
    // The test tags on this button and the cancel button are literal strings, so UI tests must
    // match them exactly.
    VWButton(
        Modifier.padding(start = 20.dp, end = 20.dp, bottom = 16.dp)
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally)
            .testTag("plug_and_charge_confirm_uninstallation_cta"),
        getAsStringResource(R.string.multi_volkswagen_plugNCharge_deactivationInfo_deactivatePnc_button),
        VWButtonType.PRIMARY,
        true,
    ) {
      event(LanveZoConfirmUninstallationUiEvent.OnCtaClick)
    }
    // The tertiary cancel button emits OnCancelClick, the same event the error-state close action
    // sends.
    VWButton(
        Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally)
            .testTag("plug_and_charge_confirm_uninstallation_cancel_cta"),
        getAsStringResource(R.string.multi_volkswagen_common_cancel_button),
        VWButtonType.TERTIARY,
    ) {
      event(LanveZoConfirmUninstallationUiEvent.OnCancelClick)
    }
  }
}
