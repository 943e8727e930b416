/*
 * Sends a pending CpoiNavigation to its matching callback, then asks the view model to clear it.
 * Each callback is read from Compose State when invoke runs, so the current lambda is called.
 */
package veltenor.charging.evrovex.kitten.cpoi.presentation

import androidx.compose.runtime.State
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup.ConnectorDetails

internal class NavigationEffect(
    private val navigation: CpoiNavigation?,
    private val model: CpoiViewModel,
    private val consentCallback: State<() -> Unit>,
    private val remoteAuthCallback: State<(ConnectorDetails) -> Unit>,
    private val subscribeCallback: State<() -> Unit>,
) {
    operator fun invoke() {
        when (navigation) {
            CpoiNavigation.ConsentFlow -> {
                consentCallback.value.invoke()
            }

            is CpoiNavigation.ElmeRexFlow -> {
                // Only this branch passes data: the connector details carried by the navigation.
                remoteAuthCallback.value.invoke(navigation.connectorDetails)
            }

            CpoiNavigation.SubscribeFlow -> {
                subscribeCallback.value.invoke()
            }

            null -> {
                // Do nothing
            }
        }

        // Runs on every branch, including null, after any callback has returned.
        model.clearNavigation()
    }
}
