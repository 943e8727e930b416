/*
 * Formats charging power by mapping the letters 'w' and 'k' to watt and kilowatt units, then
 * handing the measurement and a letter format string to the inherited format routine. Integer
 * kilowatt values are first wrapped in a PowerMeasurement.
 */
package technology.veltenor.cat.navigation.ui.core.utils.formatters

import technology.veltenor.cat.navigation.ui.core.utils.formatters.base.MeasureUnit
import technology.veltenor.cat.navigation.ui.core.utils.formatters.base.UnitsFormatter
import technology.veltenor.cat.utility.measurement.PowerMeasurement
import technology.veltenor.cat.utility.measurement.PowerUnit

class ChargingPowerFormatter(unitsFormatter: UnitsFormatter) : MeasurementUnitsFormatter(unitsFormatter) {
    override fun getMeasureUnit(format: Char) = when (format) {
        WATT -> MeasureUnit.WATT
        KILOWATT -> MeasureUnit.KILOWATT
        else -> null
    }

    /**
     * The default format is kilowatts, and zeros are kept.
     */
    fun format(powerMeasurement: PowerMeasurement, format: String = "$KILOWATT$KILOWATT", skipZeros: Boolean = false) = format(format, powerMeasurement, skipZeros)

    /**
     * A null input gives an empty string, not a unit label.
     */
    fun format(powerInkW: Int?) = powerInkW?.let {
        format(PowerMeasurement(it.toDouble(), PowerUnit.KILOWATT))
    } ?: ""

    companion object {
        const val WATT = 'w'
        const val KILOWATT = 'k'
    }
}
