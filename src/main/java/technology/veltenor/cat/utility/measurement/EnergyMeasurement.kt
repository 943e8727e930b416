/*
 * Holds an energy amount in kilowatt-hours or watt-hours, converts between the two by a factor of
 * 1,000, and rebuilds itself from JSON through the companion's deserialize and instantiate.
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

class EnergyMeasurement(value: Double, unit: EnergyUnit) : Measurement<EnergyUnit>(value, unit) {

    override val baseUnit = EnergyUnit.KILOWATT_HOUR

    /**
     * There is no early return for equal units; the nested when covers all four pairs. For
     * example, 1.5 KILOWATT_HOUR to WATT_HOUR gives 1.5 * 1_000 = 1500, and a new EnergyUnit
     * constant must be added at both levels.
     */
    override fun getValue(target: EnergyUnit): Double {
        return when (unit) {
            EnergyUnit.KILOWATT_HOUR -> when (target) {
                EnergyUnit.KILOWATT_HOUR -> value
                EnergyUnit.WATT_HOUR -> value * 1_000
            }

            EnergyUnit.WATT_HOUR -> when (target) {
                EnergyUnit.KILOWATT_HOUR -> value / 1_000
                EnergyUnit.WATT_HOUR -> value
            }
        }
    }

    companion object : JSONInstantiator<EnergyMeasurement> {

        /**
         * A null input yields null. A JSONException from instantiate is passed with the JSON text
         * to L.e, not L.w, and null is returned.
         */
        fun deserialize(serialized: JSONObject?): EnergyMeasurement? {
            return try {
                serialized?.let(::instantiate)
            } catch (error: JSONException) {
                L.e(MODULE_NAME, error) {
                    serialized.toString()
                }
                null
            }
        }

        override fun instantiate(jsonObject: JSONObject): EnergyMeasurement {
            return EnergyMeasurement(
                value = jsonObject.double("value"),
                unit = jsonObject.get("unit") { EnergyUnit::class.deserialize(it) }
            )
        }
    }
}
