/*
 * Holds a speed in kilometers or miles per hour and converts between them using 1.609344 km per
 * mile. Comparison and equality from Measurement work in km/h. The companion reads an instance
 * back from a JSON object's "value" and "unit" entries.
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

class SpeedMeasurement(
    value: Double,
    unit: SpeedUnit
) : Measurement<SpeedUnit>(value, unit) {

    override val baseUnit: SpeedUnit
        get() = SpeedUnit.KM_PER_H

    /**
     * A same-unit request returns the stored value directly; otherwise the nested when picks the
     * factor. So 100 km/h becomes 100 / 1.609344 ≈ 62.14 mph, and 60 mph becomes about 96.56 km/h.
     */
    override fun getValue(target: SpeedUnit): Double = if (unit == target) {
        value
    } else {
        when (unit) {
            SpeedUnit.KM_PER_H -> when (target) {
                SpeedUnit.KM_PER_H -> value
                SpeedUnit.MI_PER_H -> value / 1.609344
            }
            SpeedUnit.MI_PER_H -> when (target) {
                SpeedUnit.KM_PER_H -> value * 1.609344
                SpeedUnit.MI_PER_H -> value
            }
        }
    }

    // JSONInstantiator Conforming

    companion object : JSONInstantiator<SpeedMeasurement> {

        @Throws(JSONException::class)
        override fun instantiate(jsonObject: JSONObject): SpeedMeasurement {
            return SpeedMeasurement(
                jsonObject.double("value"),
                jsonObject.get("unit") { SpeedUnit::class.deserialize(it) }
            )
        }

        /**
         * Returns null for a null argument or when instantiate throws JSONException, logging only
         * the exception case.
         */
        fun deserialize(serialized: JSONObject?): SpeedMeasurement? {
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
