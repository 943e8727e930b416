package veltenor.charging.evrovex.kitten.elmerex.presentation.start

import veltenor.charging.evrovex.common.presentation.LocalLokator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import veltenor.charging.evrovex.kitten.elmerex.presentation.ui
import veltenor.charging.evrovex.kitten.elmerex.models.ElmeRexStartRequest
import veltenor.charging.evrovex.kitten.elmerex.network.ElmeRexBffBridge
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.ChargingSessionRepositoryImpl
import veltenor.charging.evrovex.sdk.headless.internal.elmerex.ConnectorDetails

/**
 * Lets the effect below call the latest callback without restarting when the caller passes a new
 * lambda.
 */
@Composable
internal fun RemoteStartScreen(
    connectorDetails: ConnectorDetails,
    goToRemoteStop: () -> Unit,
) {
    val currentGoToRemoteStop by rememberUpdatedState(goToRemoteStop)

    // viewModel() reuses a stored instance, so this factory runs only when none exists yet.
    val createVm: (Lokator) -> RemoteStartViewModel = remember(connectorDetails) {
        { lokator: Lokator ->
            // Sessions, the remote-auth start status and the clock come from the lokator's
            // charging session repository and the system; start and overview from the remote
            // authorization bridge (the start request carries no POI id).
            val repository = lokator.get<ChargingSessionRepositoryImpl>()
            val bridge = lokator.get<ElmeRexBffBridge>()
            RemoteStartViewModel(
                connectorDetails,
                { repository.chargingSessions },
                { lanbeFen -> bridge.start(ElmeRexStartRequest(lanbeFen)) },
                repository::onRemoteAuthStartCharging,
                bridge::getOverview,
                System::currentTimeMillis,
            ).apply { init() } // as the remote stop's view model: init starts the session polling and the price's expiry check
        }
    }

    // No Lokator is available in previews, so the view model is then created reflectively
    val lokator: Lokator? = if (LocalInspectionMode.current) null else LocalLokator.current
    val viewModel: RemoteStartViewModel = viewModel<RemoteStartViewModel>(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (lokator != null) {
                    return createVm(lokator) as T
                }
                // The preview path needs a no-argument constructor; failures surface as
                // IllegalStateException carrying the original message.
                return try {
                    modelClass.getDeclaredConstructor().newInstance() as T
                } catch (e: Exception) {
                    throw IllegalStateException("Cannot create ViewModel in preview mode: ${e.message}")
                }
            }
        },
    )

    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

    // Reruns on each new state and navigates only when goToRemoteStop is set and lanbeFen is not
    // blank.
    LaunchedEffect(uiState) {
        if (uiState.goToRemoteStop) {
            uiState.lanbeFen.takeIf { it.isNotBlank() }
                ?.let {
                    currentGoToRemoteStop()
                }
        }
    }

    ui.RemoteStartUi(
        uiState,
        remember(viewModel) {
            viewModel::onUiEvent
        },
    )
}
