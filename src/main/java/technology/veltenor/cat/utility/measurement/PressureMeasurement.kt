/*
 * Holds a pressure in kilopascals, psi or bar and converts it by a table of source and target
 * pairs. The table uses 100 kPa per bar and 14.503773801 psi per bar. Comparison and equality from
 * Measurement convert both sides to psi. The companion turns a JSON object with "value" and "unit"
 * entries back into an instance, either throwing or returning null on malformed input.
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

class PressureMeasurement(
    value: Double,
    unit: PressureUnit
) : Measurement<PressureUnit>(value, unit) {

    /**
     * Psi is the comparison unit, so the baseDelta tolerance applies to psi values.
     */
    override val baseUnit: PressureUnit
        get() = PressureUnit.PSI

    override fun getValue(target: PressureUnit): Double {
        return if (unit == target) {
            value
        } else {
            when (unit) {
                PressureUnit.KILOPASCAL -> when (target) {
                    PressureUnit.KILOPASCAL -> value
                    // Kilopascals reach psi through bar: dividing by 100 gives bar, and
                    // multiplying by the bar factor gives psi. So 200 kPa is 2 bar, about 29.01
                    // psi.
                    PressureUnit.PSI -> value * 14.503773801 / 100.0
                    PressureUnit.BAR -> value / 100.0
                }
                PressureUnit.PSI -> when (target) {
                    PressureUnit.KILOPASCAL -> value * 100.0 / 14.503773801
                    PressureUnit.PSI -> value
                    PressureUnit.BAR -> value / 14.503773801
                }
                PressureUnit.BAR ->  when (target){
                    PressureUnit.KILOPASCAL -> value * 100.0
                    PressureUnit.PSI -> value * 14.503773801
                    PressureUnit.BAR -> value
                }
            }
        }
    }

    // JSONInstantiator Conforming

    companion object : JSONInstantiator<PressureMeasurement> {

        @Throws(JSONException::class)
        override fun instantiate(jsonObject: JSONObject): PressureMeasurement {
            return PressureMeasurement(
                jsonObject.double("value"),
                jsonObject.get("unit") { PressureUnit::class.deserialize(it) }
            )
        }

        /**
         * A null argument and a JSONException both yield null, but only the exception is logged.
         */
        fun deserialize(serialized: JSONObject?): PressureMeasurement? {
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
