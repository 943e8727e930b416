/*
 * Builds the consents form screen. sdkViewModel receives a factory that takes the lokator and
 * creates the view model. The factory wires in the navigation callbacks, the bridge's consent load
 * and completion functions, and the legal repository refresh. The view model's uiState flow is
 * collected with lifecycle awareness, so it is read only while the lifecycle is at least STARTED.
 * ConsentsFormUi renders that state and reports user events to onUiEvent.
 */
package veltenor.charging.evrovex.common.presentation.consent.presentation.form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.consent.network.ConsentsBffBridge
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import veltenor.charging.evrovex.common.presentation.consent.ui
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.domain.repositories.RefreshLegalRepositoryCallback
import veltenor.charging.evrovex.lokator.get

@EvroVexSdkInternalApi
@Composable
fun ConsentsFormScreen(
    goBack: () -> Unit,
    onNoConsentsLeft: () -> Unit,
    goToDocument: (ConsentDocumentUiState) -> Unit,
) {
    // The factory lambda is rebuilt only when goBack, onNoConsentsLeft or goToDocument changes.
    val viewModel = sdkViewModel<ConsentsFormViewModel>(
        remember(goBack, onNoConsentsLeft, goToDocument) {
            { lokator ->
                // The consents requests go through the lokator's bridge, as the merged
                // ConsentsFormEntry 0 builds this view model.
                val bridge = lokator.get<ConsentsBffBridge>()
                // Bound function references capture the bridge and refresh receivers fetched at
                // this point, so this view model keeps using those instances.
                ConsentsFormViewModel(
                    goBack = goBack,
                    onNoConsentsLeft = onNoConsentsLeft,
                    goToDocument = goToDocument,
                    loadConsentInit = bridge::getConsents,
                    completeConsents = bridge::completeConsents,
                    refresh = lokator.get<RefreshLegalRepositoryCallback>()::refresh,
                )
            }
        },
    )

    // Remembering the method reference per view model gives ConsentsFormUi the same onEvent lambda
    // across recompositions.
    ui.ConsentsFormUi(
        state = viewModel.uiState.collectAsStateWithLifecycle().value,
        onEvent = remember(viewModel) { viewModel::onUiEvent },
    )
}
