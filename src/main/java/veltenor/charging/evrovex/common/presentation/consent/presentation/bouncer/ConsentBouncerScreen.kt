package veltenor.charging.evrovex.common.presentation.consent.presentation.bouncer

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.consent.presentation.ConsentsFlowScreen
import veltenor.charging.evrovex.common.presentation.sdkViewModel

/**
 * Observes the state of the ConsentsFlow and either shows it, or renders the provided [content].
 */
@Composable
public fun ConsentBouncerScreen(
    content: @Composable () -> Unit,
) {
    val bouncerVm = sdkViewModel<ConsentBouncerViewModel> { koinInject() }
    // While consent is required, content leaves composition, so its remembered state is discarded
    // until the flag clears.
    if (bouncerVm.uiState.collectAsStateWithLifecycle().value) {
        ConsentsFlowScreen(false)
    } else {
        content()
    }
}
