/*
 * Turns paged public charging history into screen state and routes user events. The loader pulls
 * pages through the use case with an `Instant` cursor, and `onSuccess` maps each page and chooses
 * the next cursor. The loader's `LoadState` stream then passes through `onStateUpdate` into
 * `uiState`. Raw response items pile up in `loadedItems` so that a click on a mapped row can be
 * resolved back to its full record for navigation.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.InfiniteLoader
import veltenor.charging.evrovex.common.presentation.LoadResult
import veltenor.charging.evrovex.common.presentation.LoadState
import veltenor.charging.evrovex.common.presentation.RelaunchScope
import veltenor.charging.evrovex.common.presentation.viewModelRelaunchScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.models.pub.PublicChargingHistoryResponse
import veltenor.charging.evrovex.kitten.charginghistory.models.pub.PublicChargingHistoryResponseItem
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.datetime.Instant

internal class PublicChargingHistoryViewModel(
    private val getChargingHistoryUseCase: suspend (Instant?) -> Result<PublicChargingHistoryResponse>,
    private val goToPublicDetail: (PublicChargingHistoryResponseItem.ChargingRecordItem) -> Unit
) : ViewModel() {
    private val relaunchScope: RelaunchScope by viewModelRelaunchScope()

    /**
     * Holds raw items from every page received, in arrival order, and is searched by
     * `OnItemClicked`.
     */
    private val loadedItems = ArrayList<PublicChargingHistoryResponseItem>()
    /**
     * The same 5 appears in `onSuccess`'s cursor check, and a failed use-case call is passed on
     * unchanged as a failure.
     */
    private val loader: InfiniteLoader<PublicChargingHistoryItem, Instant> = InfiniteLoader<PublicChargingHistoryItem, Instant>(
        viewModelScope,
        5,
        { cursor ->
            getChargingHistoryUseCase(cursor).fold(
                onSuccess = { response -> onSuccess(response) },
                onFailure = { Result.failure(it) }
            )
        }
    )

    /**
     * Upstream mapping runs only while collectors are present, and collectors see `loading` until
     * the first mapped state arrives.
     */
    private val sharedUiState: StateFlow<UiState<PublicChargingHistoryUiState>> = loader.data
        .map { data ->
            onStateUpdate(data)
        }
        .stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            UiState.loading()
        )

    val uiState: StateFlow<UiState<PublicChargingHistoryUiState>> = sharedUiState

    /**
     * Maps each loader state to one screen state. An error shows only the error and drops any
     * loaded rows, while Idle shows content even when the list is empty.
     */
    fun onStateUpdate(it: LoadState<PublicChargingHistoryItem, Instant>):
        UiState<PublicChargingHistoryUiState> {
        return when (val state = it) {
            is LoadState.EndOfFile<PublicChargingHistoryItem, Instant> -> {
                if (state.data.isEmpty()) {
                    UiState.empty()
                } else {
                    UiState.content(
                        PublicChargingHistoryUiState(state.data)
                    )
                }
            }

            is LoadState.Error<PublicChargingHistoryItem, Instant> ->
                UiState.error(ErrorUiState.from(state.throwable))

            is LoadState.Idle<PublicChargingHistoryItem, Instant> ->
                UiState.content(
                    PublicChargingHistoryUiState(state.data)
                )

            is LoadState.Loading<PublicChargingHistoryItem, Instant> -> {
                if (state.data.isEmpty()) {
                    UiState.loading()
                } else {
                    UiState.content(
                        PublicChargingHistoryUiState(
                            buildList {
                                addAll(state.data)
                                // Appends a trailing placeholder row so already-loaded rows stay
                                // visible while the next page loads.
                                add(PublicChargingHistoryItem.Loading)
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * Raw items are stored before mapping, so click lookup covers every page received.
     */
    private fun onSuccess(response: PublicChargingHistoryResponse): Result<LoadResult<PublicChargingHistoryItem, Instant>> {
        loadedItems.addAll(response.items)
        val mappedItems = PublicChargingHistoryMapper.map(response.items)
        // The next cursor is the creation time of the last record, unless the page is empty or has fewer than 5 mapped items
        val lastRecord = response.items
            .takeIf { it.isNotEmpty() && mappedItems.size >= 5 }
            ?.last() as? PublicChargingHistoryResponseItem.ChargingRecordItem
        // For example, if a page maps to 4 items, or its last raw item is not a
        // `ChargingRecordItem`, the cursor is null.
        return Result.success(LoadResult(mappedItems, lastRecord?.createdAt))
    }

    fun onUiEvent(event: PublicChargingHistoryUiEvent) {
        // Each event kind has its own debounce label.
        relaunchScope.debounce(DEBOUNCE_DURATION_LABEL + event::class.simpleName) {
            when (event) {
                is PublicChargingHistoryUiEvent.OnItemClicked ->
                    goToPublicDetail(loadedItems
                        .filterIsInstance<PublicChargingHistoryResponseItem.ChargingRecordItem>()
                        .first { it.id == event.id })

                is PublicChargingHistoryUiEvent.OnItemDisplayed ->
                    loader.onItemDisplayed(event.index)

                // Retry goes through `refresh`, and the loader owns how paging restarts.
                PublicChargingHistoryUiEvent.OnRetryClick ->
                    loader.refresh()
            }
        }
    }

    companion object {
        private const val DEBOUNCE_DURATION_LABEL = "UI_EVENT_TAG"
    }
}
