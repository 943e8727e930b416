/*
 * Lists the events the consents form UI can send, grouped as country selection, form actions and a
 * top-level retry. Because the classes are sealed, a `when` over them can be checked for
 * exhaustiveness.
 */
package veltenor.charging.evrovex.common.presentation.consent.presentation.form

sealed class ConsentsFormUiEvent {

    sealed class CountrySelection : ConsentsFormUiEvent() {
        data class OnCountrySelected(val index: Int) : CountrySelection()
        data object OnNextClicked : CountrySelection()
        data object OnPopupAgreeClicked : CountrySelection()
        data object OnPopupCancelClicked : CountrySelection()
    }

    sealed class Form : ConsentsFormUiEvent() {
        data object OnAgreedClick : Form()
        data object OnViewDocumentClick : Form()
        data class OnSecondaryClick(val action: ConsentsFormUiState.Form.Action) : Form()
    }

    data object OnRetryClick : ConsentsFormUiEvent()
}
