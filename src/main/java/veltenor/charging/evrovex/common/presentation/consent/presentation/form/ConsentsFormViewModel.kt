/*
 * Drives the consents form. uiState starts as loading, and load runs loadConsentsCoroutine in
 * viewModelScope. handleSuccessLoad stores a response in consentInitState, and showCurrent then
 * renders the head document, or the country selection while the response offers countries that are
 * not yet confirmed. The country events choose a country, open the confirmation popup and confirm
 * it. Agree and RemindMeLater go through submit, and dequeueNextConsent drops the head document so
 * the next one shows. When none are left, refresh and then onNoConsentsLeft run.
 */
package veltenor.charging.evrovex.common.presentation.consent.presentation.form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent2.SubmitConsentsContinuation
import app.consent2.loadConsentsCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.common.presentation.consent.models.Consent
import veltenor.charging.evrovex.common.presentation.consent.models.ConsentCompleteRequest
import veltenor.charging.evrovex.common.presentation.consent.models.ConsentDocument
import veltenor.charging.evrovex.common.presentation.consent.models.ConsentInitResponse
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log

/**
 * Loads the open consents, has the user confirm the country of residence when the response offers
 * a choice, then shows one document after the other until each is decided.
 */
class ConsentsFormViewModel(
    val goBack: () -> Unit,
    val onNoConsentsLeft: () -> Unit,
    val goToDocument: (ConsentDocumentUiState) -> Unit,
    val loadConsentInit: suspend (String?) -> Result<ConsentInitResponse>,
    val completeConsents: suspend (ConsentCompleteRequest) -> Result<Unit>,
    val refresh: () -> Unit,
) : ViewModel() {

    /**
     * Loading until handleSuccessLoad sets content or handleFail sets error; submit turns it back
     * to loading while a decision goes out.
     */
    val uiState = MutableStateFlow<UiState<ConsentsFormUiState>>(UiState.loading())

    /** The documents still to decide on; the first is the one shown. */
    val consentInitState = MutableStateFlow(ConsentInitResponse(documents = emptyList(), countrySelection = emptyList()))

    /** The country sent with the next decision; null once it has been submitted. */
    val countryState = MutableStateFlow<Country?>(null)

    /**
     * Set only by the popup's agree and never reset. Once true, the country selection is not shown
     * again by this view model, and handleSuccessLoad stops overwriting countryState, so a reload
     * after onCountrySubmitted keeps it null.
     */
    private var isCountryConfirmed = false
    /**
     * Copied into every CountrySelection state built by showCurrent; only OnNextClicked raises it,
     * and agree or cancel lowers it.
     */
    private var isPopupVisible = false

    init {
        // Runs on creation, so the first state the screen sees is loading.
        load()
    }

    private fun load() {
        viewModelScope.launch { loadConsentsCoroutine() }
    }

    /**
     * Before confirmation, the preselected country is looked up by ISO code in the offered list.
     * For example, preSelectedCountry "DE" with no "DE" entry leaves countryState null, so the
     * selection shows an empty name and Next is ignored until the user picks one.
     */
    fun handleSuccessLoad(response: ConsentInitResponse) {
        consentInitState.value = response
        if (!isCountryConfirmed) {
            countryState.value = response.countrySelection.firstOrNull { it.isoCode == response.preSelectedCountry }
        }
        showCurrent()
    }

    fun handleFail(throwable: Throwable) {
        log(TAG, ChargeSdkLogType.Kitten, Level.Error, throwable, false) { "Failed to load or complete consents" }
        // The error state replaces whatever was shown; OnRetryClick from it reruns load.
        uiState.value = UiState.error(ErrorUiState.from(throwable))
    }

    /** The country went out with a decision, so later decisions are sent without it. */
    fun onCountrySubmitted() {
        countryState.value = null
    }

    fun dequeueNextConsent() {
        val response = consentInitState.value
        // drop(1) on an empty list gives an empty list, so a dequeue with nothing left ends the
        // flow through showCurrent instead of failing.
        consentInitState.value = response.copy(documents = response.documents.drop(1))
        showCurrent()
    }

    private fun showCurrent() {
        val response = consentInitState.value
        val document = response.documents.firstOrNull()
        // Order matters: an empty document list wins over the country step, so a response with
        // countries but no documents ends the flow at once; otherwise the country step comes
        // before any document.
        when {
            document == null -> {
                // Both callbacks run on every pass that finds no document, whether after the last
                // dequeue or after a load with none.
                refresh()
                onNoConsentsLeft()
            }

            response.countrySelection.isNotEmpty() && !isCountryConfirmed ->
                uiState.value = UiState.content(
                    ConsentsFormUiState.CountrySelection(
                        countries = response.countrySelection,
                        selectedCountry = countryState.value?.localizedName.orEmpty(),
                        isPopupVisible = isPopupVisible,
                    )
                )

            else -> uiState.value = UiState.content(document.toForm())
        }
    }

    fun onUiEvent(event: ConsentsFormUiEvent) {
        log(TAG, ChargeSdkLogType.Kitten, Level.Debug, null, false) { "onUiEvent: $event" }
        when (event) {
            is ConsentsFormUiEvent.CountrySelection.OnCountrySelected -> {
                // getOrNull turns an index outside the list into no choice instead of throwing;
                // choosing only stores the country and redraws, and the popup waits for Next.
                countryState.value = consentInitState.value.countrySelection.getOrNull(event.index)
                showCurrent()
            }

            // The residence has to be confirmed in the popup before the documents are shown.
            ConsentsFormUiEvent.CountrySelection.OnNextClicked -> if (countryState.value != null) {
                // Only reached with a country chosen; a Next with none chosen changes nothing.
                isPopupVisible = true
                showCurrent()
            }

            ConsentsFormUiEvent.CountrySelection.OnPopupAgreeClicked -> {
                isPopupVisible = false
                // Ends the country step: the showCurrent below shows the first document.
                isCountryConfirmed = true
                showCurrent()
            }

            ConsentsFormUiEvent.CountrySelection.OnPopupCancelClicked -> {
                isPopupVisible = false
                // Cancel only hides the popup; the chosen country stays selected.
                showCurrent()
            }

            ConsentsFormUiEvent.Form.OnAgreedClick -> submit(Consent.Decision.Agree)

            // Opens the document screen with the head document's content mapped by ConsentsMapper;
            // with no document nothing happens.
            ConsentsFormUiEvent.Form.OnViewDocumentClick ->
                consentInitState.value.documents.firstOrNull()?.let { goToDocument(ConsentsMapper.map(it.content)) }

            is ConsentsFormUiEvent.Form.OnSecondaryClick -> when (event.action) {
                // A form without a second choice ignores the click.
                ConsentsFormUiState.Form.Action.None -> Unit
                ConsentsFormUiState.Form.Action.RemindMeLater -> submit(Consent.Decision.RemindMeLater)
            }

            // Retry repeats the whole load; isCountryConfirmed and countryState survive it.
            ConsentsFormUiEvent.OnRetryClick -> load()
        }
    }

    private fun submit(decision: Consent.Decision) {
        // Loading shows while the decision goes out; SubmitConsentsContinuation receives the
        // decision and this view model.
        uiState.value = UiState.loading()
        viewModelScope.launch { SubmitConsentsContinuation(decision, this@ConsentsFormViewModel)() }
    }

    /** The description names the document where it holds the {} placeholder. */
    private fun ConsentDocument.toForm() = ConsentsFormUiState.Form(
        headline = name,
        message = description.replace("{}", name),
        action = when (secondaryAction) {
            // One-to-one mapping, so OnSecondaryClick carries back the action the document
            // offered.
            ConsentDocument.SecondaryAction.None -> ConsentsFormUiState.Form.Action.None
            ConsentDocument.SecondaryAction.RemindMeLater -> ConsentsFormUiState.Form.Action.RemindMeLater
        },
    )

    private companion object {
        const val TAG = "ConsentsFormViewModel"
    }
}
