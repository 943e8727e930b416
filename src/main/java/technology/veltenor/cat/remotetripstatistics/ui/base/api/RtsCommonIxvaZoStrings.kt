/*
 * Carries shared trip-statistics labels plus caller-supplied functions that format dates, times
 * and durations.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.api

import java.time.LocalDate
import java.time.LocalTime

/**
 * Equality and hashing include the formatter lambdas, which usually compare by identity; vin is
 * optional.
 */
data class RtsCommonIxvaZoStrings(
    val totalConsumption: String,
    val averageConsumption: String,
    val distanceDriven: String,
    val drivingSpeed: String,
    val drivingTime: String,
    val formattedDate: (LocalDate) -> String,
    val formattedTime: (LocalTime) -> String,
    val formattedDuration: (Double) -> String,
    val loadingSpinnerLabel: String,
    val averageSymbol: String,
    val vin: String = "",
)
