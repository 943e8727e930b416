/*
 * Converts a voltage between five metric units, from micro- to megavolts, and rebuilds such a
 * measurement from JSON. getValue takes the value and unit held by the Measurement base class and
 * scales by powers of 1,000 in a nested when: the outer level picks the source unit and the inner
 * level picks the target. The companion's deserialize guards instantiate, which reads a "value"
 * number and resolves "unit" through the ElectricPotentialDifferenceUnit deserializer.
 */
package technology.veltenor.cat.utility.measurement

import technology.veltenor.cat.utility.json.deserialize
import org.json.JSONException
import org.json.JSONObject
import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.extensions.MODULE_NAME
import technology.veltenor.cat.utility.extensions.double
import technology.veltenor.cat.utility.extensions.get
import technology.veltenor.cat.utility.json.JSONInstantiator

class ElectricPotentialDifferenceMeasurement(
    value: Double,
    unit: ElectricPotentialDifferenceUnit
) :
    Measurement<ElectricPotentialDifferenceUnit>(
        value,
        unit
    ) {

    /**
     * baseUnit is MILLIVOLTS, but getValue never reads it, because every pair of units has its own
     * factor.
     */
    override val baseUnit: ElectricPotentialDifferenceUnit
        get() = ElectricPotentialDifferenceUnit.MILLIVOLTS

    /**
     * Returns value as is for matching units; otherwise it multiplies when moving to a smaller
     * unit and divides when moving to a larger one. For example, 230 VOLTS to KILOVOLTS gives 230
     * / 1_000 = 0.23, and 5 MILLIVOLTS to MICROVOLTS gives 5 * 1_000 = 5000.
     */
    override fun getValue(target: ElectricPotentialDifferenceUnit): Double {
        if (this@ElectricPotentialDifferenceMeasurement.unit == target) {
            return value
        }
        // The diagonal rows are unreachable after the early return but keep each inner when
        // exhaustive, so a new enum constant has to be added as a row to all five blocks and as a
        // new block.
        return when (this@ElectricPotentialDifferenceMeasurement.unit) {
            ElectricPotentialDifferenceUnit.MICROVOLTS -> when (target) {
                ElectricPotentialDifferenceUnit.MICROVOLTS -> value
                ElectricPotentialDifferenceUnit.MILLIVOLTS -> value / 1_000
                ElectricPotentialDifferenceUnit.VOLTS -> value / 1_000_000
                ElectricPotentialDifferenceUnit.KILOVOLTS -> value / 1_000_000_000
                ElectricPotentialDifferenceUnit.MEGAVOLTS -> value / 1_000_000_000_000
            }

            ElectricPotentialDifferenceUnit.MILLIVOLTS -> when (target) {
                ElectricPotentialDifferenceUnit.MICROVOLTS -> value * 1_000
                ElectricPotentialDifferenceUnit.MILLIVOLTS -> value
                ElectricPotentialDifferenceUnit.VOLTS -> value / 1_000
                ElectricPotentialDifferenceUnit.KILOVOLTS -> value / 1_000_000
                ElectricPotentialDifferenceUnit.MEGAVOLTS -> value / 1_000_000_000
            }

            ElectricPotentialDifferenceUnit.VOLTS -> when (target) {
                ElectricPotentialDifferenceUnit.MICROVOLTS -> value * 1_000_000
                ElectricPotentialDifferenceUnit.MILLIVOLTS -> value * 1_000
                ElectricPotentialDifferenceUnit.VOLTS -> value
                ElectricPotentialDifferenceUnit.KILOVOLTS -> value / 1_000
                ElectricPotentialDifferenceUnit.MEGAVOLTS -> value / 1_000_000
            }

            ElectricPotentialDifferenceUnit.KILOVOLTS -> when (target) {
                ElectricPotentialDifferenceUnit.MICROVOLTS -> value * 1_000_000_000
                ElectricPotentialDifferenceUnit.MILLIVOLTS -> value * 1_000_000
                ElectricPotentialDifferenceUnit.VOLTS -> value * 1_000
                ElectricPotentialDifferenceUnit.KILOVOLTS -> value
                ElectricPotentialDifferenceUnit.MEGAVOLTS -> value / 1_000
            }

            ElectricPotentialDifferenceUnit.MEGAVOLTS -> when (target) {
                ElectricPotentialDifferenceUnit.MICROVOLTS -> value * 1_000_000_000_000
                ElectricPotentialDifferenceUnit.MILLIVOLTS -> value * 1_000_000_000
                ElectricPotentialDifferenceUnit.VOLTS -> value * 1_000_000
                ElectricPotentialDifferenceUnit.KILOVOLTS -> value * 1_000
                ElectricPotentialDifferenceUnit.MEGAVOLTS -> value
            }
        }
    }

    companion object : JSONInstantiator<ElectricPotentialDifferenceMeasurement> {
        /**
         * Returns null for a null input without calling instantiate. If instantiate throws a
         * JSONException, the exception and the JSON text go to L.w and null is returned; other
         * exceptions are not caught.
         */
        fun deserialize(serialized: JSONObject?): ElectricPotentialDifferenceMeasurement? {
            return try {
                serialized?.let(::instantiate)
            } catch (error: JSONException) {
                L.w(MODULE_NAME, error) {
                    serialized.toString()
                }
                null
            }
        }

        /**
         * Builds the measurement without catching anything, so callers that need null instead of
         * an exception on bad input should go through deserialize.
         */
        override fun instantiate(jsonObject: JSONObject): ElectricPotentialDifferenceMeasurement {
            return ElectricPotentialDifferenceMeasurement(
                jsonObject.double("value"),
                jsonObject.get("unit") { ElectricPotentialDifferenceUnit::class.deserialize(it) }
            )
        }
    }
}
