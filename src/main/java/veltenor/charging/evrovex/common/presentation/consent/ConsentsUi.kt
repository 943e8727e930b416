/*
 * Defines the composable contract for drawing the consents form and a single consent document.
 * Implementations render from the state they are given and send user actions back through the
 * callbacks.
 */
package veltenor.charging.evrovex.common.presentation.consent

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormUiEvent
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState

@EvroVexSdkInternalApi
interface ConsentsUi {
    @Composable
    fun ConsentsFormUi(
        state: UiState<ConsentsFormUiState>,
        onEvent: (ConsentsFormUiEvent) -> Unit,
    )

    /**
     * The clicked link is passed on as a string for the caller to handle.
     */
    @Composable
    fun ConsentDocumentUi(
        document: ConsentDocumentUiState,
        onLinkClick: (String) -> Unit
    )
}
