package veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.models.home.HomeChargingHistoryDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Loads one charging record, identified by chargingRecordId, and exposes it as UI state. Clipboard
 * and image work go through the injected functions.
 */
internal class HomeChargingHistoryDetailViewModel(
    private val chargingRecordId: String,
    private val getPublicChargingHistoryDetail: suspend (String) -> Result<HomeChargingHistoryDetail>,
    private val copyToClipboardUseCase: (String) -> Unit,
    private val downloadChargingStationImageUseCase: (String) -> NetworkImageRequest
) : ViewModel() {
    private val mutableUiState: MutableStateFlow<UiState<HomeChargingHistoryDetailUiState>> =
        MutableStateFlow(UiState.loading())
    public val uiState: StateFlow<UiState<HomeChargingHistoryDetailUiState>> =
        mutableUiState

    init {
        // The first fetch starts on creation. It runs in viewModelScope, so it is cancelled when
        // the view model is cleared.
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
        // Both outcomes are merged into the previous state through orFilling rather than assigned
        // directly.
        getPublicChargingHistoryDetail(chargingRecordId).fold(
            onSuccess = { chargingRecordDetail ->
                mutableUiState.update { prev ->
                    prev.orFilling(success = {
                        val state: HomeChargingHistoryDetailData = chargingRecordDetail.toUi()
                        Success(HomeChargingHistoryDetailUiState(chargingRecordDetail = state))
                    })
                }
            },
            onFailure = { throwable ->
                mutableUiState.update { prev ->
                    prev.orFilling(failure = { Failure(throwable) })
                }
            }
        )
    }
}
