/*
 * Holds a power value in watts or kilowatts and converts between them by a factor of 1000.
 * Comparison and equality from Measurement work in watts. The companion rebuilds an instance from
 * a JSON object's "value" and "unit" entries, either throwing or returning null with a logged
 * warning.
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

class PowerMeasurement(
    value: Double,
    unit: PowerUnit
) : Measurement<PowerUnit>(value, unit) {

    override val baseUnit: PowerUnit
        get() = PowerUnit.WATT

    /**
     * The nested when expressions cover every source and target pair, so a new PowerUnit case will
     * not compile until it is handled here. Example: 2.5 kW gives 2.5 × 1000 = 2500 W.
     */
    override fun getValue(target: PowerUnit): Double = if (unit == target) {
        value
    } else {
        when (unit) {
            PowerUnit.KILOWATT -> when (target) {
                PowerUnit.WATT -> value * 1000
                PowerUnit.KILOWATT -> value
            }
            PowerUnit.WATT -> when (target) {
                PowerUnit.KILOWATT -> value / 1000
                PowerUnit.WATT -> value
            }
        }
    }

    // JSONInstantiator Conforming

    companion object : JSONInstantiator<PowerMeasurement> {

        @Throws(JSONException::class)
        override fun instantiate(jsonObject: JSONObject): PowerMeasurement {
            return PowerMeasurement(
                jsonObject.double("value"),
                jsonObject.get("unit") { PowerUnit::class.deserialize(it) }
            )
        }

        /**
         * Returns null for a null argument or when instantiate throws JSONException, logging a
         * warning only in the exception case.
         */
        fun deserialize(serialized: JSONObject?): PowerMeasurement? {
            return if (serialized != null) {
                try {
                    instantiate(serialized)
                }
                catch (exception: JSONException) {
                    L.w(MODULE_NAME, exception) { "Can't create $serialized" }
                    null
                }
            } else null
        }
    }
}
