/*
 * Holds an electric charge in one of six units and converts it in two steps. The ampereHours
 * getter first normalises the stored value to ampere-hours, then fromAmpereHours scales that to
 * the requested unit. JSON parsing follows the other measurements: null input gives null, and a
 * JSONException is logged as an error before null is returned.
 */
package technology.veltenor.cat.utility.measurement

import org.json.JSONException
import org.json.JSONObject
import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.extensions.MODULE_NAME
import technology.veltenor.cat.utility.extensions.double
import technology.veltenor.cat.utility.extensions.get
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.deserialize

class ElectricChargeMeasurement(
    value: Double,
    unit: ElectricChargeUnit,
) : Measurement<ElectricChargeUnit>(value, unit) {
    companion object : JSONInstantiator<ElectricChargeMeasurement> {
        fun deserialize(serialized: JSONObject?): ElectricChargeMeasurement? {
            return try {
                instantiate(serialized ?: return null)
            } catch (e: JSONException) {
                L.e(MODULE_NAME, e) { "Failed to deserialize:\n$serialized" }
                null
            }
        }

        override fun instantiate(jsonObject: JSONObject): ElectricChargeMeasurement {
            return ElectricChargeMeasurement(
                value = jsonObject.double("value"),
                unit = jsonObject.get<ElectricChargeUnit>("unit") { ElectricChargeUnit::class.deserialize(it) }
            )
        }
    }

    override val baseUnit: ElectricChargeUnit = ElectricChargeUnit.AMPERE_HOURS

    /**
     * One ampere-hour is 3600 coulombs, so coulombs are divided by 3600 (7200 C gives 2 Ah); each
     * prefixed unit is multiplied by its power of ten.
     */
    internal val ampereHours: Double
        get() {
            return when (unit) {
                ElectricChargeUnit.COULOMBS -> value / 3600.0
                ElectricChargeUnit.MICROAMPERE_HOURS -> value * 0.000001
                ElectricChargeUnit.MILLIAMPERE_HOURS-> value * 0.001
                ElectricChargeUnit.AMPERE_HOURS -> value
                ElectricChargeUnit.KILOAMPERE_HOURS -> value * 1000.0
                ElectricChargeUnit.MEGAAMPERE_HOURS -> value * 1000000.0
            }
        }

    /**
     * There is no same-unit shortcut here, so even an identical target passes through
     * ampere-hours; for example 1500 mAh → 1.5 Ah → 5400 C.
     */
    override fun getValue(target: ElectricChargeUnit): Double {
        return fromAmpereHours(ampereHours, target)
    }
}
