/*
 * Builds the intermediate-day success screen by getting an IntermediateDaySuccessViewModel from
 * the current ViewModelStoreOwner through a hand-built factory, then drawing the shared UI with
 * that view model's state and event handler. With a lokator present, the factory builds the view
 * model from the selected days and navigation callback; in inspection mode it tries reflective
 * construction.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediatedaysuccess

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import veltenor.charging.evrovex.common.presentation.LocalLokator as localLokator
import veltenor.charging.evrovex.kitten.kola.models.KolaDay
import veltenor.charging.evrovex.kitten.kola.presentation.ui
import veltenor.charging.evrovex.lokator.Lokator

@Composable
fun IntermediateDaySuccessScreen(selectedKolaDays: List<KolaDay>, goToSelectDays: () -> Unit) {
    // Captures this composition's arguments; the factory calls it only when the store does not yet
    // hold this view model, so later arguments do not reach an existing instance.
    val createVm: (Lokator) -> IntermediateDaySuccessViewModel = {
        IntermediateDaySuccessViewModel(selectedKolaDays, goToSelectDays)
    }

    // No lokator is available in preview/inspection mode
    val lokator: Lokator? = if (LocalInspectionMode.current) {
        null
    } else {
        localLokator.current
    }

    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A non-null lokator marks a running app, so the captured arguments are used.
            return if (lokator != null) {
                createVm(lokator) as T
            } else {
                // Any reflection failure is rethrown as IllegalStateException with the original
                // message.
                try {
                    val constructor = modelClass.getDeclaredConstructor()
                    val instance = constructor.newInstance() as T
                    return instance
                } catch (e: Exception) {
                    throw IllegalStateException("Cannot create ViewModel in preview mode: " + e.message)
                }
            }
        }
    }

    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    // Owners that provide default creation extras pass them on; any other owner gets
    // CreationExtras.Empty.
    val creationExtras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty

    val viewModel: IntermediateDaySuccessViewModel = viewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        factory = factory,
        extras = creationExtras
    )

    // Collection follows the owner's lifecycle, each new state recomposes the UI, and UI events go
    // to onUiEvent.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    ui.KolaWizardIntermediateDaySuccessUi(uiState, viewModel::onUiEvent)
}
