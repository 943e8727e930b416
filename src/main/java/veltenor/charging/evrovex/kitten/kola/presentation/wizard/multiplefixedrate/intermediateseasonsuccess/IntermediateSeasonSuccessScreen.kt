/*
 * Shows the intermediate-season success UI and routes its events to a view model built around the
 * two navigation callbacks. With a lokator present, the factory passes the callbacks straight in.
 * In preview it falls back to reflection on a no-argument constructor, which this view model does
 * not declare, so creation ends in the IllegalStateException below.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediateseasonsuccess

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import veltenor.charging.evrovex.common.presentation.LocalLokator as localLokator
import veltenor.charging.evrovex.kitten.kola.presentation.ui
import veltenor.charging.evrovex.lokator.Lokator

@Composable
fun IntermediateSeasonSuccessScreen(
    onIntermediarySeasonSuccess: () -> Unit,
    goToSecondSeason: () -> Unit
) {
    // Keyed on both callbacks, so a new lambda is built only when either changes. viewModel()
    // returns an already stored instance, though, which keeps the callbacks it was first created
    // with.
    val createViewModel: (Lokator) -> IntermediateSeasonSuccessViewModel =
        remember(onIntermediarySeasonSuccess, goToSecondSeason) {
            { _ -> IntermediateSeasonSuccessViewModel(onIntermediarySeasonSuccess, goToSecondSeason) }
        }

    // No lokator is available in previews
    @Suppress("DEPRECATION")
    val lokator =
        if (LocalInspectionMode.current) null
        else localLokator.current
    val viewModel: IntermediateSeasonSuccessViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                if (lokator != null) {
                    createViewModel(lokator) as T
                } else {
                    try {
                        ({ modelClass.getDeclaredConstructor().newInstance() as T })()
                    } catch (e: Exception) {
                        throw IllegalStateException("Cannot create ViewModel in preview mode: ${e.message}")
                    }
                }
        }
    )

    // The collected value is dropped; the state is Unit, so nothing from it reaches the UI.
    viewModel.uiState.collectAsStateWithLifecycle()
    // Every UI event is forwarded unchanged to onUiEvent.
    ui.KolaWizardIntermediateSeasonSuccessUi { event ->
        viewModel.onUiEvent(event)
    }
}
