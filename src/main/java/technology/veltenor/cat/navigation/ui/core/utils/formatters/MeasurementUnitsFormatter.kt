/*
 * Turns a format pattern into text by splitting it into runs of one repeated character and
 * formatting each run through the injected UnitsFormatter. A run whose character the subclass maps
 * to a unit is replaced by the measurement's value in that unit, and any other run is copied as
 * literal text. The run's length picks narrow or short width. Tokens that skipZeros blanks leave
 * stray spaces, which the final trim and whitespace collapse remove.
 */
package technology.veltenor.cat.navigation.ui.core.utils.formatters

import org.jetbrains.kotlinx.multik.ndarray.data.compareTo
import technology.veltenor.cat.navigation.ui.core.utils.formatters.base.Measure
import technology.veltenor.cat.navigation.ui.core.utils.formatters.base.MeasureUnit
import technology.veltenor.cat.navigation.ui.core.utils.formatters.base.UnitsFormatter
import technology.veltenor.cat.utility.measurement.Measurement

abstract class MeasurementUnitsFormatter(private val unitsFormatter: UnitsFormatter) {

    /**
     * For example, if a subclass maps 'h' and 'm' to units, "hh mm" splits into "hh", " " and
     * "mm", and both letter runs are formatted in short width.
     */
    fun format(format: String, measurement: Measurement<*>, skipZeros: Boolean): String {
        require(format.isNotBlank()) { "format can not be blank" }

        // With skipZeros, a zero hour token becomes empty, so " 5 min" is trimmed and any inner
        // run of spaces becomes one space, giving "5 min".
        return StringBuilder()
            .apply {

                // Each run of the same character is one format token
                repeatedCharRegex.findAll(format)
                    .map { it.value }
                    .toList()
                    .forEach {

                        // Only the run's first character picks the unit, because every character
                        // in a run is the same.
                        val measureUnit = getMeasureUnit(it[0])

                        if (measureUnit != null) {

                            append(
                                this@MeasurementUnitsFormatter.format(
                                    it, measurement.getValueForUnit(measureUnit), measureUnit, skipZeros
                                )
                            )

                        } else {

                            append(it)
                        }
                    }
            }
            .toString()
            .trim()
            .replace(Regex("\\s+"), " ")
    }

    /**
     * A format of length 1 gives narrow width and length 2 gives short width; any longer run
     * throws. A zero value with skipZeros returns an empty string before the width check runs.
     */
    fun format(format: String, number: Number, unit: MeasureUnit, skipZeros: Boolean): String {

        if (skipZeros && number.compareTo(0) == 0) {
            return ""
        }

        return when (format.length) {

            1 -> unitsFormatter.formatNarrow(Measure(number, unit))
            2 -> unitsFormatter.formatShort(Measure(number, unit))
            else -> throw IllegalArgumentException("format {$format} is too long, max permitted length is 3")
        }
    }

    /**
     * Subclasses map a pattern character to a unit, or return null to have the run copied as
     * literal text.
     */
    abstract fun getMeasureUnit(format: Char): MeasureUnit?

    companion object {

        // Matches one character followed by any repeats of itself, so each input character falls
        // into exactly one match; for example "hhh:mm" becomes "hhh", ":" and "mm".
        private val repeatedCharRegex = Regex("(.)\\1*")
    }
}
