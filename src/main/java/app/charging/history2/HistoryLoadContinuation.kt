/*
 * Fetches one page of home charging history through the view model's use case, maps each raw item
 * for display and returns the mapped items with the cursor for the next page. If the view model
 * has no filter items when a response succeeds, the filters from that response are stored and
 * export data is emitted. Failures are passed through unchanged.
 */
package app.charging.history2

import veltenor.charging.evrovex.common.presentation.LoadResult
import veltenor.charging.evrovex.kitten.charginghistory.models.home.HomeChargingHistoryRequest
import veltenor.charging.evrovex.kitten.charginghistory.models.home.HomeChargingHistoryResponseItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryMapper
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryViewModel
import kotlinx.datetime.Instant

internal class HistoryLoadContinuation(
    private val vm: HomeChargingHistoryViewModel,
) {
    /**
     * A null lastModified marks the first page. The next cursor is the createdAt of the last raw
     * item, but only when more than five items came back and that item is a ChargingRecordItem.
     * For example, six items ending in a record give that record's instant, while five items, or
     * six ending in another subtype, give null.
     */
    suspend operator fun invoke(lastModified: Instant?): Result<LoadResult<*>> {
        return vm.chargingHistoryUseCase(
            HomeChargingHistoryRequest(
                lastModified = lastModified,
                filter = vm.filters,
                isInitialLoad = lastModified == null
            )
        )
            .fold(
                onSuccess = { response ->
                    val items = response.items
                    val mapped = items.map { HomeChargingHistoryMapper.map(it) }
                    val next3rd = items.takeIf { it.isNotEmpty() && mapped.size > 5 }
                        ?.last() as? HomeChargingHistoryResponseItem.ChargingRecordItem

                    if (vm.filterItems.value.isEmpty()) {
                        // Filters are mapped only while the list is empty, so later pages keep the
                        // first list. A response with no filters leaves the list empty, and the
                        // next load fills it again.
                        vm.filterItems.value = response.filters.map {
                            HomeChargingHistoryMapper.mapFilters(
                                it
                            )
                        }
                        // Export data is emitted only in this branch, right after the filters are
                        // stored.
                        vm.emitExportData()
                    }

                    Result.success(
                        LoadResult(
                            items = mapped,
                            next = next3rd?.let { Instant.parse(it.createdAt) },
                        )
                    )
                },
                onFailure = { throwable ->
                    Result.failure(throwable)
                }
            )
    }
}
