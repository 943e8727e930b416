/*
 * Holds the fixed composable lambdas for the requirements screen. The preview draws the screen in
 * content state with a Unit payload and ignores events. The toolbar has no title and its back
 * action comes from createGoBackUseCase(). The loading slot shows VWLoadingIndicator, and both
 * slots are typed to Unit.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.createGoBackUseCase
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ToolbarScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWLoadingIndicator
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbar

public object ComposableSingletonsVolkswagenLanveZoRequirementsKt {
  internal val previewContent: @Composable () -> Unit = {
    VolkswagenLanveZoRequirements(UiState.content(Unit)) {}
  }

  internal val toolbar: @Composable ToolbarScope<Unit>.() -> Unit = {
    VWToolbar(title = "", goBackUseCase = createGoBackUseCase())
  }

  internal val loadingContent: @Composable LoadingScope<Unit>.() -> Unit = {
    VWLoadingIndicator()
  }
}
