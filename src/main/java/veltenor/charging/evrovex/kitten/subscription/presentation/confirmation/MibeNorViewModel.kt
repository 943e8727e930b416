/*
 * Drives the subscription confirmation screen by mapping the form data into an initial content
 * state, exposing it as a StateFlow, and turning UI events into state changes or navigation
 * callbacks. Each CTA event picks an action (none, upgrade or follow up) and goes through
 * completeSubscription. That method shows loading, runs the injected suspend use case in
 * viewModelScope, then either navigates to success or shows an error. The chosen activation option
 * is held in a private field beside the flow, so the combined CTA reads it and an error retry
 * reapplies it when content is rebuilt.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsMapper
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiEvent
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.map
import veltenor.charging.evrovex.common.presentation.utils.LinkChecker
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionUpgradeOrFollowUpCompleteRequest
import veltenor.charging.evrovex.kitten.subscription.presentation.FormData
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffActivationOption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Confirmation ViewModel constructor
 * @param subscriptionData Subscription data
 * @param goToTariffSuccess Go to success state
 * @param goToDocument Go to document
 * @param completeSubscriptionUseCase Complete subscription use case
 * @param goToEditPayment Go to edit payment state
 * @param gotoEditBillingAddress Go to edit billing address
 * @param gotoEditCardDeliveryAddress Go to edit card delivery address
 * @param goToDownloadPdf Go to download PDF
 * @param goToInAppWebsite Go to in-app web browser
 * @param isNewSubscription Is new subscription
 */
class MibeNorViewModel(
    val subscriptionData: FormData,
    internal val goToTariffSuccess: () -> Unit,
    private val goToDocument: (content: ConsentDocumentUiState) -> Unit,
    internal val completeSubscriptionUseCase: suspend (
        action: SubscriptionUpgradeOrFollowUpCompleteRequest.Action?,
    ) -> Result<Unit>,
    private val goToEditPayment: () -> Unit,
    private val gotoEditBillingAddress: () -> Unit,
    private val gotoEditCardDeliveryAddress: () -> Unit,
    private val goToDownloadPdf: (tariffId: String) -> Unit,
    private val goToInAppWebsite: (url: String) -> Unit,
    private val isNewSubscription: Boolean
) : ViewModel() {

    /**
     * The state starts as content rather than loading, because the mapper builds it synchronously
     * from subscriptionData when the ViewModel is created.
     */
    private val mapper = MibeNorMapper
    private val mutableUiState =
        MutableStateFlow<UiState<MibeNorUiState>>(
            UiState.content(mapper.map(subscriptionData, isNewSubscription))
        )
    /**
     * Read-only view of mutableUiState, so only this class can write the screen state.
     */
    val uiState: StateFlow<UiState<MibeNorUiState>> = mutableUiState

    fun onUiEvent(event: MibeNorUiEvent) {
        when (event) {
            is MibeNorUiEvent.OnNewSubscriptionCtaClick -> {
                completeSubscription(action = null)
            }

            is MibeNorUiEvent.OnUpgradeCtaClick -> {
                completeSubscription(action = SubscriptionUpgradeOrFollowUpCompleteRequest.Action.UPGRADE)
            }

            is MibeNorUiEvent.OnFollowUpCtaClick -> {
                completeSubscription(action = SubscriptionUpgradeOrFollowUpCompleteRequest.Action.FOLLOW_UP)
            }

            is MibeNorUiEvent.OnUpgradeAndFollowUpCtaClick -> {
                // Uses the stored field, not the UI state; if no option has been picked it is
                // null, neither branch matches and the click sends nothing.
                if (selectedTariffActivationOption == TariffActivationOption.UPGRADE) {
                    completeSubscription(action = SubscriptionUpgradeOrFollowUpCompleteRequest.Action.UPGRADE)
                }
                if (selectedTariffActivationOption == TariffActivationOption.FOLLOW_UP) {
                    completeSubscription(action = SubscriptionUpgradeOrFollowUpCompleteRequest.Action.FOLLOW_UP)
                }
            }

            is MibeNorUiEvent.OnErrorCtaClick -> {
                // SetupPayment goes to payment editing; any other action rebuilds content from
                // subscriptionData, so checkbox changes made since are replaced by the mapper's
                // values, while a selected activation option is kept.
                when (event.action) {
                    ErrorUiEvent.SetupPayment -> goToEditPayment()
                    else -> mutableUiState.value = UiState.content(
                        value = mapper.map(subscriptionData, isNewSubscription).let { content ->
                            selectedTariffActivationOption?.let { content.copy(tariffActivationOption = it) }
                                ?: content
                        }
                    )
                }
            }

            is MibeNorUiEvent.OnToggleLegalTextSelection -> {
                // Each flag is negated on its own, so the two stay equal only if the mapper set
                // them equal; for example, false/false becomes true/true after one toggle and
                // false/false after a second.
                mutableUiState.value = uiState.value.map {
                    it.copy(isCheckboxEnabled = !it.isCheckboxEnabled, isCtaEnabled = !it.isCtaEnabled)
                }
            }

            is MibeNorUiEvent.OnDocumentLinkClick -> {
                // Takes the first document whose textId appears anywhere in the clicked URL; a URL
                // that matches no document is ignored.
                val clickedDocument = subscriptionData.documents.find {
                    event.url.contains(it.textId)
                }
                clickedDocument?.let { document ->
                    val legalDocument = ConsentsMapper.map(document.content)
                    goToDocument(legalDocument)
                }
            }

            is MibeNorUiEvent.OnEditPaymentClick -> goToEditPayment()
            is MibeNorUiEvent.OnEditBillingAddressClick -> gotoEditBillingAddress()
            is MibeNorUiEvent.OnEditCardDeliveryAddressClick -> gotoEditCardDeliveryAddress()

            is MibeNorUiEvent.OnInternationalTariffsClicked -> goToDownloadPdf(
                subscriptionData.tariff.id
            )

            is MibeNorUiEvent.OnLinkClicked -> LinkChecker.handleLinkClicked(
                uriString = event.uri,
                tariffId = subscriptionData.tariff.id,
                goToDownloadPdf = goToDownloadPdf,
                goToInAppWebsiteUseCase = goToInAppWebsite
            )

            is MibeNorUiEvent.OnTariffActivationOptionSelect -> {
                // Stored before the state update so that later combined-CTA clicks and error-retry
                // rebuilds read the same option.
                selectedTariffActivationOption = event.value
                mutableUiState.value = uiState.value.map {
                    it.copy(tariffActivationOption = selectedTariffActivationOption)
                }
            }
        }
    }

    /**
     * Null until the user picks an option; it is kept outside uiState so it survives the state
     * being replaced by loading or error.
     */
    private var selectedTariffActivationOption: TariffActivationOption? = null

    private fun completeSubscription(action: SubscriptionUpgradeOrFollowUpCompleteRequest.Action?) {
        // Loading replaces the content before the coroutine starts; on success it is not reset, so
        // the state stays loading while goToTariffSuccess is called.
        mutableUiState.value = UiState.loading()
        // Because the call runs in viewModelScope, it is cancelled if the ViewModel is cleared
        // before the use case finishes.
        viewModelScope.launch {
            completeSubscriptionUseCase.invoke(action)
                .onSuccess { goToTariffSuccess() }
                .onFailure { error -> handleFailure(error) }
        }
    }

    internal fun handleFailure(error: Throwable) {
        // Builds the error state from the throwable, passing a fallback lambda that returns null;
        // the error screen's CTA comes back through OnErrorCtaClick.
        val errorUiState = ErrorUiState.from(error) { null }
        mutableUiState.value = UiState.error(errorUiState)
    }
}
