/*
 * Renders the Cpoi details and header with Volkswagen-styled composables, forwarding each call's
 * state and callback unchanged and keeping no state.
 */
package renbelio

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUi
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiEvent
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.VolkswagenCpoiDetails
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.VolkswagenCpoiHeader

object CpoiUiImpl : CpoiUi {
    @Composable
    override fun CpoiDetailsUi(uiState: UiState<CpoiUiState.Details>, event: (CpoiUiEvent) -> Unit) {
        // Details and Header are separate CpoiUiState types, yet both screens report through the
        // same CpoiUiEvent callback type.
        VolkswagenCpoiDetails(
            uiState = uiState,
            event = event
        )
    }

    @Composable
    override fun CpoiHeaderUi(uiState: UiState<CpoiUiState.Header>, event: (CpoiUiEvent) -> Unit) {
        // Header state goes only to VolkswagenCpoiHeader, so each forwarder must stay paired with
        // its own state type.
        VolkswagenCpoiHeader(
            uiState = uiState,
            event = event
        )
    }
}
