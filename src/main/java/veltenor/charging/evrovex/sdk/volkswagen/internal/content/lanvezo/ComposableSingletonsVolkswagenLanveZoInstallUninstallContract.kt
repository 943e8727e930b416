/*
 * Holds the one shared toolbar lambda for the install/uninstall contract screen: an untitled
 * VWToolbar whose back action comes from createGoBackUseCase(), scoped to a Unit payload.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo

import veltenor.charging.evrovex.common.presentation.createGoBackUseCase
import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ToolbarScope
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbar

public object ComposableSingletonsVolkswagenLanveZoInstallUninstallContractKt {
  internal val toolbar: @Composable ToolbarScope<Unit>.() -> Unit = {
    VWToolbar(title = "", goBackUseCase = createGoBackUseCase())
  }
}
