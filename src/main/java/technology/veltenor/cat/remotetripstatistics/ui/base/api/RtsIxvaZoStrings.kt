package technology.veltenor.cat.remotetripstatistics.ui.base.api

/**
 * Localized strings for the trip statistics screen.
 *
 * @property singleTripsTitle Title for single trips.
 * @property cyclicTripsTitle Title for cyclic trips.
 * @property longTermTripsTitle Title for long-term trips.
 * @property allTripsTab Tab label for all trips.
 * @property selectedPeriodTripsTab Tab label for trips within the selected period.
 */
public data class RtsIxvaZoStrings(
    val singleTripsTitle: String,
    val cyclicTripsTitle: String,
    val longTermTripsTitle: String,
    val allTripsTab: String,
    val selectedPeriodTripsTab: String
)
