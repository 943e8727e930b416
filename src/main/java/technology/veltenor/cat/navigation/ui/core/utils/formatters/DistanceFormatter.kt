/*
 * Formats distances and heights in metric or imperial units, chosen from the system-of-unit lambda
 * on each call. Each path builds a DistanceMeasurement and picks a letter format string whose
 * letters getMeasureUnit maps to units. It then passes both to the inherited format routine.
 */
package technology.veltenor.cat.navigation.ui.core.utils.formatters

import technology.veltenor.cat.navigation.domain.SystemOfUnit
import technology.veltenor.cat.navigation.ui.core.utils.formatters.base.MeasureUnit
import technology.veltenor.cat.navigation.ui.core.utils.formatters.base.UnitsFormatter
import technology.veltenor.cat.utility.measurement.DistanceMeasurement
import technology.veltenor.cat.utility.measurement.DistanceUnit

class DistanceFormatter(
    unitsFormatter: UnitsFormatter,
    private val getSystemOfUnit: () -> SystemOfUnit,
) : MeasurementUnitsFormatter(unitsFormatter) {
    internal fun formatDistance(meters: Double?) = meters?.let {
        val measurement = DistanceMeasurement(it, DistanceUnit.METER)
        // Below one whole kilometer or mile, the smaller unit is used. For example, 850 m gives a
        // kilometer count of 0 and the format "mm", while 1500 m gives 1 and "kk".
        val format = if (getSystemOfUnit() == SystemOfUnit.Metric) {
            if (measurement.getValueForUnit(MeasureUnit.KILOMETER) == 0) "$METER$METER" else "$KILOMETER$KILOMETER"
        } else {
            if (measurement.getValueForUnit(MeasureUnit.MILE) == 0) "$FOOT$FOOT" else "$MILE$MILE"
        }
        format(format, measurement, false)
    } ?: ""

    internal fun formatHeight(centimeters: Int?) = centimeters?.let {
        val measurement = DistanceMeasurement(it.toDouble(), DistanceUnit.CENTIMETER)
        if (getSystemOfUnit() == SystemOfUnit.Metric) {
            // Metric height goes through the overload that takes a raw meter value and an explicit
            // unit.
            format("$METER$METER", measurement.getValue(DistanceUnit.METER), MeasureUnit.METER, false)
        } else {
            // Imperial height is split into whole feet and the remaining inches. For example, 180
            // cm is 70 whole inches and 5 whole feet, so inches = 70 - 60 = 10.
            val feet = measurement.getValueForUnit(MeasureUnit.FOOT)
            // Inches left over after the whole feet
            val inches = measurement.getValueForUnit(MeasureUnit.INCH) - DistanceMeasurement(feet.toDouble(), DistanceUnit.FEET).getValueForUnit(MeasureUnit.INCH)
            "${format("$FOOT", DistanceMeasurement(feet.toDouble(), DistanceUnit.FEET), false)} ${format("$INCH", DistanceMeasurement(inches.toDouble(), DistanceUnit.INCH), false)}"
        }
    } ?: ""

    override fun getMeasureUnit(format: Char) = when (format) {
        INCH -> MeasureUnit.INCH
        FOOT -> MeasureUnit.FOOT
        YARD -> MeasureUnit.YARD
        MILE -> MeasureUnit.MILE
        CENTIMETER -> MeasureUnit.CENTIMETER
        METER -> MeasureUnit.METER
        KILOMETER -> MeasureUnit.KILOMETER
        else -> null
    }

    companion object {
        const val CENTIMETER = 'c'
        const val METER = 'm'
        const val KILOMETER = 'k'
        const val INCH = 'i'
        const val FOOT = 'f'
        const val YARD = 'y'
        const val MILE = 'M'
    }
}
