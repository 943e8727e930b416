/*
 * Loads one charging record by its id when the view model is created and exposes it as a loading,
 * content or error state for the detail screen. The injected loader runs in viewModelScope from
 * init and again on each retry event. Its Result is folded into the state: success maps the record
 * into display fields with visibility flags, and failure becomes an error built from the
 * throwable. Copy events pass their text straight to the injected clipboard function and leave the
 * state untouched.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.models.home.HomeChargingHistoryDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class HomeChargingHistoryDetailViewModel(
    private val chargingRecordId: String,
    private val getPublicChargingHistoryDetail: suspend (String) -> Result<HomeChargingHistoryDetail>,
    private val copyToClipboardUseCase: (String) -> Unit,
    private val downloadChargingStationImageUseCase: (String) -> NetworkImageRequest
) : ViewModel() {
    /**
     * Starts in the loading state; after that only loadChargingHistoryDetail replaces its value.
     */
    private val mutableUiState: MutableStateFlow<UiState<HomeChargingHistoryDetailUiState>> =
        MutableStateFlow(UiState.loading())
    /**
     * Read-only view of the same flow, so the screen can observe the state but not write it.
     */
    public val uiState: StateFlow<UiState<HomeChargingHistoryDetailUiState>> =
        mutableUiState

    init {
        // The loader is a suspend call, so it needs a coroutine; viewModelScope cancels that
        // coroutine when the view model is cleared.
        viewModelScope.launch {
            loadChargingHistoryDetail()
        }
    }

    fun onUiEvent(event: HomeChargingHistoryDetailUiEvent) {
        when (event) {
            is HomeChargingHistoryDetailUiEvent.OnRetryClick -> viewModelScope.launch {
                loadChargingHistoryDetail()
            }
            is HomeChargingHistoryDetailUiEvent.OnCopyToClipboard -> copyToClipboardUseCase(
                event.text
            )
        }
    }

    private suspend fun loadChargingHistoryDetail() {
        // The loaded record becomes the content, a failure the error state (its retry sends
        // OnRetryClick).
        getPublicChargingHistoryDetail(chargingRecordId).fold(
            onSuccess = { chargingRecordDetail ->
                mutableUiState.value = UiState.content(chargingRecordDetail.toUiState())
            },
            onFailure = { throwable ->
                mutableUiState.value = UiState.error(ErrorUiState.from(throwable))
            }
        )
    }

    /**
     * The record as the detail page shows it: the station image is requested by its id, and the
     * energy, duration and authentication rows show only when the record has them.
     */
    private fun HomeChargingHistoryDetail.toUiState() = HomeChargingHistoryDetailUiState(
        stationName = stationName,
        imageRequest = downloadChargingStationImageUseCase(stationImageId),
        isEnergyVisible = formattedEnergy != null,
        formattedEnergy = formattedEnergy.orEmpty(),
        isDurationVisible = formattedDuration != null,
        formattedDuration = formattedDuration.orEmpty(),
        formattedStartDateTime = formattedStartDateTime,
        formattedEndDateTime = formattedEndDateTime,
        chargingSessionId = chargingSessionId,
        isAuthenticationVisible = formattedAuthentication != null,
        formattedAuthentication = formattedAuthentication.orEmpty(),
    )
}
