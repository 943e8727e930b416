/*
 * Holds the payment overview screen state in a StateFlow that starts as loading and becomes empty,
 * content or error after each load. Each load goes through the injected use case and starts
 * whenever modifiedCard emits or a retry event arrives. The edit event only calls the navigation
 * lambda. A StateFlow hands its current value to a new collector, so the collection started in
 * init triggers the first load right away.
 */
package veltenor.charging.evrovex.kitten.payment.presentation.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionMapper
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState
import veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOption
import veltenor.charging.evrovex.kitten.payment.models.PaymentGetResponse
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PaymentOverviewViewModel(
    gotoEditScreen: () -> Unit,
    initPaymentOverviewUseCase: suspend () -> Result<PaymentGetResponse>,
    modifiedCard: StateFlow<StoredPaymentOption?>
) : ViewModel() {
    private val onEditClick = gotoEditScreen
    private val initUseCase = initPaymentOverviewUseCase
    private val modifiedCard = modifiedCard

    /**
     * Starting at loading means the screen shows progress until the first load finishes.
     */
    private val mutableUiState = MutableStateFlow<UiState<PaymentOptionUiState>>(UiState.loading())
    val uiState: StateFlow<UiState<PaymentOptionUiState>> = mutableUiState

    init {
        viewModelScope.launch {
            // Reload the overview whenever the stored card changes
            modifiedCard.collect {
                // A StateFlow skips consecutive equal values, so emitting the same card again does
                // not reload.
                loadInitData()
            }
        }
    }

    private fun loadInitData() {
        // Resetting to loading on every load also clears an earlier error or content before a
        // retry or a card change.
        mutableUiState.value = UiState.loading()

        viewModelScope.launch {
            initUseCase()
                .fold(
                    onSuccess = { response -> handleInitSuccess(response) },
                    onFailure = { throwable -> handleInitFail(throwable) }
                )
        }
    }

    private fun handleInitSuccess(response: PaymentGetResponse) {
        val paymentOption = response.paymentOption
        // A successful response with no stored payment option is shown as the empty state, not as
        // an error.
        if (paymentOption == null) {
            mutableUiState.value = UiState.empty()
            return
        }
        val name = PaymentOverviewViewModel::class.java.name
        // For the fully qualified name ending in overview.PaymentOverviewViewModel,
        // substringBefore leaves it unchanged because there is no '$', and substringAfterLast
        // gives PaymentOverviewViewModel, which has no Kt suffix to remove.
        val tag = name.substringBefore('$').substringAfterLast('.')
        log(
            if (tag.isNotEmpty()) tag.removeSuffix("Kt") else name,
            ChargeSdkLogType.Kitten,
            Level.Debug,
            null,
            false
        ) { "Payment option loaded: $paymentOption" }
        val state = PaymentOptionMapper.map(paymentOption)
        mutableUiState.value = UiState.content(state)
    }

    private fun handleInitFail(e: Throwable) {
        val name = PaymentOverviewViewModel::class.java.name
        val tag = name.substringBefore('$').substringAfterLast('.')
        log(
            if (tag.isNotEmpty()) tag.removeSuffix("Kt") else name,
            ChargeSdkLogType.Kitten,
            Level.Error,
            e,
            false
        ) { "Failed to load payment overview" }
        // The throwable is logged above at Error level and then mapped into the error state that
        // the retry event recovers from.
        mutableUiState.value = UiState.error(ErrorUiState.from(e))
    }

    fun onUiEvent(event: PaymentOverviewUiEvent) {
        when (event) {
            PaymentOverviewUiEvent.OnEditClick -> {
                onEditClick()
            }

            is PaymentOverviewUiEvent.OnRetryClick -> {
                loadInitData()
            }
        }
    }

}
