package technology.veltenor.cat.remotetripstatistics.ui.base.api

import androidx.compose.runtime.Composable

/**
 * Strings related to displaying the overall trip statistics.
 *
 * @property days The word "days"
 * @property period The word "period"
 * @property months The word "months"
 * @property avgConsumptionPer100Km An average consumption divided with "/100km".
 * @property statistics Statistics word.
 * @property allSingleTrips All single trips text
 * @property allSingleTripsDuringThePeriod All single trips during the period
 * @property allSingleTripsWithinMonth First parameter: return all single trips in month
 */
data class RtsOverallStatisticsStrings (
    val days: String,
    val period: String,
    val months: String,
    val avgConsumptionPer100Km: String,
    val fuelConsumption: String,
    val statistics: String,
    val allSingleTrips: String,
    val allSingleTripsDuringThePeriod: String,
    val allSingleTripsWithinMonth: @Composable (String) -> String,
)
