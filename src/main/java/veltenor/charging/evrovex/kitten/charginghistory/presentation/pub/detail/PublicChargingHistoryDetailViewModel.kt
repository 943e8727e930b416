/*
 * Holds the detail state for one charging record, mapped once at construction into a state flow,
 * and forwards copy events to the injected callback.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail

import androidx.lifecycle.ViewModel
import veltenor.charging.evrovex.kitten.charginghistory.models.pub.PublicChargingHistoryResponseItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class PublicChargingHistoryDetailViewModel(
    publicChargingHistoryDetail: PublicChargingHistoryResponseItem.ChargingRecordItem,
    private val copyToClipboardUseCase: (String) -> Unit
) : ViewModel() {

    private val uiStateFlow: MutableStateFlow<PublicChargingHistoryDetailUiState> = MutableStateFlow(
        PublicChargingHistoryDetailMapper.map(publicChargingHistoryDetail)
    )

    /**
     * Exposes the flow read-only; nothing in this class writes to it after construction.
     */
    val uiState: StateFlow<PublicChargingHistoryDetailUiState>
        get() = uiStateFlow

    /**
     * The id carried by the event is passed to the callback unchanged.
     */
    fun onUiEvent(event: PublicChargingHistoryDetailUIEvent) {
        when (event) {
            is PublicChargingHistoryDetailUIEvent.OnCopyToClipboard -> copyToClipboardUseCase(event.id)
        }
    }
}
