/*
 * Builds a fixed all-statistics screen contract for previews by wrapping one TripsScreenState and
 * one CommonState, each in a new MutableStateFlow. The trip lists are hard-coded and carry UTC
 * timestamps. The selected period in CommonState comes only from startDate and endDate and is
 * never used to filter either list. Each call returns fresh flows, so two previews never share
 * state.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen.previewmocks.screenCallbackMocks

import java.time.LocalDate
import java.time.OffsetDateTime

import kotlinx.coroutines.flow.MutableStateFlow

import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsBaseViewModel

/**
 * Preview state for the all-statistics screen. noData swaps both trip lists for empty ones, so one
 * call covers the filled and the empty layout. tabIndex goes straight into selectedTabIndex.
 * numberOfTrips keeps only that many trips of each list.
 */
@CatInternalApi
fun mockAllStatisticsScreenContract(
    noData: Boolean = false,
    tabIndex: Int = 0,
    startDate: LocalDate = LocalDate.of(2025, 1, 5),
    endDate: LocalDate = LocalDate.of(2025, 2, 5),
    numberOfTrips: Int = Int.MAX_VALUE,
): RtsAllStatisticsScreenContract {
    // Nothing ties the trips in screenState to the selectedPeriod in commonState. Moving startDate
    // or endDate changes only the period shown, and every trip keeps its fixed date.
    return RtsAllStatisticsScreenContract(
        screenState = MutableStateFlow(
            RtsAllStatisticsScreenViewModel.TripsScreenState(
                false,
                allTripsData = if (noData) {
                    // With noData the list is empty whatever numberOfTrips is, because take is
                    // applied only on the filled branch.
                    emptyList()
                } else {
                    // The trips are listed newest first, from 2025-01-15 back to 2024-01-15, so
                    // take keeps the newest ones: numberOfTrips = 2 leaves the 2025-01-15 and
                    // 2025-01-10 trips. take throws IllegalArgumentException for a negative count,
                    // and the Int.MAX_VALUE default keeps all four.
                    listOf(
                        shortTermTrip(
                            derivedValue = 3.0,
                            dateTime = OffsetDateTime.parse("2025-01-15T05:20:01Z"),
                        ),
                        shortTermTrip(
                            derivedValue = 8.0,
                            dateTime = OffsetDateTime.parse("2025-01-10T05:02:01Z"),
                        ),
                        shortTermTrip(
                            derivedValue = 12.0,
                            dateTime = OffsetDateTime.parse("2024-12-16T05:12:01Z"),
                        ),
                        shortTermTrip(
                            derivedValue = 1.0,
                            dateTime = OffsetDateTime.parse("2024-01-15T05:07:01Z"),
                        )
                    ).take(numberOfTrips)
                },
                selectedPeriodData = if (noData) {
                    // This is the same empty case as allTripsData. Both lists follow the one
                    // noData flag, so a preview cannot show one list filled and the other empty.
                    emptyList()
                } else {
                    // All three dates fall between the default startDate and endDate (2025-01-05
                    // to 2025-02-05), unlike the 2024 trips above, and they are again newest
                    // first. For example, numberOfTrips = 1 keeps only the 2025-01-18 trip.
                    listOf(
                        shortTermTrip(
                            derivedValue = 7.0,
                            dateTime = OffsetDateTime.parse("2025-01-18T05:02:01Z"),
                        ),
                        shortTermTrip(
                            derivedValue = 9.0,
                            dateTime = OffsetDateTime.parse("2025-01-16T05:12:01Z"),
                        ),
                        shortTermTrip(
                            derivedValue = 11.0,
                            dateTime = OffsetDateTime.parse("2025-01-15T05:07:01Z"),
                        )
                    ).take(numberOfTrips)
                },
                null,
                null,
                tabIndex = tabIndex
            )
        ),
        commonState = MutableStateFlow(
            RtsBaseViewModel.CommonState(
                selectedPeriod = Pair(startDate, endDate),
            )
        )
    )
}
