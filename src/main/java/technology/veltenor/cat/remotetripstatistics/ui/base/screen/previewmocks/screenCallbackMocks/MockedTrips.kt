/*
 * Provides fixed sample trip data and builders for it. There are three ready-made TripData values,
 * one per trip type, and a helper that turns RtsInfoDialogStrings into info modal entries. Two
 * builders shift every numeric field by one offset, so callers can produce a series of distinct
 * trips or averages. All sample values use metric units and a fuel vehicle type, and the builders
 * differ only in their offset and date inputs.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen.previewmocks.screenCallbackMocks

import java.time.LocalDate
import java.time.OffsetDateTime
import technology.veltenor.cat.pellebex.ixvazo.model.AverageTripData
import technology.veltenor.cat.pellebex.ixvazo.model.TripData
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.pellebex.ixvazo.model.VehicleType
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsInfoDialogStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.model.InfoModalEntry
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
 * Short-term sample with id 123, a 25-minute travel time and a 100 km/h average speed. With
 * derivedValue 0.0, shortTermTrip matches its id, speed, mileages, recuperation, electric
 * consumption and travel time. Its fuel and auxiliary figures differ, for example 5.8 L average
 * fuel instead of 1.4 L.
 */
@CatInternalApi
internal val latestShortTermTripResult: TripData = TripData(
    id = "123",
    averageRecuperation = EnergyMeasurement(
        value = 7.6,
        unit = EnergyUnit.KILOWATT_HOUR
    ),
    averageElectricConsumption = EnergyMeasurement(
        value = 7.8,
        unit = EnergyUnit.KILOWATT_HOUR
    ),
    averageAuxiliaryConsumption = EnergyMeasurement(
        value = 1.5,
        unit = EnergyUnit.KILOWATT_HOUR
    ),
    averageFuelConsumption = VolumeMeasurement(
        value = 1.4,
        unit = VolumeUnit.LITER
    ),
    totalFuelConsumption = VolumeMeasurement(
        value = 6.4,
        unit = VolumeUnit.LITER
    ),
    averageSpeed = SpeedMeasurement(
        value = 100.0,
        unit = SpeedUnit.KM_PER_H
    ),
    mileage = DistanceMeasurement(
        value = 15.0,
        unit = DistanceUnit.KILOMETER
    ),
    overallMileage = DistanceMeasurement(
        value = 12.0,
        unit = DistanceUnit.KILOMETER
    ),
    startMileage = DistanceMeasurement(
        value = 11.0,
        unit = DistanceUnit.KILOMETER
    ),
    travelTime = TimeMeasurement(
        value = 25.0,
        unit = TimeUnit.MINUTE
    ),
    tripEndDate = OffsetDateTime.parse("2024-08-31T16:10:01Z"),
    tripType =  TripType.ShortTerm,
    vehicleType = VehicleType.Fuel
)

/**
 * Cyclic sample with id 456. Its travel time of 130 is kept in TimeUnit.MINUTE rather than
 * converted to hours, and its average and total fuel consumption are both 6.4 L.
 */
internal val latestCyclicTripResult: TripData = TripData(
    id = "456",
    averageRecuperation = EnergyMeasurement(
        value = 10.6,
        unit = EnergyUnit.KILOWATT_HOUR
    ),
    averageElectricConsumption = EnergyMeasurement(
        value = 9.8,
        unit = EnergyUnit.KILOWATT_HOUR
    ),
    averageAuxiliaryConsumption = EnergyMeasurement(
        value = 20.5,
        unit = EnergyUnit.KILOWATT_HOUR
    ),
    averageFuelConsumption = VolumeMeasurement(
        value = 6.4,
        unit = VolumeUnit.LITER
    ),
    totalFuelConsumption = VolumeMeasurement(
        value = 6.4,
        unit = VolumeUnit.LITER
    ),
    averageSpeed = SpeedMeasurement(
        value = 45.0,
        unit = SpeedUnit.KM_PER_H
    ),
    mileage = DistanceMeasurement(
        value = 17.0,
        unit = DistanceUnit.KILOMETER
    ),
    overallMileage = DistanceMeasurement(
        value = 23.0,
        unit = DistanceUnit.KILOMETER
    ),
    startMileage = DistanceMeasurement(
        value = 5.0,
        unit = DistanceUnit.KILOMETER
    ),
    travelTime = TimeMeasurement(
        value = 130.0,
        unit = TimeUnit.MINUTE
    ),
    tripEndDate = OffsetDateTime.parse("2024-10-18T17:10:01Z"),
    tripType =  TripType.Cyclic,
    vehicleType = VehicleType.Fuel
)

/**
 * Long-term sample with id 789; unlike the other two samples, its travel time of 12.0 is in
 * TimeUnit.HOUR. Its electric, auxiliary, fuel, speed, overall-distance and time figures equal the
 * base values of averageShortTermTripResult at derivedValue 0.0.
 */
internal val latestLongTermTripResult: TripData = TripData(
    id = "789",
    averageRecuperation = EnergyMeasurement(
        value = 14.0,
        unit = EnergyUnit.KILOWATT_HOUR
    ),
    averageElectricConsumption = EnergyMeasurement(
        value = 14.7,
        unit = EnergyUnit.KILOWATT_HOUR
    ),
    averageAuxiliaryConsumption = EnergyMeasurement(
        value = 2.9,
        unit = EnergyUnit.KILOWATT_HOUR
    ),
    averageFuelConsumption = VolumeMeasurement(
        value = 5.8,
        unit = VolumeUnit.LITER
    ),
    totalFuelConsumption = VolumeMeasurement(
        value = 6.9,
        unit = VolumeUnit.LITER
    ),
    averageSpeed = SpeedMeasurement(
        value = 86.0,
        unit = SpeedUnit.KM_PER_H
    ),
    mileage = DistanceMeasurement(
        value = 1029.0,
        unit = DistanceUnit.KILOMETER
    ),
    overallMileage = DistanceMeasurement(
        value = 1200.0,
        unit = DistanceUnit.KILOMETER
    ),
    startMileage = DistanceMeasurement(
        value = 326.0,
        unit = DistanceUnit.KILOMETER
    ),
    travelTime = TimeMeasurement(
        value = 12.0,
        unit = TimeUnit.HOUR
    ),
    tripEndDate = OffsetDateTime.parse("2024-11-16T05:02:01Z"),
    tripType =  TripType.LongTerm,
    vehicleType = VehicleType.Fuel
)


/**
 * Returns a new list on every call with three entries in a fixed order: single, cyclic, then
 * long-term trips. Each entry pairs a title with its matching description from the given strings,
 * which are read at call time and not kept.
 */
@CatInternalApi
fun mockInfoModalEntries(strings: RtsInfoDialogStrings): List<InfoModalEntry> {

    return listOf(
        InfoModalEntry(
            title = strings.singleTripsTitle,
            subtitle = strings.singleTripsDescription
        ),
        InfoModalEntry(
            title = strings.cyclicTripsTitle,
            subtitle = strings.cyclicTripsDescription
        ),
        InfoModalEntry(
            title = strings.longTermTripsTitle,
            subtitle = strings.longTermTripsDescription
        )
    )
}

/**
 * Builds a short-term fuel trip whose numeric fields each add derivedValue to a base value in that
 * field's own unit. For derivedValue 2.0, the average speed becomes 102.0 km/h and the travel time
 * 27.0 minutes. The id is 123 on every call, so built trips differ only by their values and
 * dateTime. A negative offset lowers every field, and -3.0 takes auxiliary consumption to -0.1.
 */
fun shortTermTrip(
    derivedValue: Double = 0.0,
    dateTime: OffsetDateTime,
): TripData = TripData(
    id = "123",
    averageElectricConsumption = EnergyMeasurement(
        value = 7.8 + derivedValue,
        unit = EnergyUnit.KILOWATT_HOUR
    ),
    averageAuxiliaryConsumption = EnergyMeasurement(
        value = 2.9 + derivedValue,
        unit = EnergyUnit.KILOWATT_HOUR
    ),
    averageFuelConsumption = VolumeMeasurement(
        value = 5.8 + derivedValue,
        unit = VolumeUnit.LITER
    ),
    totalFuelConsumption = VolumeMeasurement(
        value = 6.9 + derivedValue,
        unit = VolumeUnit.LITER
    ),
    averageRecuperation = EnergyMeasurement(
        value = 7.6 + derivedValue,
        unit = EnergyUnit.KILOWATT_HOUR
    ),
    averageSpeed = SpeedMeasurement(
        value = 100.0 + derivedValue,
        unit = SpeedUnit.KM_PER_H
    ),
    mileage = DistanceMeasurement(
        value = 15.0 + derivedValue,
        unit = DistanceUnit.KILOMETER
    ),
    overallMileage = DistanceMeasurement(
        value = 12.0 + derivedValue,
        unit = DistanceUnit.KILOMETER
    ),
    startMileage = DistanceMeasurement(
        value = 11.0 + derivedValue,
        unit = DistanceUnit.KILOMETER
    ),
    travelTime = TimeMeasurement(
        value = 25.0 + derivedValue,
        unit = TimeUnit.MINUTE
    ),
    tripEndDate = dateTime,
    tripType = TripType.ShortTerm,
    vehicleType = VehicleType.Fuel
)

/**
 * Builds an AverageTripData for a fuel vehicle with every measurement set to its base value plus
 * derivedValue. For example, distanceDriven becomes 1200.0 + 0.5 = 1200.5 km. addTime has no
 * default and only moves the date, while granularity and date default to monthly steps from a
 * fixed end-of-month day.
 */
internal fun averageShortTermTripResult(
    addTime: Long,
    derivedValue: Double = 0.0,
    granularity: IxvaZoAverageGranularity = IxvaZoAverageGranularity.MONTHS,
    date: LocalDate = LocalDate.of(2025, 1, 31),
) = AverageTripData(
    averageElectricConsumption = EnergyMeasurement(
        value = 14.7 + derivedValue,
        unit = EnergyUnit.KILOWATT_HOUR
    ),
    averageAuxConsumption = EnergyMeasurement(
        value = 2.9 + derivedValue,
        unit = EnergyUnit.KILOWATT_HOUR
    ),
    averageFuelConsumption = VolumeMeasurement(
        value = 5.8 + derivedValue,
        unit = VolumeUnit.LITER
    ),
    totalFuelConsumption = VolumeMeasurement(
        value = 6.9 + derivedValue,
        unit = VolumeUnit.LITER
    ),
    averageDrivingSpeed = SpeedMeasurement(
        value = 86.0 + derivedValue,
        unit = SpeedUnit.KM_PER_H
    ),
    distanceDriven = DistanceMeasurement(
        value = 1200.0 + derivedValue,
        unit = DistanceUnit.KILOMETER
    ),
    drivingTimeMin = TimeMeasurement(
        value = 12.0 + derivedValue,
        unit = TimeUnit.HOUR
    ),
    date = when (granularity) {
        // Daily granularity starts one week before date and steps forward addTime days, so addTime
        // 7 returns date itself and addTime 0 a day seven days earlier. Every other granularity
        // adds addTime whole months, and java.time clamps the result to the target month's last
        // valid day. Each call counts from date itself, so from a 31st, addTime 1 can land on a
        // shorter month's last day while addTime 2 can land on the 31st again.
        IxvaZoAverageGranularity.DAYS -> date.minusWeeks(1).plusDays(addTime)
        else -> date.plusMonths(addTime)
    },
    vehicleType = VehicleType.Fuel
)
