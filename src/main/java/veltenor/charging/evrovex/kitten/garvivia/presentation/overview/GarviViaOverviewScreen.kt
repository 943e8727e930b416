/*
 * Composable entry point for the overview screen. It obtains the view model, forwards its
 * navigation output to the caller's callback and renders the UI with the collected state and an
 * event handler. At runtime the view model is built from the Lokator with the bridge's getGarviVia
 * as its data source. In inspection mode no Lokator is read, and the factory falls back to
 * reflective no-argument construction. Both state flows are collected in a lifecycle-aware way.
 */
package veltenor.charging.evrovex.kitten.garvivia.presentation.overview

import veltenor.charging.evrovex.common.presentation.LocalLokator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import veltenor.charging.evrovex.kitten.garvivia.network.GarviViaBffBridge
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaDetails
import veltenor.charging.evrovex.kitten.garvivia.presentation.ui
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.sdk.GarviViaParameters

@Suppress("ViewModelConstructorInComposable")
@Composable
internal fun GarviViaOverviewScreen(
    params: GarviViaParameters,
    gotoDetails: (GarviViaDetails) -> Unit,
) {
    // remember keeps one lambda across recompositions, and the factory invokes it only when a new
    // view model must be created.
    val createViewModel = remember {
        { lokator: Lokator ->
            GarviViaOverviewViewModel(lokator.get<GarviViaBffBridge>()::getGarviVia)
        }
    }

    // LocalInspectionMode is true in tooling previews, where the lokator is left null on purpose.
    @Suppress("DEPRECATION") val lokator = if (LocalInspectionMode.current) {
        null
    } else {
        LocalLokator.current
    }

    // viewModel() returns the instance already held by the current ViewModelStoreOwner. The
    // factory, and the lokator it captures, are used only on first creation.
    val viewModel = viewModel<GarviViaOverviewViewModel>(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                lokator?.let {
                    createViewModel(lokator) as VM
                } ?: run {
                    // Any failure during lookup or instantiation is rethrown as
                    // IllegalStateException carrying the original message.
                    try {
                        @Suppress("InstantiationOfUnit")
                        modelClass.getDeclaredConstructor().newInstance()
                    } catch (exception: Exception) {
                        throw IllegalStateException(
                            "Cannot create ViewModel in preview mode: ${exception.message}"
                        )
                    }
                }
        }
    )

    // goto is read on every recomposition, so NavigationEffect sees each new value the flow emits.
    val goto = viewModel.goto.collectAsStateWithLifecycle().value
    // Restarts whenever goto emits a different value, always with the latest callback.
    NavigationEffect(navigation = goto, viewModel = viewModel, onDetails = gotoDetails)

    // Every UI interaction is routed through onUiEvent as a GarviViaOverviewUiEvent.
    ui.GarviViaOverviewUi(
        state = viewModel.uiState.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onUiEvent,
    )
}
