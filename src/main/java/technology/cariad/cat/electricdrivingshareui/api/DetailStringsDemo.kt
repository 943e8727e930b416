/*
 * Supplies fixed English texts for every DetailStrings entry, so the detail screen can run without
 * host-provided strings. Labels are constants. Descriptions turn the raw date or distance into
 * text here with fixed formats, so the output does not follow the device locale.
 */
package technology.cariad.cat.electricdrivingshareui.api

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import kotlin.math.roundToInt

import technology.veltenor.cat.utility.measurement.DistanceMeasurement
import technology.veltenor.cat.utility.measurement.DistanceUnit

object DetailStringsDemo : DetailStrings {
    override fun failureMessage(): String = "An error occurred"

    override fun thisWeekLabel() = "Current week"

    /**
     * The pattern zero-pads day and month and keeps a four-digit year, so day 5 of month 3 reads
     * "05.03." followed by the year after "Since ".
     */
    override fun thisWeekDescription(date: LocalDate): String = "Since ${
        date.format(
            DateTimeFormatter.ofPattern("dd.MM.yyyy")
        )
    }"

    override fun thisMonthLabel(): String = "Month-to-date"

    /**
     * Month enum names are upper case, so this shows the constant name such as "MARCH" rather than
     * a localized month name.
     */
    override fun thisMonthDescription(date: LocalDate): String = date.month.toString()

    override fun thisYearLabel(): String = "Since beginning of the year"

    override fun thisYearDescription(date: LocalDate): String = date.year.toString()

    override fun lastYearLabel(): String = "Last year"

    /**
     * Shows the given date's year unchanged, so any move to the previous year has to be made in
     * the date passed in.
     */
    override fun lastYearDescription(date: LocalDate): String = date.year.toString()

    override fun electricDistanceLabel(): String = "Electric share"

    override fun totalDistanceLabel(): String = "Total mileage"

    /**
     * The distance is converted to kilometres and then rounded, with ties going up: 12.5 gives "13
     * km" and 12.4 gives "12 km".
     */
    override fun distanceDescription(distance: DistanceMeasurement): String = "${
        distance.getValue(DistanceUnit.KILOMETER).roundToInt()
    } km"

    override fun header(): String = "This is a dummy text explaining the Electric Driving Share feature."

    override fun title(): String = "Electric drive shares"

    override fun loadingMessage(): String = "Loading please wait"

    override fun missingDescriptionPlaceholder(): String = "—"
}
