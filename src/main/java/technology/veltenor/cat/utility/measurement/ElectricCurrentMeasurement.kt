/*
 * Converts an electric current value between five metric units, from micro- to megaamperes, and
 * rebuilds such a measurement from JSON. getValue reads the value and unit held by the Measurement
 * base class and scales by powers of 1,000: it multiplies when the target unit is smaller and
 * divides when it is larger. The companion object implements JSONInstantiator, and its deserialize
 * wraps instantiate, which reads a "value" number and a "unit" entry.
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

class ElectricCurrentMeasurement(value: Double, unit: ElectricCurrentUnit) :
    Measurement<ElectricCurrentUnit>(
        value,
        unit
    ) {

    /**
     * getValue never reads baseUnit; it converts each pair of units directly rather than passing
     * through milliamperes.
     */
    override val baseUnit: ElectricCurrentUnit
        get() = ElectricCurrentUnit.MILLIAMPERES

    /**
     * Returns value unchanged when the units already match. Otherwise the outer when picks the
     * source unit and the inner when picks the target. For example, 2.5 AMPERES to MILLIAMPERES
     * gives 2.5 * 1_000 = 2500, and 400 MICROAMPERES to MILLIAMPERES gives 400 / 1_000 = 0.4.
     */
    override fun getValue(target: ElectricCurrentUnit): Double {
        if (this@ElectricCurrentMeasurement.unit == target) {
            return value
        }
        // The inner branches that repeat the source unit are never reached after the early return.
        // Each inner when is still an expression over the enum and must stay exhaustive, so a new
        // ElectricCurrentUnit constant needs a row in every block.
        return when (this@ElectricCurrentMeasurement.unit) {
            ElectricCurrentUnit.MEGAAMPERES -> when (target) {
                ElectricCurrentUnit.MEGAAMPERES -> value
                ElectricCurrentUnit.KILOAMPERES -> value * 1_000
                ElectricCurrentUnit.AMPERES -> value * 1_000_000
                ElectricCurrentUnit.MILLIAMPERES -> value * 1_000_000_000
                ElectricCurrentUnit.MICROAMPERES -> value * 1_000_000_000_000
            }

            ElectricCurrentUnit.KILOAMPERES -> when (target) {
                ElectricCurrentUnit.MEGAAMPERES -> value / 1_000
                ElectricCurrentUnit.KILOAMPERES -> value
                ElectricCurrentUnit.AMPERES -> value * 1_000
                ElectricCurrentUnit.MILLIAMPERES -> value * 1_000_000
                ElectricCurrentUnit.MICROAMPERES -> value * 1_000_000_000
            }

            ElectricCurrentUnit.AMPERES -> when (target) {
                ElectricCurrentUnit.MEGAAMPERES -> value / 1_000_000
                ElectricCurrentUnit.KILOAMPERES -> value / 1_000
                ElectricCurrentUnit.AMPERES -> value
                ElectricCurrentUnit.MILLIAMPERES -> value * 1_000
                ElectricCurrentUnit.MICROAMPERES -> value * 1_000_000
            }

            ElectricCurrentUnit.MILLIAMPERES -> when (target) {
                ElectricCurrentUnit.MEGAAMPERES -> value / 1_000_000_000
                ElectricCurrentUnit.KILOAMPERES -> value / 1_000_000
                ElectricCurrentUnit.AMPERES -> value / 1_000
                ElectricCurrentUnit.MILLIAMPERES -> value
                ElectricCurrentUnit.MICROAMPERES -> value * 1_000
            }

            ElectricCurrentUnit.MICROAMPERES -> when (target) {
                ElectricCurrentUnit.MEGAAMPERES -> value / 1_000_000_000_000
                ElectricCurrentUnit.KILOAMPERES -> value / 1_000_000_000
                ElectricCurrentUnit.AMPERES -> value / 1_000_000
                ElectricCurrentUnit.MILLIAMPERES -> value / 1_000
                ElectricCurrentUnit.MICROAMPERES -> value
            }
        }
    }

    companion object : JSONInstantiator<ElectricCurrentMeasurement> {
        /**
         * A null input yields null without calling instantiate. A JSONException raised while
         * building is passed with the JSON text to L.w and also yields null; any other exception
         * propagates.
         */
        fun deserialize(serialized: JSONObject?): ElectricCurrentMeasurement? {
            return try {
                serialized?.let(::instantiate)
            } catch (error: JSONException) {
                L.w(MODULE_NAME, error) {
                    serialized.toString()
                }
                null
            }
        }

        override fun instantiate(jsonObject: JSONObject): ElectricCurrentMeasurement {
            return ElectricCurrentMeasurement(
                jsonObject.double("value"),
                jsonObject.get("unit") { ElectricCurrentUnit::class.deserialize(it) }
            )
        }
    }
}
