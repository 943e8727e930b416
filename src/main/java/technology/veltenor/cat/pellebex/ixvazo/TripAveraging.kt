/*
 * Folds trip records into per-day or per-month averages: groupBy puts trips under a LocalDate key,
 * then each group becomes one AverageTripData. Every value is read in a fixed unit (kWh, litres,
 * km/h, km, minutes) before it is combined, so trips reported in different units mix correctly.
 * Optional consumptions go through the private average and total helpers, which skip trips lacking
 * a value: auxiliary consumptions of 2.0, absent and 4.0 kWh average to 3.0, not 2.0. Speed is a
 * plain unweighted mean, so trips at 30 and 90 km/h give 60 whatever their distances. An empty
 * list yields an empty result.
 */
package technology.veltenor.cat.pellebex.ixvazo

import technology.veltenor.cat.pellebex.ixvazo.model.AverageTripData
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity
import technology.veltenor.cat.pellebex.ixvazo.model.TripData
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

/**
 * Groups the trips by the day (or the month) they ended on and builds one [AverageTripData] per
 * group, in the order the groups first appear: consumptions and speed are averaged over the
 * group, distance, driving time and consumption totals are summed.
 */
internal fun List<TripData>.averagedBy(granularity: IxvaZoAverageGranularity): List<AverageTripData> =
    groupBy { trip ->
        val endDate = trip.tripEndDate.toLocalDate()
        // The key is a LocalDate in both branches, so it can be stored directly as the result's
        // date. For example, trips ending on the 3rd and the 28th of one month get two DAYS keys
        // but one MONTHS key.
        when (granularity) {
            IxvaZoAverageGranularity.DAYS -> endDate
            // Moving every date to the first of its month makes all days of that month equal as
            // keys; groupBy never forms an empty group, so trips.first() below always has a trip
            // to read.
            IxvaZoAverageGranularity.MONTHS -> endDate.withDayOfMonth(1)
        }
    }.map { (date, trips) ->
        AverageTripData(
            averageAuxConsumption = trips.average { it.averageAuxiliaryConsumption?.getValue(EnergyUnit.KILOWATT_HOUR) }
                ?.let { EnergyMeasurement(it, EnergyUnit.KILOWATT_HOUR) },
            averageDrivingSpeed = SpeedMeasurement(
                trips.map { it.averageSpeed.getValue(SpeedUnit.KM_PER_H) }.average(),
                SpeedUnit.KM_PER_H
            ),
            averageElectricConsumption = trips.average { it.averageElectricConsumption?.getValue(EnergyUnit.KILOWATT_HOUR) }
                ?.let { EnergyMeasurement(it, EnergyUnit.KILOWATT_HOUR) },
            averageFuelConsumption = trips.average { it.averageFuelConsumption?.getValue(VolumeUnit.LITER) }
                ?.let { VolumeMeasurement(it, VolumeUnit.LITER) },
            averageGasConsumption = trips.average { it.averageGasConsumption?.getValue(VolumeUnit.LITER) }
                ?.let { VolumeMeasurement(it, VolumeUnit.LITER) },
            date = date,
            distanceDriven = DistanceMeasurement(
                trips.sumOf { it.mileage.getValue(DistanceUnit.KILOMETER) },
                DistanceUnit.KILOMETER
            ),
            drivingTimeMin = TimeMeasurement(
                trips.sumOf { it.travelTime.getValue(TimeUnit.MINUTE) },
                TimeUnit.MINUTE
            ),
            totalAuxConsumption = trips.total { it.totalAuxConsumption?.getValue(EnergyUnit.KILOWATT_HOUR) }
                ?.let { EnergyMeasurement(it, EnergyUnit.KILOWATT_HOUR) },
            totalElectricConsumption = trips.total { it.totalElectricConsumption?.getValue(EnergyUnit.KILOWATT_HOUR) }
                ?.let { EnergyMeasurement(it, EnergyUnit.KILOWATT_HOUR) },
            totalFuelConsumption = trips.total { it.totalFuelConsumption?.getValue(VolumeUnit.LITER) }
                ?.let { VolumeMeasurement(it, VolumeUnit.LITER) },
            totalGasConsumption = trips.total { it.totalGasConsumption?.getValue(VolumeUnit.LITER) }
                ?.let { VolumeMeasurement(it, VolumeUnit.LITER) },
            vehicleType = trips.first().vehicleType
        )
    }

/** Mean of the trips' values that are present, or null when no trip has one. */
private fun List<TripData>.average(value: (TripData) -> Double?): Double? =
    mapNotNull(value).takeIf { it.isNotEmpty() }?.average()

/** Sum of the trips' values that are present, or null when no trip has one. */
private fun List<TripData>.total(value: (TripData) -> Double?): Double? =
    mapNotNull(value).takeIf { it.isNotEmpty() }?.sum()
