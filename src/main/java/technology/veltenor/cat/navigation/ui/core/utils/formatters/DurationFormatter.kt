/*
 * Formats durations by mapping letter codes to time units and delegating to the inherited format
 * routine. Integer seconds are wrapped in a TimeMeasurement, and null gives an empty string.
 */
package technology.veltenor.cat.navigation.ui.core.utils.formatters

import technology.veltenor.cat.navigation.ui.core.utils.formatters.base.MeasureUnit
import technology.veltenor.cat.navigation.ui.core.utils.formatters.base.UnitsFormatter
import technology.veltenor.cat.utility.measurement.TimeMeasurement
import technology.veltenor.cat.utility.measurement.TimeUnit

class DurationFormatter(unitsFormatter: UnitsFormatter) : MeasurementUnitsFormatter(unitsFormatter) {
    override fun getMeasureUnit(format: Char): MeasureUnit? = when (format) {
        YEAR -> MeasureUnit.YEAR
        MONTH -> MeasureUnit.MONTH
        DAY -> MeasureUnit.DAY
        HOUR -> MeasureUnit.HOUR
        MINUTE -> MeasureUnit.MINUTE
        SECOND -> MeasureUnit.SECOND
        else -> null
    }

    fun format(seconds: Int?) = seconds?.let { format(TimeMeasurement(seconds.toDouble(), TimeUnit.SECOND)) } ?: ""

    /**
     * The defaults depend on the measurement. Under 60 seconds the format is "mm" and zeros are
     * kept, so 45 s still shows a minute count of 0. From 60 seconds on, the format is "D h mm"
     * and skipZeros is true.
     */
    fun format(timeMeasurement: TimeMeasurement, format: String = if (timeMeasurement.getValue(TimeUnit.SECOND) < 60) "$MINUTE$MINUTE" else "$DAY $HOUR $MINUTE$MINUTE", skipZeros: Boolean = timeMeasurement.getValue(TimeUnit.SECOND) >= 60) =
        format(format, timeMeasurement, skipZeros)

    companion object {
        const val YEAR = 'Y'
        const val MONTH = 'M'
        const val DAY = 'D'
        const val HOUR = 'h'
        const val MINUTE = 'm'
        const val SECOND = 's'
    }
}
