/*
 * Builds an RtsExportScreenContract filled with fixed sample trip results and callbacks that do
 * nothing, so the export screen can be shown without real data or actions. The sample lists go
 * into an ExportScreenState held by one MutableStateFlow, while the requested date range goes into
 * a separate CommonState flow. Both flows and the empty lambdas are then passed to the contract.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen.previewmocks.screenCallbackMocks

import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsBaseViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.export.RtsExportScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.export.RtsExportScreenViewModel

/**
 * noData empties all three lists. startDate and endDate only set the CommonState date range and
 * never filter the sample trips, whose stop times of 15 to 18 January fall inside the default
 * range.
 */
@CatInternalApi
public fun mockExportScreenContract(
    noData: Boolean = false,
    startDate: LocalDate = LocalDate.of(2025, 1, 5),
    endDate: LocalDate = LocalDate.of(2025, 2, 5)
): RtsExportScreenContract {

    // The Triple holds short-term, cyclic and long-term results in that order, so noData still
    // yields a Triple of three empty lists rather than null.
    val trings = if (noData) {
        Triple(emptyList(), emptyList(), emptyList())
    } else {
        // Three short-term trips using 7, 9 and 11 litres, with stop times listed newest first:
        // the 18th, then the 16th, then the 15th.
        Triple(
            listOf(
                shortTermTrip(
                    totalConsumptionLiters = 7.0,
                    stopTimestamp = OffsetDateTime.parse("2025-01-18T05:02:01Z")
                ),
                shortTermTrip(
                    totalConsumptionLiters = 9.0,
                    stopTimestamp = OffsetDateTime.parse("2025-01-16T05:12:01Z")
                ),
                shortTermTrip(
                    totalConsumptionLiters = 11.0,
                    stopTimestamp = OffsetDateTime.parse("2025-01-15T05:07:01Z")
                )
            ),
            listOf(getLatestCyclicTripResult()),
            listOf(getLatestLongTermTripResult())
        )
    }

    // Nothing in this function writes to the flow again, so the state keeps its initial value.
    val screenState = MutableStateFlow(
        RtsExportScreenViewModel.ExportScreenState(
            false,
            trings,
            null,
        )
    )

    // Because every callback is empty, saving, sharing or clearing the filter leaves both flows
    // unchanged.
    return RtsExportScreenContract(
        screenState = screenState,
        clearFilterCallback = {},
        commonState = MutableStateFlow(RtsBaseViewModel.CommonState(dateRangeSelected = Pair(startDate, endDate))),
        saveCallback = {},
        shareCallback = { }
    )
}
