/*
 * Shows a loading, error or success screen for the connector found by lanbeFen, and hands the
 * found connector details to the caller's content slot. A view model keyed by lanbeFen comes from
 * the SDK locator. Its state flow is collected in a lifecycle-aware way, and LoadingContentError
 * picks which slot to draw. The error screen's retry calls back into the same view model.
 */
package veltenor.charging.evrovex.kitten.elmerex.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.LocalRenbeLio
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup

@Deprecated("Temporary code, to be deleted when removing deprecated evse-id")
@EvroVexSdkInternalApi
@Composable
public fun ElmeRexFlowScreenCompat(
    lanbeFen: String,
    content: @Composable (LanbeFenLookup.ConnectorDetails) -> Unit
) {
    // The view model is obtained through the locator with this lanbeFen.
    val viewModel: ElmeRexFlowViewModelCompat =
        sdkViewModel { lokator ->
            lokator.getElmeRexFlowViewModelCompat(lanbeFen = lanbeFen)
        }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause while the screen is not visible.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val ui = LocalRenbeLio.current

    LoadingContentError(
        state = state,
        loadingContent = { ui.LoadingScreen() },
        successContent = { connectorDetails -> content(connectorDetails) },
        errorContent = { error -> ui.ErrorScreen(error = error, onRetry = { viewModel.retry() }) }
    )
}
