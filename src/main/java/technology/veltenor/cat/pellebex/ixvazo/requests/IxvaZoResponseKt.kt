@file:JvmName("IxvaZoResponseKt")

package technology.veltenor.cat.pellebex.ixvazo.requests

import technology.veltenor.cat.pellebex.ixvazo.model.AverageTripData
import technology.veltenor.cat.pellebex.ixvazo.model.TripData
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity
import technology.veltenor.cat.utility.measurement.DistanceMeasurement
import technology.veltenor.cat.utility.measurement.DistanceUnit
import technology.veltenor.cat.utility.measurement.EnergyMeasurement
import technology.veltenor.cat.utility.measurement.EnergyUnit
import technology.veltenor.cat.utility.measurement.SpeedMeasurement
import technology.veltenor.cat.utility.measurement.SpeedUnit
import technology.veltenor.cat.utility.measurement.TimeMeasurement
import technology.veltenor.cat.utility.measurement.TimeUnit
import technology.veltenor.cat.utility.measurement.VolumeMeasurement
import technology.veltenor.cat.utility.measurement.VolumeUnit
import java.time.LocalDate

/**
 * Reduces a list of trips to a single aggregate value.
 *
 * This function iterates over each trip in the list, calls the provided transformation
 * function on each one, and collects the non‑null results into a new list. If the
 * resulting list is empty, the function returns `null`. Otherwise it computes the
 * sum of all collected values. When [average] is `true`, the sum is divided by the
 * number of collected values.
 *
 * This helper is used in the [averageTripData] extension to aggregate measurements
 * such as energy consumption or distance for a collection of trips.
 *
 * @param function A lambda that extracts a numeric value from a single trip.
 * Returning `null` values is allowed and will exclude them from the
 * aggregation.
 * @param average Whether to divide the sum by the number of collected values. If `false`, a simple sum
 * of the collected values is returned.
 * @return A `Double` if at least one trip produced a non‑null value, or
 * `null` otherwise.
 */
fun List<TripData>.aggregate(function: (TripData) -> Double?, average: Boolean): Double? {
    // Trips whose selector returns null are dropped here and not counted below.
    val values = mapNotNull { function(it) }
    if (values.isEmpty()) return null
    // Averages divide by the number of present values: values 10, null and 20 give 30 / 2 = 15.0.
    return if (average) values.sum() / values.size else values.sum()
}

/**
 * Generates average trip statistics grouped by a specified time granularity.
 *
 * This extension function processes the [IxvaZoResponse] to create summary
 * models. It groups trips either by day or by month, applies average
 * calculations for consumption or speed metrics, and sums values
 * like total distance or trip durations.
 *
 * @param granularity The [IxvaZoAverageGranularity] defining the time window for grouping.
 * @return A list of [AverageTripData] objects containing the aggregated measurements.
 */
fun IxvaZoResponse.averageTripData(granularity: IxvaZoAverageGranularity): List<AverageTripData> {
    // Insertion-ordered map, so results follow the order in which each date key first appears in
    // data. Empty data gives an empty list.
    val result = mutableMapOf<LocalDate, MutableList<TripData>>()

    when (granularity) {
        // Trips are keyed by their end date, so a trip crossing midnight counts toward the day it
        // ended.
        IxvaZoAverageGranularity.DAYS -> this.data.forEach { trip ->
            val dateTime = trip.tripEndDate.toLocalDate()
            result.getOrPut(dateTime) { mutableListOf() }.add(trip)
        }

        // Every day of a month collapses to day 1, so all trips ending in that month share one
        // key.
        IxvaZoAverageGranularity.MONTHS -> this.data.forEach { trip ->
            val dateTime = trip.tripEndDate.toLocalDate().withDayOfMonth(1)
            result.getOrPut(dateTime) { mutableListOf() }.add(trip)
        }
    }
    // Each group holds at least one trip, so first() cannot fail. Speed, kilometres and duration
    // use !!, which throws if every trip in a group returns null for that field. The other fields
    // become null instead.
    return result.map { (k, v) ->
        AverageTripData(
            averageMileage = v.aggregate({ it.averageMileage }, true)?.let {
                EnergyMeasurement(
                    it,
                    EnergyUnit.KILOWATT_HOUR
                )
            },
            averageSpeed = SpeedMeasurement(
                v.aggregate({ it.averageSpeed }, true)!!,
                SpeedUnit.KM_PER_H
            ),
            energyRecuperationAverage = v.aggregate({ it.energyRecuperationAverage }, true)?.let {
                EnergyMeasurement(
                    it,
                    EnergyUnit.KILOWATT_HOUR
                )
            },
            gasolineConsumptionAverage = v.aggregate({ it.gasolineConsumptionAverage }, true)?.let {
                VolumeMeasurement(
                    it,
                    VolumeUnit.LITER
                )
            },
            gasolineSavingAverage = v.aggregate({ it.gasolineSavingAverage }, true)?.let {
                VolumeMeasurement(
                    it,
                    VolumeUnit.LITER
                )
            },
            averageDate = k,
            totalKilometers = DistanceMeasurement(
                v.aggregate({ it.totalKilometers }, false)!!,
                DistanceUnit.KILOMETER
            ),
            totalTripDuration = TimeMeasurement(
                v.aggregate({ it.totalTripDuration }, false)!!,
                TimeUnit.MINUTE
            ),
            totalEnergyRecuperation = v.aggregate({ it.totalEnergyRecuperation }, false)?.let {
                EnergyMeasurement(
                    it,
                    EnergyUnit.KILOWATT_HOUR
                )
            },
            totalEnergySaving = v.aggregate({ it.totalEnergySaving }, false)?.let {
                EnergyMeasurement(
                    it,
                    EnergyUnit.KILOWATT_HOUR
                )
            },
            totalGasolineConsumption = v.aggregate(
                { it.totalGasolineConsumption },
                false
            )?.let { VolumeMeasurement(it, VolumeUnit.LITER) },
            totalGasolineSaving = v.aggregate({ it.totalGasolineSaving }, false)?.let {
                VolumeMeasurement(it, VolumeUnit.LITER)
            },
            vehicleType = v.first().vehicleType
        )
    }
}
