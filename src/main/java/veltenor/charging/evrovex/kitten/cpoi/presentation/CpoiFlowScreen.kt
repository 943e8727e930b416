/*
 * Builds the CPOI screen by getting CpoiBridge from the Lokator, creating or reusing a
 * CpoiViewModel keyed by the id, and turning the model's navigation state into calls to the
 * caller's callbacks. The header and details composables read the same model, so they share one
 * loaded state.
 */
package veltenor.charging.evrovex.kitten.cpoi.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.cpoi.network.CpoiBridge
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup

/**
 * Pair of composable slots that the caller places as it likes; both are built around the same view
 * model.
 */
class CpoiFlowScreen(
    val header: @Composable () -> Unit,
    val details: @Composable () -> Unit
)

/**
 * Builds the charging point details experience as a Jetpack Compose screen.
 *
 * @param lokator SDK Lokator.
 * @param cpoiId CP ID.
 * @param goToSubscribeFlow Navigation to the subscribe flow.
 * @param goToElmeRexFlow Navigation to the remote authorization flow.
 * @param goToConsentsFlow Navigation to the consents flow.
 */
@EvroVexSdkInternalApi
@Composable
fun rememberCpoiFlowScreen(
    lokator: Lokator,
    cpoiId: String,
    goToSubscribeFlow: () -> Unit,
    goToElmeRexFlow: (details: LanbeFenLookup.ConnectorDetails) -> Unit,
    goToConsentsFlow: () -> Unit,
): CpoiFlowScreen {
    val cpoiBridge: CpoiBridge = lokator.get()
    /**
     * Fails during composition if no owner is provided, because the view model needs a store to
     * live in.
     */
    val owner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    // The view model is keyed by the CPOI id.
    val model = viewModel<CpoiViewModel>(
        viewModelStoreOwner = owner,
        key = cpoiId,
        factory = object : ViewModelProvider.Factory {
            // Runs only when the store has no model under this key, so a later composition with
            // the same id keeps the first model and its bridge function.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return CpoiViewModel(cpoiId, cpoiBridge::getCpoiDetails) as T
            }
        },
        extras = (owner as? HasDefaultViewModelProviderFactory?)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    )

    /**
     * Keeps the latest callbacks, so the effect below calls them without restarting when the
     * caller passes new lambdas.
     */
    val goToSubscribeFlowUpdated by rememberUpdatedState(goToSubscribeFlow)
    val goToElmeRexFlowUpdated by rememberUpdatedState(goToElmeRexFlow)
    val goToConsentsFlowUpdated by rememberUpdatedState(goToConsentsFlow)

    val navigation = model.navigation.collectAsStateWithLifecycle().value

    /**
     * Restarts only when the navigation value changes, so an equal value does not fire its
     * callback twice.
     */
    LaunchedEffect(navigation) {
        when (val nav = navigation) {
            CpoiNavigation.ConsentFlow -> goToConsentsFlowUpdated()

            is CpoiNavigation.ElmeRexFlow -> goToElmeRexFlowUpdated(nav.connectorDetails)

            CpoiNavigation.SubscribeFlow -> goToSubscribeFlowUpdated()

            null -> {
                // No navigation.
            }
        }
    }

    return CpoiFlowScreen(
        { CpoiHeader(model) },
        { CpoiDetails(model) }
    )
}
