/*
 * Adds or replaces the stored payment option. loadProviders runs on creation. Selecting a provider
 * runs initPayment, which fetches the provider settings and builds the PaymentForm the widget is
 * made from. A widget success that carries a token is completed through
 * completeAddOrReplacePayment and passed to goForward. Four flows are shared: loadingState holds
 * loading/content/error for every step, paymentUiState the selection, selectedProvider the choice
 * and paymentForm the widget state. uiState combines them and picks the form only while both a
 * provider and a form are set. The widget's one-shot requests are flags on paymentForm, cleared on
 * OnEventHandled.
 */
package veltenor.charging.evrovex.common.presentation.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormData
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormDataMapper
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.map
import veltenor.charging.evrovex.common.presentation.payment.models.BrinoViaSettings
import veltenor.charging.evrovex.common.presentation.payment.models.PaymentAddOrReplaceCompleteRequest
import veltenor.charging.evrovex.common.presentation.payment.models.PaymentAddOrReplaceInitRequest
import veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOption
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import veltenor.charging.evrovex.common.presentation.payment.models.PaymentProvider as NetworkPaymentProvider

/**
 * Adds or replaces the stored payment option: lists the providers, starts the provider's form for
 * the selected one and stores the option the form completes.
 */
class AddOrReplacePaymentViewModel(
    private val addressFormData: AddressFormData?,
    private val goForward: (StoredPaymentOption) -> Unit,
    private val onCancel: () -> Unit,
    internal val getPaymentProviders: suspend () -> Result<List<NetworkPaymentProvider>>,
    private val initAddOrReplacePayment: suspend (PaymentAddOrReplaceInitRequest) -> Result<BrinoViaSettings>,
    private val completeAddOrReplacePayment: suspend (PaymentAddOrReplaceCompleteRequest) -> Result<StoredPaymentOption>,
) : ViewModel() {

    /**
     * One status for every step; uiState maps its content to either screen, so an error here
     * replaces the selection or the form alike.
     */
    internal val loadingState = MutableStateFlow<UiState<Unit>>(UiState.loading())
    internal val paymentUiState = MutableStateFlow(PaymentProviderSelection(emptyList()))
    /**
     * Set as soon as a provider is picked, before its form exists; until initPayment stores a
     * form, uiState keeps choosing the selection.
     */
    val selectedProvider = MutableStateFlow<PaymentProvider?>(null)
    /**
     * Null while the selection is shown; goBack clears it together with selectedProvider.
     */
    private val paymentForm = MutableStateFlow<PaymentForm?>(null)

    /** The provider selection, or the provider's form once a provider is selected. */
    val uiState: StateFlow<UiState<AddOrReplacePaymentUiState>> =
        combine(loadingState, selectedProvider, paymentUiState, paymentForm) { loading, selected, selection, form ->
            loading.map { if (selected != null && form != null) form else selection }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, UiState.loading())

    /**
     * Derived from paymentForm alone; Eagerly keeps it current from creation, starting at false.
     */
    val isPaymentForm: StateFlow<Boolean> = paymentForm
        .map { it != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        // The provider list is requested as soon as the view model exists.
        viewModelScope.launch { loadProviders() }
    }

    /** Back from the provider's form returns to the selection; back from the selection leaves. */
    fun goBack() {
        log(TAG, ChargeSdkLogType.Kitten, Level.Debug, null, false) { "onBackClick. selectedProvider is ${selectedProvider.value}" }
        // A selected provider means the form step is showing, whether as form, loading or error.
        // Clearing both flows and setting content returns to the selection even from an error
        // there.
        if (selectedProvider.value != null) {
            paymentForm.value = null
            selectedProvider.value = null
            loadingState.value = UiState.content(Unit)
        } else {
            onCancel()
        }
    }

    fun onUiEvent(event: AddOrReplacePaymentUiEvent) {
        when (event) {
            is AddOrReplacePaymentUiEvent.OnPaymentTypeSelected -> {
                log(TAG, ChargeSdkLogType.Kitten, Level.Debug, null, false) { "onPaymentTypeSelected. ${event.type}" }
                // Stored before the settings are fetched, so a retry after a failed init runs
                // initPayment again for this provider.
                selectedProvider.value = event.type
                viewModelScope.launch { initPayment(event.type) }
            }

            // Raises the submit flag for the widget to carry out; with no form, update keeps null
            // and the tap does nothing.
            AddOrReplacePaymentUiEvent.OnCtaClick -> paymentForm.update { it?.copy(executeSubmit = true) }

            AddOrReplacePaymentUiEvent.OnEventHandled -> {
                paymentForm.value?.let { form ->
                    log(TAG, ChargeSdkLogType.Kitten, Level.Debug, null, false) {
                        when {
                            form.executeSubmit -> "onEventHandled. executeSubmit"
                            form.executeHideForm -> "onEventHandled. executeHideForm"
                            else -> "onEventHandled. unknown"
                        }
                    }
                }
                // Clears both flags whichever was handled, so each raise is carried out once.
                paymentForm.update { it?.copy(executeSubmit = false, executeHideForm = false) }
            }

            AddOrReplacePaymentUiEvent.OnBackClick, AddOrReplacePaymentUiEvent.OnCancel -> goBack()

            is AddOrReplacePaymentUiEvent.OnBeforeSubmit -> log(TAG, ChargeSdkLogType.Kitten, Level.Debug, null, false) {
                "onBeforeSubmit. " + event.args?.paymentOptionCode + "/" + event.args?.data.toString()
            }

            is AddOrReplacePaymentUiEvent.OnError -> {
                log(TAG, ChargeSdkLogType.Kitten, Level.Error, null, false) { "onError. " + event.errorMessage }
                // The widget's message is wrapped in an exception so it takes the same error
                // mapping as failed requests.
                loadingState.value = UiState.error(ErrorUiState.from(IllegalStateException(event.errorMessage)))
            }

            is AddOrReplacePaymentUiEvent.OnSuccess -> {
                log(TAG, ChargeSdkLogType.Kitten, Level.Debug, null, true) { "onSuccess. $event" }
                // Without a provider or a token the success is ignored: the form stays and no
                // completion request is made.
                val provider = selectedProvider.value ?: return
                val token = event.authorizationToken ?: return
                // The widget is told to hide its form while the completion request runs.
                paymentForm.update { it?.copy(executeHideForm = true) }
                viewModelScope.launch { completePayment(provider, token) }
            }

            // With no provider the provider list is loaded again, otherwise the selected
            // provider's init runs again. A failed completion therefore also restarts with a fresh
            // init.
            AddOrReplacePaymentUiEvent.OnRetryClick -> viewModelScope.launch {
                loadingState.value = UiState.loading()
                when (val provider = selectedProvider.value) {
                    null -> loadProviders()
                    else -> initPayment(provider)
                }
            }
        }
    }

    private suspend fun initPayment(provider: PaymentProvider) {
        loadingState.value = UiState.loading()
        // Address and tax number come from the address form data given to the view model. Without
        // that data both are sent as null, and a blank tax number is sent as null too.
        initAddOrReplacePayment(
            PaymentAddOrReplaceInitRequest(
                code = provider.data.code,
                address = addressFormData?.let { AddressFormDataMapper.addressFormDataToAddress(it) },
                taxNumber = addressFormData?.taxNumber?.ifBlank { null },
            )
        ).onSuccess { settings ->
            val isPayPal = provider.data == PaymentProviderData.PayPal
            // PayPal gets the PayPal type, the name "PayPal" and no CTA button. Visa and
            // MasterCard get the credit card form under "Payon" with its CTA visible.
            paymentForm.value = PaymentForm(
                type = if (isPayPal) PaymentProviderType.PayPal else PaymentProviderType.CreditCard,
                paymentProvider = if (isPayPal) "PayPal" else "Payon",
                apiUrl = settings.paymentApiUrl,
                paymentProviderMode = when (settings.providerMode) {
                    // The widget takes the mode as an Int.
                    BrinoViaSettings.ProviderMode.TEST -> 0
                    BrinoViaSettings.ProviderMode.LIVE -> 1
                },
                paymentOptionCode = settings.paymentOptionCodes,
                authorizationToken = settings.authorizationToken,
                isCtaVisible = !isPayPal,
            )
            // Content is set only after the form, so uiState moves from loading straight to the
            // form.
            loadingState.value = UiState.content(Unit)
        }.onFailure {
            loadingState.value = UiState.error(ErrorUiState.from(it))
        }
    }

    private suspend fun completePayment(provider: PaymentProvider, authorizationToken: String) {
        loadingState.value = UiState.loading()
        // Pairs the widget's token with the provider's backend code, e.g. "PAYPAL". On success
        // goForward gets the stored option and loadingState stays at loading.
        completeAddOrReplacePayment(PaymentAddOrReplaceCompleteRequest(authorizationToken, provider.data.code))
            .onSuccess { goForward(it) }
            .onFailure { loadingState.value = UiState.error(ErrorUiState.from(it)) }
    }

    private companion object {
        const val TAG = "AddOrReplacePaymentViewModel"
    }
}
