/*
 * Backs the home charging history screen by paging records in through an InfiniteLoader, keeping
 * the filter chips and the request filters in step, and merging both into one UI state. Each page
 * request reads the mutable filters field at call time. The chips live in a StateFlow combined
 * with the loader's data, so any chip change re-emits uiState. UI events pass through a per-type
 * debounce, then update chips first, request filters next, report export data, and finally refresh
 * the loader. dateFilterSelected is a plain field read inside the combine, so it must be set
 * before filterItems is assigned for the new value to show.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import veltenor.charging.evrovex.common.presentation.InfiniteLoader
import veltenor.charging.evrovex.common.presentation.LoadResult
import veltenor.charging.evrovex.common.presentation.LoadState
import veltenor.charging.evrovex.common.presentation.viewModelRelaunchScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.models.home.HomeChargingHistoryRequest
import veltenor.charging.evrovex.kitten.charginghistory.models.home.HomeChargingHistoryResponse
import veltenor.charging.evrovex.kitten.charginghistory.models.home.HomeChargingHistoryResponseItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.common.clear
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.common.toString
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.ExportPDFData

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.datetime.Instant

/**
 * The three callbacks are the screen's outputs besides uiState: goToDetailScreen gets a tapped
 * item's id, exportFilters gets a fresh ExportPDFData after chip or date changes, and the use case
 * is called once per page request.
 */
internal class HomeChargingHistoryViewModel(
    private val goToDetailScreen: (String) -> Unit,
    private val exportFilters: (ExportPDFData) -> Unit,
    private val getChargingHistoryUseCase: suspend (HomeChargingHistoryRequest) -> Result<HomeChargingHistoryResponse>,
) : ViewModel() {

    /**
     * Scope used only by onUiEvent, where its debounce runs the event handlers.
     */
    private val relaunchScope by viewModelRelaunchScope()

    /**
     * Filter chips shown on screen. The list stays empty until a response fills it. Because
     * uiState combines it, every assignment re-emits the UI state, even when only isSelected or
     * display changed.
     */
    private val filterItems = MutableStateFlow<List<HomeChargingHistoryFilterItem>>(emptyList())

    /**
     * Request filters sent with every page. This is a plain var read inside the loader lambda, so
     * a change only reaches the server on the next page load or refresh. That is why the handlers
     * below call refresh after updating it.
     */
    private var filters = HomeChargingHistoryRequest.HomeChargingHistoryRequestFilters()

    // Loads the history page by page (5 items at a time) using the current filters
    private val infiniteLoader = InfiniteLoader<HomeChargingHistoryItem, Instant>(
        viewModelScope,
        5,
    ) { page ->
        getChargingHistoryUseCase(HomeChargingHistoryRequest(page, filters)).map { it.toLoadResult() }
    }

    /**
     * One page of the list. A next cursor is set only when at least five items map and the last
     * raw item is a charging record: e.g. five items ending in a record give that record's
     * createdAt, four give none. The filter chips are filled from the first response that has
     * them, and the export data is emitted with that fill.
     */
    private fun HomeChargingHistoryResponse.toLoadResult(): LoadResult<HomeChargingHistoryItem, Instant> {
        // The mapper yields one item per raw item, so mapped.size counts raw items too.
        val mapped = items.map { HomeChargingHistoryMapper.map(it) }
        val lastRecord = items.takeIf { it.isNotEmpty() && mapped.size >= 5 }
            ?.last() as? HomeChargingHistoryResponseItem.ChargingRecordItem
        // Filling only while the chips are empty keeps later pages and refreshes from overwriting
        // the user's selections. If the mapping yields no chips, the next response tries again.
        if (filterItems.value.isEmpty()) {
            filterItems.value = filters.map { HomeChargingHistoryMapper.mapFilters(it) }
            emitExportData()
        }
        // Instant.parse throws on a createdAt that is not ISO-8601, and Result.map does not catch
        // it, so the exception leaves the loader lambda.
        return LoadResult(data = mapped, nextPage = lastRecord?.let { Instant.parse(it.createdAt) })
    }

    /**
     * This drives isDatePicker in the UI state. It is true while the date chip has been
     * switched on but no range has been chosen, and both date events reset it to false.
     */
    private var dateFilterSelected = false

    /**
     * Recomputed whenever the loader state or the chips change. WhileSubscribed keeps the upstream
     * running only while collected, and the value is UiState.loading() until the first combined
     * value arrives.
     */
    val uiState: StateFlow<UiState<HomeChargingHistoryUiState>> =
        infiniteLoader.data.combine(
            filterItems,
        ) { infiniteLoaderState, filters ->
            when (infiniteLoaderState) {
                is LoadState.EndOfFile -> {
                    when {
                        // Means the user has not applied any filter
                        infiniteLoaderState.data.isEmpty() && filters.isEmpty() -> UiState.empty()

                        // Means the user has applied all filters but no data, need to hide the
                        // empty screen and show the no filtered data instead
                        infiniteLoaderState.data.isEmpty() && filters.isNotEmpty() -> {
                            // isEmptyWithFilters needs at least one selected chip. Chips that exist
                            // but are all unselected still give false.
                            UiState.content(
                                HomeChargingHistoryUiState(
                                    items = UiState.empty(),
                                    filters = filters,
                                    isEmptyWithFilters = filters.any { it.isSelected },
                                    isDatePicker = dateFilterSelected,
                                ),
                            )
                        }

                        else -> {
                            // Rows are shown as they are, with no Loading row appended.
                            UiState.content(
                                HomeChargingHistoryUiState(
                                    items = UiState.content(infiniteLoaderState.data),
                                    filters = filters,
                                    isDatePicker = dateFilterSelected,
                                ),
                            )
                        }
                    }
                }

                is LoadState.Error -> {
                    // An error replaces the whole screen, chips included, and rows already loaded
                    // are not shown.
                    UiState.error(ErrorUiState.from(infiniteLoaderState.throwable))
                }

                is LoadState.Idle -> {
                    // Idle with no rows still gives content with an empty list rather than an
                    // empty state. Only EndOfFile chooses between the empty variants.
                    UiState.content(
                        HomeChargingHistoryUiState(
                            items = UiState.content(infiniteLoaderState.data),
                            filters = filters,
                            isDatePicker = dateFilterSelected,
                        ),
                    )
                }

                is LoadState.Loading -> {
                    // First page in flight: the chips stay visible while only the list area shows
                    // loading.
                    if (infiniteLoaderState.data.isEmpty()) {
                        UiState.content(
                            HomeChargingHistoryUiState(
                                items = UiState.loading(),
                                filters = filters,
                            ),
                        )
                    } else {
                        UiState.content(
                            HomeChargingHistoryUiState(
                                items = UiState.content(
                                    buildList {
                                        addAll(infiniteLoaderState.data)

                                        // Later pages in flight get a Loading row after the loaded
                                        // rows, e.g. 10 rows become 11 items with the placeholder
                                        // last.
                                        add(HomeChargingHistoryItem.Loading)
                                    },
                                ),
                                filters = filters,
                            ),
                        )
                    }
                }
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = UiState.loading(),
        )

    /**
     * Sends the current chips and date range to the export callback. It reads both fields at call
     * time, so each caller runs it after the changes it wants exported.
     */
    private fun emitExportData() {
        ExportPDFData(
            filtersList = filterItems.value,
            startDate = filters.startDateTimeAfter,
            endDate = filters.startDateTimeBefore,
        ).also(exportFilters)
    }

    // region Event handling
    @Suppress("CyclomaticComplexMethod")
    fun onUiEvent(event: HomeChargingHistoryUiEvent) {
        // Each event type has its own debounce tag, so events are debounced per event type rather
        // than together.
        relaunchScope
            .debounce(
                UI_EVENT_TAG + event::class.simpleName,
            ) {
                when (event) {
                    is HomeChargingHistoryUiEvent.OnItemClicked -> {
                        goToDetailScreen(event.id)
                    }

                    is HomeChargingHistoryUiEvent.OnItemDisplayed -> {
                        // The loader receives the displayed index; any decision about fetching
                        // more is made inside InfiniteLoader.
                        infiniteLoader.onItemDisplayed(event.index)
                    }

                    is HomeChargingHistoryUiEvent.OnFilterClicked -> {
                        // App, PrivoRio and RFIDCard chips toggle and apply at once. The Date chip
                        // instead opens or closes the date range flow below.
                        if (event.filterItem.type != Type.Date) {
                            filterItems.value = filterItems.value.map {
                                // Chips are matched by equality with the clicked item, so the
                                // event must carry the chip exactly as it is in filterItems. An
                                // item whose fields differ matches nothing, and no chip toggles.
                                if (it == event.filterItem) {
                                    it.copy(isSelected = !it.isSelected)
                                } else {
                                    it
                                }
                            }
                            emitExportData()

                            this@HomeChargingHistoryViewModel.filters = when (event.filterItem.type) {
                                Type.App -> {
                                    // event.filterItem holds the state before the toggle, so
                                    // negating it gives the new state. Clicking an unselected App
                                    // chip sets startedByApp to true.
                                    filters.copy(startedByApp = !event.filterItem.isSelected)
                                }

                                Type.PrivoRio -> {
                                    // This is rebuilt from filterItems after the toggle above, so
                                    // it lists every selected PrivoRio chip's value, not just the
                                    // clicked one. This step must run after the map.
                                    filters.copy(
                                        stationId = filterItems.value.filter { item ->
                                            (item.type == Type.PrivoRio) && item.isSelected
                                        }.map { item -> item.value },
                                    )
                                }

                                // Same rebuild as PrivoRio: every selected RFIDCard chip's value,
                                // read after the toggle.
                                Type.RFIDCard -> {
                                    filters.copy(
                                        rfidCardId = filterItems.value.filter { item ->
                                            (item.type == Type.RFIDCard) && item.isSelected
                                        }.map { item -> item.value },
                                    )
                                }

                                else -> return@debounce
                            }
                            // Reached only for the three handled types. Any other type has already
                            // returned from the debounce block, after its chip was toggled and
                            // exported but without a refresh.
                            infiniteLoader.refresh()
                        } else {
                            // Date chip path. The assignment inside this map runs before
                            // filterItems is set, so dateFilterSelected is already updated when
                            // the combine sees the new chips.
                            filterItems.value = filterItems.value.map {
                                if (it == event.filterItem) {
                                    if (it.type == Type.Date) {
                                        // Opening the chip (was unselected) sets this true so the
                                        // UI shows the date picker. Closing it sets it false.
                                        dateFilterSelected = !it.isSelected
                                    }

                                    // Deselecting a Date chip drops the stored range and resets
                                    // the chip via clear(). Selecting it only marks it, and the
                                    // range arrives later through OnDateSelected.
                                    if (it.isSelected) {
                                        if (it.type == Type.Date) {
                                            filters = filters.copy(
                                                startDateTimeAfter = null,
                                                startDateTimeBefore = null,
                                            )
                                        }

                                        it.clear()
                                    } else {
                                        it.copy(isSelected = true)
                                    }
                                } else {
                                    it
                                }
                            }
                            emitExportData()

                            // Only deselection reloads the list. Selecting the chip waits for the
                            // picker result, so nothing is fetched until a range is chosen.
                            if (event.filterItem.isSelected) {
                                filters = filters.copy(
                                    startDateTimeAfter = null,
                                    startDateTimeBefore = null,
                                )
                                infiniteLoader.refresh()
                            }
                        }
                    }

                    is HomeChargingHistoryUiEvent.OnDateSelected -> {
                        dateFilterSelected = false

                        // The event carries epoch milliseconds. Both ends become Instants, used
                        // for the chip label and for the request range.
                        val startDate = Instant.fromEpochMilliseconds(event.initialDate)

                        val endDate = Instant.fromEpochMilliseconds(event.endDate)

                        filterItems.value = filterItems.value.map {
                            // Every Date chip gets the range label: both ends use the same pattern
                            // and are joined with a dash. isSelected is left as it was set when
                            // the chip was clicked.
                            if (it.type == Type.Date) {
                                it.copy(
                                    display = "${startDate.toString(
                                        "MMMM dd",
                                    )} - ${endDate.toString(
                                        "MMMM dd",
                                    )}",
                                )
                            } else {
                                it
                            }
                        }

                        // Dates are stored before emitExportData so the export carries the new
                        // range.
                        filters = filters.copy(
                            startDateTimeAfter = startDate,
                            startDateTimeBefore = endDate,
                        )
                        emitExportData()
                        infiniteLoader.refresh()
                    }

                    HomeChargingHistoryUiEvent.OnDateNotSelected -> {
                        dateFilterSelected = false

                        filterItems.value = filterItems.value.map {
                            if (it.type == Type.Date) {
                                // Picker closed without a range: only isSelected is flipped,
                                // rather than calling clear(). No refresh runs in this branch.
                                it.copy(isSelected = false)
                            } else {
                                it
                            }
                        }

                        filters = filters.copy(
                            startDateTimeAfter = null,
                            startDateTimeBefore = null,
                        )
                        emitExportData()
                    }

                    HomeChargingHistoryUiEvent.OnRetryClick -> {
                        // Retry reloads with the filters already stored.
                        infiniteLoader.refresh()
                    }

                    HomeChargingHistoryUiEvent.OnFilterClear -> {
                        // Each chip is reset with clear(). Meeting a Date chip also nulls the
                        // stored range, so the export below reports no dates when such a chip
                        // exists.
                        filterItems.value = filterItems.value.map {
                            if (it.type == Type.Date) {
                                filters = filters.copy(
                                    startDateTimeAfter = null,
                                    startDateTimeBefore = null,
                                )
                            }
                            it.clear()
                        }
                        emitExportData()

                        // New empty object to remove all filters
                        filters = HomeChargingHistoryRequest.HomeChargingHistoryRequestFilters()
                        // Replacing the object also resets startedByApp, stationId and rfidCardId
                        // to their defaults before the reload.
                        infiniteLoader.refresh()
                    }
                }
            }
    }

    // endregion Event handling

    companion object {
        /**
         * Prefix for the per-type debounce tags. A class with no simple name yields this prefix
         * followed by "null".
         */
        private const val UI_EVENT_TAG = "UI_EVENT_TAG"
    }
}
