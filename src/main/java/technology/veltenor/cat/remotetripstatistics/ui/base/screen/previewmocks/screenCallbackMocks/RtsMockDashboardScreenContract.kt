/*
 * Builds one fixed dashboard screen contract for previews. It takes no parameters, so every call
 * yields the same DashboardScreenState inside a new MutableStateFlow, and only screenState is
 * passed to the contract.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen.previewmocks.screenCallbackMocks

import java.time.LocalDate

import kotlinx.coroutines.flow.MutableStateFlow

import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard.RtsDashboardScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard.RtsDashboardScreenViewModel

/**
 * latestTrips reuses three shared trip results, the yearly chart gets twelve monthly entries keyed
 * by date, and monthlyAverageResult is left empty.
 */
@CatInternalApi
fun mockDashboardScreenContract(): RtsDashboardScreenContract {
    // This is the anchor for the yearly map. minusMonths(12) through minusMonths(1) give
    // 2024-01-31 through 2024-12-31. When the target month is shorter, minusMonths clamps to its
    // last day, giving 2024-02-29 and 2024-11-30. monthlyMsaText reuses minusMonths(1), which is
    // the newest key.
    val start = LocalDate.of(2025,1,31)
    // mapOf keeps insertion order, so the yearly entries iterate oldest to newest. The first
    // argument of each averageShortTermTripResult call rises with the month, from 1L for the
    // oldest to 12L for the newest.
    return RtsDashboardScreenContract(
        screenState = MutableStateFlow(
            RtsDashboardScreenViewModel.DashboardScreenState(
                false,
                false,
                connectionState = "\u00f8 7,9 kWh",
                latestTrips = listOf(
                    latestShortTermTripResult,
                    latestCyclicTripResult,
                    latestLongTermTripResult
                ),
                yearlyAverageResult = mapOf(
                    start.minusMonths(12) to averageShortTermTripResult(1L, 2.0, IxvaZoAverageGranularity.MONTHS),
                    start.minusMonths(11) to averageShortTermTripResult(2L, 8.0, IxvaZoAverageGranularity.MONTHS),
                    start.minusMonths(10) to averageShortTermTripResult(3L, 12.0, IxvaZoAverageGranularity.MONTHS),
                    start.minusMonths(9) to averageShortTermTripResult(4L, 22.0, IxvaZoAverageGranularity.MONTHS),
                    start.minusMonths(8) to averageShortTermTripResult(5L, 26.0, IxvaZoAverageGranularity.MONTHS),
                    start.minusMonths(7) to averageShortTermTripResult(6L, 6.0, IxvaZoAverageGranularity.MONTHS),
                    start.minusMonths(6) to averageShortTermTripResult(7L, 31.0, IxvaZoAverageGranularity.MONTHS),
                    start.minusMonths(5) to averageShortTermTripResult(8L, 5.0, IxvaZoAverageGranularity.MONTHS),
                    start.minusMonths(4) to averageShortTermTripResult(9L, 1.0, IxvaZoAverageGranularity.MONTHS),
                    start.minusMonths(3) to averageShortTermTripResult(10L, 2.0, IxvaZoAverageGranularity.MONTHS),
                    start.minusMonths(2) to averageShortTermTripResult(11L, 24.0, IxvaZoAverageGranularity.MONTHS),
                    start.minusMonths(1) to averageShortTermTripResult(12L, 21.0, IxvaZoAverageGranularity.MONTHS),
                ),
                monthlyMsaText = start.minusMonths(1),
                monthlyAverageResult = emptyList()
            )
        )
    )
}
