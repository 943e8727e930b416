/*
 * Extracts an integer count for one display unit from a time, distance or power measurement; the
 * formatters use it to test and split values. Any unit or measurement type not listed throws
 * IllegalArgumentException.
 */
package technology.veltenor.cat.navigation.ui.core.utils.formatters

import technology.veltenor.cat.navigation.ui.core.utils.formatters.base.MeasureUnit
import technology.veltenor.cat.utility.measurement.DistanceMeasurement
import technology.veltenor.cat.utility.measurement.DistanceUnit
import technology.veltenor.cat.utility.measurement.Measurement
import technology.veltenor.cat.utility.measurement.PowerMeasurement
import technology.veltenor.cat.utility.measurement.PowerUnit
import technology.veltenor.cat.utility.measurement.TimeMeasurement
import technology.veltenor.cat.utility.measurement.TimeUnit

fun Measurement<*>.getValueForUnit(measureUnit: MeasureUnit) = when (this) {
    is TimeMeasurement -> when (measureUnit) {
        // Time units below a day are remainders, so they can be shown side by side. For example,
        // 3725 s gives HOUR 1, MINUTE 2 and SECOND 5.
        MeasureUnit.SECOND -> this.getValue(TimeUnit.SECOND) % 60
        MeasureUnit.MINUTE -> this.getValue(TimeUnit.MINUTE) % 60
        MeasureUnit.HOUR -> this.getValue(TimeUnit.HOUR) % 24
        // Days are not wrapped, and YEAR or MONTH fall through to the throwing branch.
        MeasureUnit.DAY -> this.getValue(TimeUnit.DAY)
        else -> throw IllegalArgumentException("MeasureUnit $measureUnit is not supported")
    }

    is DistanceMeasurement -> when (measureUnit) {
        // Distance and power values are totals in the unit, not remainders. Callers such as height
        // formatting subtract the larger part themselves.
        MeasureUnit.MILE -> this.getValue(DistanceUnit.MILE)
        MeasureUnit.YARD -> this.getValue(DistanceUnit.YARD)
        MeasureUnit.FOOT -> this.getValue(DistanceUnit.FEET)
        MeasureUnit.INCH -> this.getValue(DistanceUnit.INCH)
        MeasureUnit.KILOMETER -> this.getValue(DistanceUnit.KILOMETER)
        MeasureUnit.METER -> this.getValue(DistanceUnit.METER)
        MeasureUnit.CENTIMETER -> this.getValue(DistanceUnit.CENTIMETER)
        else -> throw IllegalArgumentException("MeasureUnit $measureUnit is not supported")
    }

    is PowerMeasurement -> when (measureUnit) {
        MeasureUnit.WATT -> this.getValue(PowerUnit.WATT)
        MeasureUnit.KILOWATT -> this.getValue(PowerUnit.KILOWATT)
        else -> throw IllegalArgumentException("MeasureUnit $measureUnit is not supported")
    }
    else -> throw IllegalArgumentException("Measurement ${this::class.simpleName} is not supported")
}.toInt()
