/*
 * Composable entry point that gets a TariffSelectionViewModel through a custom factory and renders
 * the upgrade or follow-up selection UI from its state. Outside inspection mode, the factory
 * builds the model from the ambient Lokator and routes navigation results to goToTariffDetails.
 * The state is collected with lifecycle awareness, and UI events go back to vm::onUiEvent.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import veltenor.charging.evrovex.common.presentation.LocalLokator as localLokator
import veltenor.charging.evrovex.kitten.subscription.presentation.ui

@Composable
internal fun TariffUpgradeFollowUpSelectionScreen(
    vin: String? = null,
    goToTariffDetails: (TariffUpgradeFollowUpSelectionResult) -> Unit,
) {
    // In inspection mode the Lokator is never read, so the factory always takes the reflection
    // path.
    val lokator = if (LocalInspectionMode.current) null else localLokator.current

    val factory = object : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
            @Suppress("UNCHECKED_CAST")
            return lokator?.let {
                with(TariffSelectionViewModel) {
                    it.createUpgradeSubscriptionViewModel(
                        onNavigate = { result ->
                            goToTariffDetails(result)
                        },
                        vin = vin
                    )
                } as VM
            }
                ?:
                // Preview/Test mode only
                try {
                    // Any exception from reflective construction is rethrown as an
                    // IllegalStateException that carries its message.
                    modelClass.getDeclaredConstructor().newInstance() as VM
                } catch (e: Exception) {
                    throw IllegalStateException("Cannot create ViewModel in preview mode: ${e.message}")
                }
        }
    }

    // viewModel() calls the factory only when its store has no instance yet, so vin and
    // goToTariffDetails are captured from the first composition.
    val vm = viewModel<TariffSelectionViewModel>(factory = factory)
    val ui = ui
    ui.TariffUpgradeFollowUpSelectionUi(
        state = vm.uiState.collectAsStateWithLifecycle().value,
        onUiEvent = vm::onUiEvent
    )
}
