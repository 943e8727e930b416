/*
 * Builds a preview contract for the RalreTra screen holding a week of daily averages, a year of
 * monthly averages and one period average, wrapped with a CommonState in new MutableStateFlows.
 * The noData flag empties both maps and sets the period average to null together. selectedTab goes
 * straight into tabIndex. The selected day, the selected month and both time frames are fixed 2024
 * dates, derived neither from the maps' anchor nor from startDate and endDate.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen.previewmocks.screenCallbackMocks

import java.time.LocalDate

import kotlinx.coroutines.flow.MutableStateFlow

import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsBaseViewModel

/**
 * selectedTab has no default, so every caller must choose a tab. startDate and endDate reach only
 * CommonState.selectedPeriod and are not checked, so an end before the start passes through as
 * given.
 */
@CatInternalApi
fun mockRalreTraScreenContract(
    selectedTab: Int,
    noData: Boolean = false,
    startDate: LocalDate = LocalDate.of(2025, 1, 5),
    endDate: LocalDate = LocalDate.of(2025, 2, 5),
): RtsRalreTraScreenContract {
    // This is the anchor for both maps. Daily keys run from minusDays(7) = 2025-01-24 to
    // minusDays(1) = 2025-01-30. Monthly keys run from 2024-01-31 to 2024-12-31, with shorter
    // months clamped to their last day, such as 2024-02-29.
    val start = LocalDate.of(2025,1,31)
    // The selected day 2024-12-30 and the weekly frame 2024-12-26 to 2024-12-31 lie before every
    // weekMap key. The yearly frame runs from 2023-12-31 to 2024-12-31, and selectedMonth
    // 2024-12-31 equals the newest monthMap key.
    return RtsRalreTraScreenContract(
        screenState = MutableStateFlow(
            RtsRalreTraViewModel.RalreTraScreenState(
                false,
                weekMap = if (noData) {
                    // With noData this is an empty map rather than null.
                    mapOf()
                } else {
                    // Seven daily entries are inserted oldest first, and mapOf keeps that as
                    // iteration order. Each entry hands its own key date to
                    // averageShortTermTripResult. The number pairs repeat those of the last seven
                    // monthly entries, from 6L, 6.0 through 12L, 21.0.
                    mapOf(
                        start.minusDays(7) to averageShortTermTripResult(6L, 6.0, IxvaZoAverageGranularity.DAYS, start.minusDays(7)),
                        start.minusDays(6) to averageShortTermTripResult(7L, 31.0, IxvaZoAverageGranularity.DAYS, start.minusDays(6)),
                        start.minusDays(5) to averageShortTermTripResult(8L, 5.0, IxvaZoAverageGranularity.DAYS, start.minusDays(5)),
                        start.minusDays(4) to averageShortTermTripResult(9L, 1.0, IxvaZoAverageGranularity.DAYS, start.minusDays(4)),
                        start.minusDays(3) to averageShortTermTripResult(10L, 2.0, IxvaZoAverageGranularity.DAYS, start.minusDays(3)),
                        start.minusDays(2) to averageShortTermTripResult(11L, 24.0, IxvaZoAverageGranularity.DAYS, start.minusDays(2)),
                        start.minusDays(1) to averageShortTermTripResult(12L, 21.0, IxvaZoAverageGranularity.DAYS, start.minusDays(1)),
                    )
                },
                daySummaryError = null,
                monthMap = if (noData) {
                    // This is the same empty case as weekMap, since both maps follow the one
                    // noData flag.
                    mapOf()
                } else {
                    // Twelve monthly entries are listed oldest first. Their number pairs match the
                    // dashboard mock's yearly map, but here each call also receives its key date.
                    mapOf(
                        start.minusMonths(12) to averageShortTermTripResult(1L, 2.0, IxvaZoAverageGranularity.MONTHS, start.minusMonths(12)),
                        start.minusMonths(11) to averageShortTermTripResult(2L, 8.0, IxvaZoAverageGranularity.MONTHS, start.minusMonths(11)),
                        start.minusMonths(10) to averageShortTermTripResult(3L, 12.0, IxvaZoAverageGranularity.MONTHS, start.minusMonths(10)),
                        start.minusMonths(9) to averageShortTermTripResult(4L, 22.0, IxvaZoAverageGranularity.MONTHS, start.minusMonths(9)),
                        start.minusMonths(8) to averageShortTermTripResult(5L, 26.0, IxvaZoAverageGranularity.MONTHS, start.minusMonths(8)),
                        start.minusMonths(7) to averageShortTermTripResult(6L, 6.0, IxvaZoAverageGranularity.MONTHS, start.minusMonths(7)),
                        start.minusMonths(6) to averageShortTermTripResult(7L, 31.0, IxvaZoAverageGranularity.MONTHS, start.minusMonths(6)),
                        start.minusMonths(5) to averageShortTermTripResult(8L, 5.0, IxvaZoAverageGranularity.MONTHS, start.minusMonths(5)),
                        start.minusMonths(4) to averageShortTermTripResult(9L, 1.0, IxvaZoAverageGranularity.MONTHS, start.minusMonths(4)),
                        start.minusMonths(3) to averageShortTermTripResult(10L, 2.0, IxvaZoAverageGranularity.MONTHS, start.minusMonths(3)),
                        start.minusMonths(2) to averageShortTermTripResult(11L, 24.0, IxvaZoAverageGranularity.MONTHS, start.minusMonths(2)),
                        start.minusMonths(1) to averageShortTermTripResult(12L, 21.0, IxvaZoAverageGranularity.MONTHS, start.minusMonths(1)),
                    )
                },
                null,
                selectedPeriodAverages = if (noData) {
                    // Unlike the two maps, this field's empty case is null.
                    null
                } else {
                    // This call passes no date argument, unlike every map entry. Its 5L, 26.0 pair
                    // matches the minusMonths(8) monthly entry.
                    averageShortTermTripResult(5L, 26.0, IxvaZoAverageGranularity.MONTHS)
                },
                null,
                selectedDay = LocalDate.of(2024, 12, 30),
                selectedMonth = LocalDate.of(2024, 12, 31),
                currentWeeklyTimeFrame = Pair(
                    LocalDate.of(2024, 12, 26),
                    LocalDate.of(2024, 12, 31)
                ),
                currentYearlyTimeFrame = Pair(
                    LocalDate.of(2024, 12, 31).minusYears(1),
                    LocalDate.of(2024, 12, 31)
                ),
                tabIndex = selectedTab
            )
        ),
        commonState = MutableStateFlow(
            RtsBaseViewModel.CommonState(
                selectedPeriod = Pair(startDate, endDate),
            )
        )
    )
}
