/*
 * Chooses between the consents flow and [content] from a Boolean state built on the consent status
 * holder's two streams, and only one of them is composed at a time.
 */
package veltenor.charging.evrovex.common.presentation.consent.presentation.bouncer

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.consent.presentation.ConsentsFlowScreen
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.domain.ConsentStatusHolder

/**
 * Observes the state of the ConsentsFlow and either shows it, or renders the provided [content].
 */
@Composable
public fun ConsentBouncerScreen(
    content: @Composable () -> Unit,
) {
    val bouncerVm = sdkViewModel { lokator ->
        val consentStatus = lokator.get(ConsentStatusHolder::class)
        ConsentBouncerViewModel(consentStatus.data, consentStatus.on428)
    }
    // The state follows each new value, so content and flow swap whenever the flag flips.
    if (bouncerVm.uiState.collectAsStateWithLifecycle().value) {
        ConsentsFlowScreen(false)
    } else {
        content()
    }
}
