/*
 * Groups dashboard texts: navigation title, statistics headings, labels for last and all trips,
 * and per-type title–subtitle pairs.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.api

/**
 * Every label is required, with no defaults.
 */
data class RtsDashboardStrings(
    val dashboardNavigationTitle: String,
    val allStatistics: String,
    val consumptionPer100Km: String,
    val lastSingleTrip: String,
    val allSingleTrips: String,
    val allCyclicTrips: String,
    val allLongTermTrips: String,
    val lastCyclicTrip: String,
    val lastLongTermTrip: String,
    val longTermTrips: RtsTripTypeItem,
    val singleTrips: RtsTripTypeItem,
    val cyclicTrips: RtsTripTypeItem,

    ) {
    /**
     * The same shape serves the long-term, single and cyclic trip entries.
     */
    data class RtsTripTypeItem(
        val title: String,
        val subtitle: String
    )
}
