/*
 * Turns trip and average-trip records into the display strings and UI models that the trip
 * statistics screens show. formatNumber is the single number formatter. The measurement formatters
 * wrap it and append the unit that RtsUnitsProvider selects. getFormattedConsumption picks which
 * consumption fields to show from a vehicle type, and the mapToTripItem, mapToDat25Content and
 * mapToDat40Items mappers build on it. The triple of trip lists is read by position through the
 * shortTrips, cyclicTrips and longTrips accessors, so the short, cyclic and long order must be
 * kept wherever such a triple is built.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import technology.veltenor.cat.pellebex.ixvazo.model.AverageTripData
import technology.veltenor.cat.pellebex.ixvazo.model.TripData
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.pellebex.ixvazo.model.VehicleType
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsInfoDialogStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.model.CommonConsumptionData
import technology.veltenor.cat.remotetripstatistics.ui.base.model.DAT25Item
import technology.veltenor.cat.remotetripstatistics.ui.base.model.DAT40Item
import technology.veltenor.cat.remotetripstatistics.ui.base.model.InfoModalEntry
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem
import technology.veltenor.cat.remotetripstatistics.ui.base.model.TripContent
import technology.veltenor.cat.remotetripstatistics.ui.base.model.TripDetail
import technology.veltenor.cat.remotetripstatistics.ui.base.model.TripItem
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsToolbarContract
import technology.veltenor.cat.utility.measurement.DistanceMeasurement
import technology.veltenor.cat.utility.measurement.EnergyMeasurement
import technology.veltenor.cat.utility.measurement.SpeedMeasurement
import technology.veltenor.cat.utility.measurement.TimeMeasurement
import technology.veltenor.cat.utility.measurement.TimeUnit
import technology.veltenor.cat.utility.measurement.VolumeMeasurement

/**
 * The three list aliases share one type, so the compiler cannot catch a swapped argument; only the
 * position inside the Trips triple tells them apart.
 */
@CatInternalApi
typealias ShortTrips = List<TripData>

@CatInternalApi
typealias CyclicTrips = List<TripData>

@CatInternalApi
typealias LongTrips = List<TripData>

/**
 * Positions are short, cyclic, long, which matches the first, second and third accessors defined
 * further down.
 */
@CatInternalApi
typealias Trips = Triple<ShortTrips, CyclicTrips, LongTrips>

// Formats a number with grouping and at most two decimal places for the given locale.
fun formatNumber(
    value: Double,
    locale: Locale,
): String {
    // The symbols come from the locale, so separators differ by locale: under Locale.GERMAN,
    // 1234.567 becomes "1.234,57", 2.5 becomes "2,5" and 0.0 becomes "0", since "#" drops trailing
    // zero decimals.
    val symbols = DecimalFormatSymbols(locale)
    return DecimalFormat("#,##0.##", symbols).format(value)
}

/**
 * Copies the nine consumption-related fields of one trip into the shared model that
 * getFormattedConsumption reads. The argument order must match the CommonConsumptionData
 * constructor, because the call is positional.
 */
fun TripData.consumptionData() =
    CommonConsumptionData(
        totalElectricConsumption,
        averageElectricConsumption,
        totalFuelConsumption,
        averageFuelConsumption,
        totalGasConsumption,
        averageGasConsumption,
        totalAuxConsumption,
        averageAuxiliaryConsumption,
        vehicleType,
    )

@CatInternalApi
fun String.escapeForCsv(): String {
    // Quotes are doubled before wrapping, so a,"b" becomes "a,""b""". A field without a comma is
    // returned as it stands, even if it holds quotes.
    val escapedValue = replace("\"", "\"\"")
    val fieldContainsComma = contains(',')
    return if (fieldContainsComma) "\"$escapedValue\"" else this
}

/**
 * A null speed is shown as zero, not left out, so the text is always the average symbol, the
 * number and the speed unit, for example the symbol, then "42,5 km/h" when the unit value is km/h.
 */
fun SpeedMeasurement?.formatAverageSpeed(
    rtsUnitsProvider: RtsUnitsProvider,
    strings: RtsStrings,
    locale: Locale = Locale.GERMAN,
): String =
    "${strings.commonStrings.averageSymbol} " +
        "${formatNumber(this?.getValue(rtsUnitsProvider.speedUnit) ?: 0.0, locale)} " +
        rtsUnitsProvider.speedUnit.value

/**
 * The value is converted into the provider's distance unit before formatting, so the number and
 * its label always use the same unit; a null distance gives "0" plus the unit.
 */
fun DistanceMeasurement?.formatDistance(
    rtsUnitsProvider: RtsUnitsProvider,
    locale: Locale = Locale.GERMAN,
): String =
    "${formatNumber(this?.getValue(rtsUnitsProvider.distanceUnit) ?: 0.0, locale)} ${rtsUnitsProvider.distanceUnit.value}"

/**
 * Same scheme as formatDistance, but with the provider's energy unit; null gives "0" plus that
 * unit.
 */
fun EnergyMeasurement?.formatElectricConsumption(
    rtsUnitsProvider: RtsUnitsProvider,
    locale: Locale = Locale.GERMAN,
): String =
    "${formatNumber(this?.getValue(rtsUnitsProvider.energyUnit) ?: 0.0, locale)} ${rtsUnitsProvider.energyUnit.value}"

/**
 * Also used for gas consumption in getFormattedConsumption, so gas values are shown in the volume
 * unit.
 */
fun VolumeMeasurement?.formatFuelConsumption(
    rtsUnitsProvider: RtsUnitsProvider,
    locale: Locale = Locale.GERMAN,
): String =
    "${formatNumber(this?.getValue(rtsUnitsProvider.volumeUnit) ?: 0.0, locale)} ${rtsUnitsProvider.volumeUnit.value}"

/**
 * The duration is handed over in minutes, for example 90 minutes, and the strings object decides
 * how it is worded.
 */
fun TimeMeasurement.formatTime(strings: RtsStrings): String =
    strings.commonStrings.formattedDuration(getValue(TimeUnit.MINUTE))

@CatInternalApi
val Triple<List<TripData>, List<TripData>, List<TripData>>.shortTrips: List<TripData>
    get() = first

@CatInternalApi
val Triple<List<TripData>, List<TripData>, List<TripData>>.cyclicTrips: List<TripData>
    get() = second

@CatInternalApi
val Triple<List<TripData>, List<TripData>, List<TripData>>.longTrips: List<TripData>
    get() = third

fun CommonConsumptionData.getFormattedConsumption(
    unitsProvider: RtsUnitsProvider,
    globalVehicleType: VehicleType? = null,
): Pair<String, String> {
    // A non-null globalVehicleType overrides the record's own type, so a screen-wide type decides
    // which fields are shown even for records that carry a different one.
    val vehicleType = globalVehicleType ?: this.vehicleType
    // The first element is the total and the second is the average. Callers rely on that order
    // when they destructure or split the result.
    val parsedConsumption: Pair<String, String> =
        when (vehicleType) {
            VehicleType.Electric ->
                Pair(
                    totalElectricConsumption.formatElectricConsumption(
                        rtsUnitsProvider = unitsProvider,
                        locale = Locale.GERMAN,
                    ),
                    averageElectricConsumption.formatElectricConsumption(
                        rtsUnitsProvider = unitsProvider,
                        locale = Locale.GERMAN,
                    ),
                )

            // Fuel and Gas differ only in which fields they read; both are formatted with the
            // volume unit.
            VehicleType.Fuel ->
                Pair(
                    totalFuelConsumption.formatFuelConsumption(
                        rtsUnitsProvider = unitsProvider,
                        locale = Locale.GERMAN,
                    ),
                    averageFuelConsumption.formatFuelConsumption(
                        rtsUnitsProvider = unitsProvider,
                        locale = Locale.GERMAN,
                    ),
                )

            VehicleType.Hybrid -> {
                // Hybrids show electric and fuel values side by side, separated by " / ".
                val totalHybridConsumption =
                    totalElectricConsumption.formatElectricConsumption(
                        rtsUnitsProvider = unitsProvider,
                        locale = Locale.GERMAN,
                    ) + " / " +
                        totalFuelConsumption.formatFuelConsumption(
                            rtsUnitsProvider = unitsProvider,
                            locale = Locale.GERMAN,
                        )

                val averageHybridConsumption =
                    averageElectricConsumption.formatElectricConsumption(
                        rtsUnitsProvider = unitsProvider,
                        locale = Locale.GERMAN,
                    ) + " / " +
                        averageFuelConsumption.formatFuelConsumption(
                            rtsUnitsProvider = unitsProvider,
                            locale = Locale.GERMAN,
                        )

                // For a hybrid, both elements look like "<electric> / <fuel>". mapToDat25Content
                // splits on this exact " / " separator, so the two must change together.
                Pair(
                    first = totalHybridConsumption,
                    second = averageHybridConsumption,
                )
            }

            VehicleType.Gas ->
                Pair(
                    totalGasConsumption.formatFuelConsumption(
                        rtsUnitsProvider = unitsProvider,
                        locale = Locale.GERMAN,
                    ),
                    averageGasConsumption.formatFuelConsumption(
                        rtsUnitsProvider = unitsProvider,
                        locale = Locale.GERMAN,
                    ),
                )

            else -> Pair("0.0", "0.0")
        }

    // A null or unmatched vehicle type reaches the else branch and yields the literal "0.0" for
    // both elements, with no unit and no locale formatting.
    return parsedConsumption
}

/**
 * A null receiver yields a model whose fields are all null, so downstream formatting shows zeros
 * and the else branch of getFormattedConsumption applies, because the vehicle type is null too.
 */
fun AverageTripData?.consumptionData(): CommonConsumptionData =
    CommonConsumptionData(
        this?.totalElectricConsumption,
        this?.averageElectricConsumption,
        this?.totalFuelConsumption,
        this?.averageFuelConsumption,
        this?.totalGasConsumption,
        this?.averageGasConsumption,
        this?.totalAuxConsumption,
        this?.averageAuxConsumption,
        this?.vehicleType,
    )

/**
 * True only when all three positional lists are empty; one non-empty list is enough to make it
 * false.
 */
@CatInternalApi
fun Triple<List<TripData>, List<TripData>, List<TripData>>.isEmpty() = shortTrips.isEmpty() && cyclicTrips.isEmpty() && longTrips.isEmpty()

@CatInternalApi
fun List<TripData>.mapToTripItemList(
    unitProvider: RtsUnitsProvider,
    strings: RtsStrings,
    hideTotalTripConsumption: Boolean,
): List<TripItem> {
    // Output keeps the input order, one TripItem per TripData.
    val tripItems = mutableListOf<TripItem>()

    forEach { tripData ->
        val tripItem = tripData.mapToTripItem(unitProvider, strings, hideTotalTripConsumption)
        tripItems.add(tripItem)
    }

    return tripItems
}

@CatInternalApi
fun TripData.mapToTripItem(
    unitProvider: RtsUnitsProvider,
    strings: RtsStrings,
    hideTotalTripConsumption: Boolean,
): TripItem {
    // No global type is passed, so each trip is formatted by its own vehicleType; a hybrid trip
    // therefore shows "<electric> / <fuel>" in one detail row.
    val (totalConsumption, averageConsumption) =
        this.consumptionData().getFormattedConsumption(
            unitsProvider = unitProvider,
        )

    // The end date supplies both the time shown as the value and the date shown as the title, so
    // the start date never appears in the item.
    return TripItem(
        tripType = tripType,
        vehicleType = vehicleType,
        tripContent =
            TripContent(
                id = id,
                value = strings.commonStrings.formattedTime(tripEndDate.toLocalTime()),
                title = strings.commonStrings.formattedDate(tripEndDate.toLocalDate()),
                details =
                    listOfNotNull(
                        TripDetail(
                            label = strings.commonStrings.distanceDriven,
                            value =
                                mileage.formatDistance(
                                    rtsUnitsProvider = unitProvider,
                                    locale = Locale.GERMAN,
                                ),
                        ),
                        TripDetail(
                            label = strings.commonStrings.averageConsumption,
                            value = "${strings.commonStrings.averageSymbol} $averageConsumption",
                        ),
                        if (!hideTotalTripConsumption) {
                            // Only this row depends on hideTotalTripConsumption. listOfNotNull
                            // drops the null branch, so the remaining rows close up without a gap.
                            TripDetail(
                                label = strings.commonStrings.totalConsumption,
                                value = totalConsumption,
                            )
                        } else {
                            null
                        },
                        TripDetail(
                            label = strings.commonStrings.drivingSpeed,
                            value =
                                averageSpeed.formatAverageSpeed(
                                    rtsUnitsProvider = unitProvider,
                                    strings = strings,
                                    locale = Locale.GERMAN,
                                ),
                        ),
                        TripDetail(
                            label = strings.commonStrings.drivingTime,
                            value = travelTime.formatTime(strings),
                        ),
                    ),
            ),
    )
}

@CatInternalApi
fun AverageTripData?.mapToDat25Content(
    title: String,
    unitProvider: RtsUnitsProvider,
    strings: RtsStrings,
    vehicleType: VehicleType,
    hideTotalTripConsumption: Boolean,
): TripContent {
    // The caller's vehicleType overrides the one inside the average data, and a null receiver
    // still yields a valid content with zero values.
    val mapConsumption = this.consumptionData().getFormattedConsumption(unitProvider, vehicleType)

    // For non-hybrids the average string has no separator, so the split has one element and
    // first() is the whole string. For hybrids, first() is the electric part only.
    val split = mapConsumption.second.split(" / ")
    val electricConsumptionForHybrid = split.first()

    // Example: a hybrid average "12,3 kWh / 4,5 l" shows only the symbol and "12,3 kWh" as the
    // headline value; the fuel half goes into its own row.
    val averageConsumption =
        "${strings.commonStrings.averageSymbol} ${if (vehicleType != VehicleType.Hybrid) mapConsumption.second else electricConsumptionForHybrid}"

    // This holds the whole total string for any vehicle type, so for hybrids it is the combined
    // "<electric> / <fuel>" total.
    val totalElectricConsumption = mapConsumption.first

    val averageDrivingSpeed = this?.averageDrivingSpeed
    // A missing driving time falls back to zero minutes, so the duration row is always present.
    val averageDrivingTimeMin = this?.drivingTimeMin ?: TimeMeasurement(0.0, TimeUnit.MINUTE)

    // The empty id sets this average content apart from per-trip contents, which carry the trip
    // id.
    return TripContent(
        id = "",
        value = averageConsumption,
        title = title,
        details =
            mutableListOf(
                TripDetail(
                    label = strings.commonStrings.distanceDriven,
                    value =
                        this?.distanceDriven.formatDistance(
                            rtsUnitsProvider = unitProvider,
                            locale = Locale.GERMAN,
                        ),
                ),
                TripDetail(
                    label = strings.commonStrings.totalConsumption,
                    value = totalElectricConsumption,
                ).takeIf { !hideTotalTripConsumption },
                TripDetail(
                    label = strings.commonStrings.drivingSpeed,
                    value =
                        averageDrivingSpeed.formatAverageSpeed(
                            rtsUnitsProvider = unitProvider,
                            strings = strings,
                            locale = Locale.GERMAN,
                        ),
                ),
                TripDetail(
                    label = strings.commonStrings.drivingTime,
                    value = strings.commonStrings.formattedDuration(averageDrivingTimeMin.getValue(TimeUnit.MINUTE)),
                ),
            ).apply {
                // Inserting at index 1 happens before filterNotNull. The fuel row therefore lands
                // right after the distance row, and the total row, or its null placeholder, moves
                // to index 2. The final order is distance, fuel average, total if shown, speed,
                // time.
                if (vehicleType == VehicleType.Hybrid) {
                    // The fuel part of the hybrid average consumption gets its own row.
                    add(
                        index = 1,
                        element =
                            TripDetail(
                                label = strings.overallStatisticsScreen.fuelConsumption,
                                value = "${strings.commonStrings.averageSymbol} ${split[1]}",
                            ),
                    )
                }
            }.filterNotNull(),
    )
}

/**
 * Each date key is mapped to one chart entry holding a headline, an optional subheadline and a
 * single number. mutableMapOf keeps insertion order, so the result follows the source map's
 * iteration order.
 */
@CatInternalApi
fun Map<LocalDate, AverageTripData>.mapToDat40Items(
    unitsProvider: RtsUnitsProvider,
    granularity: IxvaZoAverageGranularity,
    rtsLocale: Locale,
): Map<LocalDate, DAT40Item> = run {
    val dat40Items: MutableMap<LocalDate, DAT40Item> = mutableMapOf()

    entries.forEach { entry ->
        val headline: String =
            if (granularity == IxvaZoAverageGranularity.DAYS) {
                // With daily granularity, the headline is the day-of-month number without padding,
                // such as "7", and the subheadline carries the short weekday. Any other
                // granularity shows a short month name and no subheadline.
                entry.key.dayOfMonth.toString()
            } else {
                entry.key.formatShortMonthWithLocale(rtsLocale)
            }
        val subheadline: String? =
            if (granularity == IxvaZoAverageGranularity.DAYS) {
                entry.key.formatShortDayWithLocale(rtsLocale)
            } else {
                null
            }
        // The vehicle type comes from each entry itself, so entries with different types within
        // one map are charted in their own units.
        val averageConsumptionData = entry.value.consumptionData()

        val averageConsumption: Double =
            when (averageConsumptionData.vehicleType) {
                VehicleType.Electric ->
                    averageConsumptionData.averageElectricConsumption?.getValue(unitsProvider.energyUnit) ?: 0.0

                VehicleType.Fuel ->
                    averageConsumptionData.averageFuelConsumption?.getValue(unitsProvider.volumeUnit) ?: 0.0

                VehicleType.Gas ->
                    averageConsumptionData.averageGasConsumption?.getValue(unitsProvider.volumeUnit) ?: 0.0

                // Energy and volume cannot be combined, so hybrids chart only the electric part,
                // matching the headline value of the average content; every bar keeps one unit.
                VehicleType.Hybrid ->
                    averageConsumptionData.averageElectricConsumption?.getValue(unitsProvider.energyUnit) ?: 0.0

                else -> 0.0
            }
        // The value is the bare converted number with no unit. A missing value or an unmatched
        // vehicle type gives 0.0, which cannot be told apart from a real zero.
        dat40Items[entry.key] = DAT40Item(headline, subheadline, averageConsumption)
    }

    dat40Items
}

/**
 * Produces one entry per item and no de-duplication, so several items of the same trip type repeat
 * the same title and description.
 */
@CatInternalApi
fun List<TripItem>.mapToInfoModalEntries(strings: RtsInfoDialogStrings) =
    this.map { item ->
        when (item.tripType) {
            TripType.ShortTerm -> {
                InfoModalEntry(
                    title = strings.singleTripsTitle,
                    subtitle = strings.singleTripsDescription,
                )
            }

            TripType.Cyclic -> {
                InfoModalEntry(
                    title = strings.cyclicTripsTitle,
                    subtitle = strings.cyclicTripsDescription,
                )
            }

            TripType.LongTerm -> {
                InfoModalEntry(
                    title = strings.longTermTripsTitle,
                    subtitle = strings.longTermTripsDescription,
                )
            }
        }
    }

/**
 * Keeps order and count, copying only the label and value of each detail.
 */
@CatInternalApi
fun List<TripDetail>.toDat25Items() = this.map { tripDetail -> tripDetail.toDat25Item() }

@CatInternalApi
fun TripDetail.toDat25Item() =
    DAT25Item(
        label = label,
        value = value,
    )

/**
 * Builds the action for one toolbar icon. The info icon only flips the contract's dialog flag. The
 * export icon calls onExportClick, which does nothing unless the caller passes a handler.
 */
@CatInternalApi
fun setToolbarTrailingIcons(
    icon: RtsToolbarIcon,
    images: RtsImages,
    contract: RtsToolbarContract,
    onExportClick: () -> Unit = {},
): RtsTrailingActionItem = when (icon) {
    RtsToolbarIcon.INFO ->
        RtsTrailingActionItem(
            trailingIcon = images.infoIcon,
            // Opening the info modal is showing the info dialog.
            onTrailingIconPress = { contract.updateShowInfoDialog(true) },
        )

    RtsToolbarIcon.EXPORT ->
        RtsTrailingActionItem(
            trailingIcon = images.exportIcon,
            onTrailingIconPress = { onExportClick() },
        )
}

/**
 * The pattern has no text fields, so the output does not depend on the locale: the day and month
 * are zero-padded and separated by dots, followed by the full year.
 */
@CatInternalApi
fun LocalDate.toDefaultDateFormat(): String =
    format(
        DateTimeFormatter.ofPattern("dd.MM.yyyy"),
    )
