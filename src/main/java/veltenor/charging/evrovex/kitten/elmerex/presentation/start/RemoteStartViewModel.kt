/*
 * Drives a remote-start charging screen for one connector, seeded from the given ConnectorDetails
 * and exposed as uiState, which is the private state mapped through toUiState. Once init() runs,
 * two loops work side by side. One polls charging sessions and hands off through
 * onRemoteAuthStartCharging when a session with this lanbeFen appears. The other re-fetches the
 * overview when the price expires and reschedules itself after each successful fetch. UI events
 * toggle the help sheet, clear the price-updated toast, start charging, or retry whichever action
 * failed. Each error records the event that retries it.
 */
package veltenor.charging.evrovex.kitten.elmerex.presentation.start

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.elmerex.models.PriceItem
import veltenor.charging.evrovex.kitten.elmerex.models.ElmeRexOverviewRequest
import veltenor.charging.evrovex.kitten.elmerex.models.ElmeRexOverviewResponse
import veltenor.charging.evrovex.kitten.elmerex.models.ElmeRexStartResponse
import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import veltenor.charging.evrovex.sdk.headless.chargingsession.ChargingSession
import veltenor.charging.evrovex.sdk.headless.internal.elmerex.ConnectorDetails
import veltenor.charging.evrovex.sdk.headless.internal.elmerex.LanbeFenLookupConnectorDetails
import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RemoteStartViewModel(
    private val input: ConnectorDetails,
    private val getChargingSessionsUseCase: suspend () -> StateFlow<AsyncResponse<List<ChargingSession>>>,
    private val startChargingSessionUseCase: suspend (lanbeFen: String) -> Result<ElmeRexStartResponse>,
    private val onRemoteAuthStartCharging: () -> Unit,
    private val getElmeRexOverviewUseCase: suspend (
        ElmeRexOverviewRequest,
    ) -> Result<ElmeRexOverviewResponse>,
    private val now: () -> Long,
) : ViewModel() {

    /**
     * Key for the overview request, the start call and the match against active charging sessions.
     */
    private val lanbeFen = input.lanbeFen

    /**
     * fetchingScreenInfo starts true and is cleared by session polling, an overview result or an
     * error. A null formattedValue becomes an empty string here and after each fetch.
     */
    private val stateFlow = MutableStateFlow(
        RemoteStartViewModelState(
            fetchingScreenInfo = true,
            lanbeFen = lanbeFen,
            pricingList = input.pricing.map {
                Price(
                    formattedValue = it.formattedValue.orEmpty(),
                    formattedDisplay = it.formattedDisplay,
                )
            },
            isStartCtaEnabled = input.isCtaEnabled,
            priceExpiresAtText = input.priceExpiresAtText,
        ),
    )

    /**
     * Eagerly started with an initial value mapped from the current state, so uiState.value is
     * valid before any collector subscribes.
     */
    val uiState = stateFlow
        .map { it.toUiState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = stateFlow.value.toUiState(),
        )

    /**
     * Nothing starts in the constructor, so this must be called once to begin session polling and
     * the first expiry timer. That first timer uses refresh = true, so its fetch keeps the current
     * content on screen while it loads.
     */
    fun init() {
        pollChargingSessions()
        scheduleExpiryCheck(input.priceExpiresAtInMillis, refresh = true)
    }

    /**
     * Start and retry-start both go through startCharging, so its CTA-enabled guard also applies
     * to retries.
     */
    fun onUiEvent(event: RemoteStartUiEvent) {
        when (event) {
            RemoteStartUiEvent.OnStartCharging, RemoteStartUiEvent.OnRetryStartCharging -> {
                startCharging()
            }

            RemoteStartUiEvent.OnRetryFetchOverviewInfo -> {
                fetchOverviewInfo()
            }

            RemoteStartUiEvent.OnHowChargingWorksClick -> {
                stateFlow.update { it.copy(isHowToChargeSheetVisible = true) }
            }

            RemoteStartUiEvent.OnPriceUpdatedToastShow -> {
                // Clears the flag once the toast has shown, so it appears only once per refresh.
                stateFlow.update { it.copy(showPriceUpdatedToast = false) }
            }

            RemoteStartUiEvent.OnCloseHowChargingWorksClick -> {
                stateFlow.update { it.copy(isHowToChargeSheetVisible = false) }
            }
        }
    }

    /**
     * A refresh skips the loading state and error reset, so prices stay visible while fetching.
     * refreshRetryCount is only passed on to the failure handler.
     */
    private fun fetchOverviewInfo(refreshRetryCount: Int = 0, refresh: Boolean = false) {
        if (!refresh) stateFlow.update { it.copy(fetchingScreenInfo = true, error = null) }
        viewModelScope.launch {
            getElmeRexOverviewUseCase(
                ElmeRexOverviewRequest(
                    lanbeFen = lanbeFen,
                ),
            ).fold(
                onSuccess = {
                    handleFetchOverviewInfoSuccess(it, refresh)
                },
                onFailure = {
                    handleFetchOverviewInfoFailure(
                        throwable = it,
                        refresh = refresh,
                        refreshRetryCount = refreshRetryCount,
                    )
                },
            )
        }
    }

    /**
     * Calls the remote start SDK.
     */
    private fun startCharging() {
        // Does nothing when the CTA is disabled. isRemoteStartPending is then cleared only by a
        // failure or a later successful overview fetch.
        if (!stateFlow.value.isStartCtaEnabled) return
        stateFlow.update { it.copy(error = null, isRemoteStartPending = true) }
        viewModelScope.launch {
            startChargingSessionUseCase(lanbeFen)
                .onSuccess { onRemoteAuthStartCharging() }
                .onFailure { handleRemoteStartFailure(it) }
        }
    }

    /**
     * Maps lookup connector details into an overview response field by field, copying each pricing
     * entry into a PriceItem.
     */
    private fun asElmeRexOverviewResponse(
        details: LanbeFenLookupConnectorDetails,
    ) = ElmeRexOverviewResponse(
        pricing = details.pricing.map {
            PriceItem(formattedValue = it.formattedValue, formattedDisplay = it.formattedDisplay)
        },
        priceExpiresAt = details.priceExpiresAt,
        priceExpiresAtText = details.priceExpiresAtText,
        priceValidationHash = details.priceValidationHash,
        isCtaEnabled = details.isCtaEnabled,
    )

    /**
     * A null expiry schedules nothing. Example: expiry 10_000 and now 4_000 waits 6_000 ms. An
     * expiry already past gives a non-positive delay, which coroutines' delay treats as no wait.
     */
    private fun scheduleExpiryCheck(epochTimeInMilliSeconds: Long?, refresh: Boolean = false) {
        epochTimeInMilliSeconds ?: return
        val now = now()
        val msToRefresh = epochTimeInMilliSeconds - now

        viewModelScope.launch {
            delay(msToRefresh)
            fetchOverviewInfo(refresh = refresh)
        }
    }

    /**
     * A failed refresh never shows an error. With MAX_REFRESH_RETRY_COUNT 3, retries wait 5_000,
     * 10_000 and 20_000 ms for counts 0, 1 and 2. At count 3 it stops silently and leaves the old
     * content shown.
     */
    private fun handleFetchOverviewInfoFailure(
        throwable: Throwable,
        refresh: Boolean,
        refreshRetryCount: Int,
    ) {
        if (refresh) {
            // Retries a failed refresh with an exponentially growing delay
            if (refreshRetryCount < MAX_REFRESH_RETRY_COUNT) {
                val delayMs = (1000 * 5 * (2.0.pow(refreshRetryCount))).toLong()
                viewModelScope.launch {
                    delay(delayMs)
                    fetchOverviewInfo(refreshRetryCount + 1, refresh = true)
                }
            }
        } else {
            stateFlow.setErrorState(
                throwable = throwable,
                event = RemoteStartUiEvent.OnRetryFetchOverviewInfo,
            )
        }
    }

    private fun handleFetchOverviewInfoSuccess(
        elmeRexOverviewResponse: ElmeRexOverviewResponse,
        refresh: Boolean,
    ) {
        // A null expiry skips the expired check and schedules no further refresh.
        val priceExpiresAtEpochMilliseconds = elmeRexOverviewResponse
            .priceExpiresAt
            ?.toEpochMilliseconds()

        // A price that has already expired is shown as an error.
        if (priceExpiresAtEpochMilliseconds != null && priceExpiresAtEpochMilliseconds <= now()) {
            // The error keeps the existing pricing list and offers a retry of the overview fetch.
            stateFlow.update {
                it.copy(
                    fetchingScreenInfo = false,
                    error = RemoteStartError(
                        cause = ErrorUiState.from(RuntimeException("")),
                        retryCta = RemoteStartUiEvent.OnRetryFetchOverviewInfo,
                    ),
                )
            }
            return
        }
        // Replaces prices and CTA state, clears the pending start, and shows the price-updated
        // toast only for refresh fetches.
        stateFlow.update {
            it.copy(
                fetchingScreenInfo = false,
                pricingList = elmeRexOverviewResponse.pricing.map { pricingItem ->
                    Price(
                        formattedValue = pricingItem.formattedValue.orEmpty(),
                        formattedDisplay = pricingItem.formattedDisplay,
                    )
                },
                isRemoteStartPending = false,
                isStartCtaEnabled = elmeRexOverviewResponse.isCtaEnabled,
                priceExpiresAtText = elmeRexOverviewResponse.priceExpiresAtText,
                showPriceUpdatedToast = refresh,
            )
        }
        // Passes refresh as false, so the next expiry fetch shows the loading state and surfaces
        // failures as an error with a retry.
        scheduleExpiryCheck(priceExpiresAtEpochMilliseconds)
    }

    /**
     * The retry event here re-runs startCharging instead of the overview fetch.
     */
    private fun handleRemoteStartFailure(throwable: Throwable) {
        stateFlow.setErrorState(throwable, RemoteStartUiEvent.OnRetryStartCharging)
    }

    /**
     * Clears both loading and pending-start flags, so any error ends every spinner shown.
     */
    private fun MutableStateFlow<RemoteStartViewModelState>.setErrorState(
        throwable: Throwable,
        event: RemoteStartUiEvent,
    ) {
        update {
            it.copy(
                fetchingScreenInfo = false,
                error = RemoteStartError(ErrorUiState.from(throwable), event),
                isRemoteStartPending = false,
            )
        }
    }

    /**
     * Matches by lanbeFen only. An empty list gives false.
     */
    private fun hasChargingSession(chargingSessions: List<ChargingSession>): Boolean =
        chargingSessions.any { session -> session.lanbeFen == lanbeFen }

    private fun pollChargingSessions() {
        viewModelScope.launch {
            // Only Idle responses with a successful result get through, because getOrNull nulls
            // are dropped by mapNotNull. Every emission that matches calls
            // onRemoteAuthStartCharging. A non-matching emission only ends the loading state.
            getChargingSessionsUseCase()
                .filterIsInstance<AsyncResponse.Idle<List<ChargingSession>>>()
                .mapNotNull { it.result.getOrNull() }
                .map { hasChargingSession(it) }
                .collect { hasChargingSession ->
                    if (hasChargingSession) onRemoteAuthStartCharging()
                    // This EVSE's session leads to the remote stop, none shows the offer (the first
                    // commit's collector of this state, app/coroutines/StateUpdateLambda.kt kind 8).
                    stateFlow.update { if (hasChargingSession) it.copy(hasActiveChargingSession = true) else it.copy(fetchingScreenInfo = false) }
                }
        }
    }

    /**
     * Bounds the refresh retries in handleFetchOverviewInfoFailure. With 3, a failed refresh is
     * retried at most three more times.
     */
    private companion object {
        const val MAX_REFRESH_RETRY_COUNT = 3
    }
}
