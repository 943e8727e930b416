/*
 * Shows the month-range selection step, feeding the view model's state into the UI and sending its
 * events back. The view model is built from the reset and go-to-next callbacks through the same
 * lokator-or-reflection factory as the other wizard screens. goToNext receives a per-season data
 * map, so this screen hands the collected seasons to the next step.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.monthselection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import veltenor.charging.evrovex.common.presentation.LocalLokator as localLokator
import veltenor.charging.evrovex.kitten.kola.presentation.ui
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.WizardDataBySeason
import veltenor.charging.evrovex.lokator.Lokator

@Composable
fun MonthsSelectionScreen(
    resetSeason: () -> Unit,
    goToNext: (Map<Season, WizardDataBySeason>) -> Unit
) {
    // Rebuilt only when resetSeason or goToNext changes. An existing stored view model still keeps
    // the callbacks captured at its first creation.
    val createViewModel: (Lokator) -> MonthsSelectionViewModel =
        remember(resetSeason, goToNext) {
            { _ -> MonthsSelectionViewModel(resetSeason, goToNext) }
        }

    // No lokator is available in previews
    @Suppress("DEPRECATION")
    val lokator =
        if (LocalInspectionMode.current) null
        else localLokator.current
    // Without a lokator, a view model lacking a no-argument constructor cannot be created, and the
    // failure is rethrown as IllegalStateException.
    val viewModel: MonthsSelectionViewModel = viewModel(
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

    // Recomposes with each new state value; events go to the view model through a method
    // reference.
    viewModel.uiState.collectAsStateWithLifecycle().value.let { uiState ->
        ui.KolaWizardMonthsSelectionUi(
            uiState,
            viewModel::onUiEvent
        )
    }
}
