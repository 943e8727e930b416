/*
 * Routes the two consent screens to their Volkswagen-styled composables, passing each state and
 * event callback straight through without reading or changing them.
 */
package renbelio

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.consent.ConsentsUi
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormUiEvent
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.consents.VolkswagenConsentDocument
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.consents.VolkswagenConsentsForm

object ConsentsUiImpl : ConsentsUi {
    @Composable
    override fun ConsentDocumentUi(uiState: ConsentDocumentUiState, event: (String) -> Unit) {
        VolkswagenConsentDocument(
            uiState = uiState,
            event = event
        )
    }

    @Composable
    override fun ConsentsFormUi(uiState: UiState<ConsentsFormUiState>, event: (ConsentsFormUiEvent) -> Unit) {
        // The form state arrives wrapped in UiState and is handed over as is, leaving every case
        // of it to VolkswagenConsentsForm.
        VolkswagenConsentsForm(
            uiState = uiState,
            event = event
        )
    }
}
