/*
 * Drives the subscription overview screen by exposing a UiState flow that starts as loading and is
 * switched to content or error by handleSuccess and handleFail. On creation one coroutine loads
 * the overview for the vin, using an empty string when vin is null, and then keeps collecting
 * updatedTariff for the rest of the ViewModel's life. UI events either call navigation callbacks
 * directly or set loading and launch a use case whose result goes through the same two handlers.
 * Launched requests are not cancelled by newer ones, so when several overlap, whichever finishes
 * last sets the state.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.utils.LinkChecker
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionOverviewResponse
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class SubscriptionOverviewViewModel(
    private val vin: String?,
    private val goToTariffUpgradeFollowUpSelection: () -> Unit,
    private val getSubscriptionOverviewUseCase: suspend (
        String
    ) -> Result<SubscriptionOverviewResponse>,
    private val goToDownloadPdf: (url: String) -> Unit,
    private val goToInAppWebsite: (url: String) -> Unit,
    private val updatedTariff: StateFlow<SubscriptionOverviewResponse?>,
    private val cancelAutoRenewalUseCase: suspend () -> Result<SubscriptionOverviewResponse>,
) : ViewModel() {

    private val mapper = SubscriptionOverviewMapper

    private val mutableUiState = MutableStateFlow<UiState<SubscriptionOverviewUiState>>(
        UiState.loading()
    )

    val uiState = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Collection of updatedTariff starts only after this first load has settled, and a
            // StateFlow replays its current value, so an already non-null tariff replaces the
            // freshly loaded overview at once.
            getSubscriptionOverviewUseCase(vin.orEmpty())
                .fold(
                    onSuccess = { handleSuccess(it) },
                    onFailure = { handleFail(it) },
                )
            // Later tariff updates replace the loaded overview
            updatedTariff.collect { subscriptionOverviewResponse ->
                subscriptionOverviewResponse?.let { handleSuccess(it) }
            }
        }
    }

    /**
     * Re-runs only the fetch; the updatedTariff collection started in init keeps running and is
     * not started again.
     */
    fun loadOverview() {
        // Tag is the simple class name without a "Kt" suffix
        val className = SubscriptionOverviewViewModel::class.java.name
        // For example "a.b.SubscriptionOverviewViewModel" gives "SubscriptionOverviewViewModel",
        // and a nested "a.b.Outer$Inner" gives "Outer"; an empty result falls back to the full
        // class name.
        val simpleName = className.substringBefore('$').substringAfterLast('.')
        log(
            if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else className,
            ChargeSdkLogType.Kitten,
            Level.Debug,
            null,
            false,
        ) { "loadOverview" }
        // Resetting to loading first replaces a previous error or content, so the UI shows
        // progress until the launched fetch finishes.
        mutableUiState.value = UiState.loading()

        viewModelScope.launch {
            getSubscriptionOverviewUseCase(vin.orEmpty())
                .fold(
                    onSuccess = { handleSuccess(it) },
                    onFailure = { handleFail(it) },
                )
        }
    }

    fun onUiEvent(event: SubscriptionOverviewUiEvent) {
        when (event) {
            is SubscriptionOverviewUiEvent.OnCancelClick -> {
                goToInAppWebsite(event.cancellationUrl)
            }

            SubscriptionOverviewUiEvent.OnUpgradeClick -> {
                goToTariffUpgradeFollowUpSelection()
            }

            // The cancel use case returns the updated overview, so on success the screen is
            // rebuilt from that response rather than re-fetched.
            SubscriptionOverviewUiEvent.OnCancelAutoRenewalClick -> {
                mutableUiState.value = UiState.loading()
                viewModelScope.launch {
                    cancelAutoRenewalUseCase()
                        .fold(
                            onSuccess = { handleSuccess(it) },
                            onFailure = { handleFail(it) },
                        )
                }
                // Logging runs right after the launch and does not wait for the cancellation
                // result.
                val className = SubscriptionOverviewViewModel::class.java.name
                val simpleName = className.substringBefore('$').substringAfterLast('.')
                log(
                    if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else className,
                    ChargeSdkLogType.Kitten,
                    Level.Debug,
                    null,
                    false,
                ) { "cancelAutoRenewal" }
            }

            SubscriptionOverviewUiEvent.OnRetryClick -> loadOverview()
            is SubscriptionOverviewUiEvent.OnInternationalTariffsClicked -> {
                // The tariff id is passed as the url argument of goToDownloadPdf.
                goToDownloadPdf(event.tariffId)
            }

            is SubscriptionOverviewUiEvent.OnLinkClicked ->
                LinkChecker.handleLinkClicked(
                    event.uri,
                    event.tariffId,
                    goToDownloadPdf,
                    goToInAppWebsite,
                )
        }
    }

    /**
     * The mapper turns the raw response into SubscriptionOverviewUiState; this is the only path to
     * content, used by the initial load, retries, cancellation and tariff updates alike.
     */
    private fun handleSuccess(response: SubscriptionOverviewResponse) {
        mutableUiState.value = UiState.content(mapper.map(response))
    }

    private fun handleFail(e: Throwable) {
        mutableUiState.value = UiState.error(ErrorUiState.from(e))
    }
}
