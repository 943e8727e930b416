/*
 * Holds the fixed composable lambdas that the confirm-uninstallation screen passes to its state
 * container. The preview draws the screen in its content state and ignores every event. The
 * toolbar has no title and takes its back action from createGoBackUseCase(). The loading slot
 * shows an indicator, and both slots are typed to the screen's Unit payload.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.createGoBackUseCase
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ToolbarScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWLoadingIndicator
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbar

public object ComposableSingletonsVolkswagenLanveZoConfirmUninstallationKt {
  internal val previewContent: @Composable () -> Unit = {
    VolkswagenLanveZoConfirmUninstallation(UiState.content(Unit)) {}
  }

  internal val toolbar: @Composable ToolbarScope<Unit>.() -> Unit = {
    VWToolbar(title = "", goBackUseCase = createGoBackUseCase())
  }

  internal val loadingContent: @Composable LoadingScope<Unit>.() -> Unit = {
    VWLoadingIndicator()
  }
}
