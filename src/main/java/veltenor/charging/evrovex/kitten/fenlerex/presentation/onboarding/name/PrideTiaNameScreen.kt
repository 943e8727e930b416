/*
 * Shows the onboarding step that sets a charging station's name, connecting a
 * PrivorioChangeNameViewModel to its UI. A custom factory gives the view model, outside previews,
 * an update function that sends the name through FenlerexBffBridge for the station in
 * privorioNameStatus. The state is collected with lifecycle awareness and passed both to the
 * rendered UI and to Events, which reacts once isNameSaved is true.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.name

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioNameStatus
import veltenor.charging.evrovex.common.presentation.LocalLokator
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.get

@Composable
fun PrideTiaNameScreen(
    privorioNameStatus: PrivorioNameStatus,
    goToAutomaticUpdate: () -> Unit,
) {
    // The bridge is looked up inside the request lambda, so each update call resolves it and
    // always targets privorioNameStatus.chargingStationId.
    val viewModelFactory: (Lokator) -> PrivorioChangeNameViewModel = { lokator ->
        PrivorioChangeNameViewModel(privorioNameStatus) { request ->
            lokator.get<FenlerexBffBridge>().updateStationName(privorioNameStatus.chargingStationId, request)
        }
    }

    // LocalInspectionMode is true in previews, where no Lokator is read.
    val lokator = if (LocalInspectionMode.current) null else LocalLokator.current
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (lokator != null) {
                viewModelFactory(lokator) as T
            } else {
                // Without a Lokator (preview mode) the view model is created reflectively
                try {
                    // This needs a no-argument constructor, and any failure is rethrown as
                    // IllegalStateException carrying the cause's message.
                    modelClass.getDeclaredConstructor().newInstance() as T
                } catch (e: Exception) {
                    throw IllegalStateException("Cannot create ViewModel in preview mode: ${e.message}")
                }
            }
        }
    }
    // viewModel() reuses a stored instance for this owner, so the factory and its captured
    // privorioNameStatus only apply at first creation.
    val viewModel: PrivorioChangeNameViewModel = viewModel(
        factory = factory,
    )
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    Events(goToAutomaticUpdate, uiState.value, viewModel::onUiEvent)
    ui.PrideTiaNameUi(uiState.value, viewModel::onUiEvent)
}

@Composable
fun Events(
    goToAutomaticUpdate: () -> Unit,
    uiState: PrivorioChangeNameUiState,
    onUiEvent: (PrivorioChangeNameUiEvent) -> Unit,
) {
    // The running effect calls the latest callback without restarting when the caller passes a new
    // lambda.
    val currentGoToAutomaticUpdate by rememberUpdatedState(goToAutomaticUpdate)

    // The effect restarts for every new state value and navigates only when the state is saved.
    LaunchedEffect(uiState) {
        if (uiState.isNameSaved) {
            onUiEvent(PrivorioChangeNameUiEvent.ResetEvents)
            currentGoToAutomaticUpdate()
        }
    }
}
