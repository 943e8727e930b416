package technology.veltenor.cat.utility.measurement

import org.json.JSONException
import org.json.JSONObject
import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.extensions.MODULE_NAME
import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.extensions.jsonObject
import technology.veltenor.cat.utility.extensions.double
import technology.veltenor.cat.utility.extensions.string
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.deserialize

/**
 * This is the class reflecting the {@code EnergyConsumption} measurement and its conversion logic.
 *
 * @property value The value of the measurement.
 */
class EnergyConsumptionMeasurement(value: Double, unit: EnergyConsumptionUnit) :
    Measurement<EnergyConsumptionUnit>(value, unit) {

    /**
     * Any other unit pair is converted through KWH_PER_1000KM. For example, 20 kWh/100km becomes
     * 200 kWh/1000km and then 5 km/kWh.
     */
    override fun getValue(target: EnergyConsumptionUnit): Double {
        return if (target == unit) {
            this.value
        } else {
            val valuePer1000km = convertToKWHPer1000Km(this.value, unit)
            convertFromKWHPer1000Km(valuePer1000km, target)
        }
    }

    override val baseUnit: EnergyConsumptionUnit
        get() = EnergyConsumptionUnit.KWH_PER_1000KM

    companion object : JSONInstantiator<EnergyConsumptionMeasurement> {
        /**
         * Converts a JSONObject representing a {@link Measurement} into a measurement object.
         * @param serialized JSONObject for one {@link Measurement}.
         */
        fun deserialize(serialized: JSONObject?): EnergyConsumptionMeasurement? {
            // A null input gives null. A JSONException is logged as a warning and also gives null.
            return try {
                serialized?.let(::instantiate)
            } catch (error: JSONException) {
                L.w(MODULE_NAME, error) {
                    serialized.toString()
                }
                null
            }
        }

        override fun instantiate(jsonObject: JSONObject): EnergyConsumptionMeasurement {
            // The "unit" entry is an object, and its "value" key holds the unit name.
            var unitPayload: JSONObject = jsonObject.jsonObject("unit")
            val unitPayloadValue = unitPayload.string("value")
            // Unit names may contain a dot operator; it is dropped before the unit is resolved.
            if (unitPayloadValue.contains("\u22C5")) {
                // A fresh object replaces the local reference, so the caller's jsonObject is not
                // modified.
                unitPayload = JSONObject().encode(unitPayloadValue.replace("\u22C5", ""), "value")
            }
            return EnergyConsumptionMeasurement(
                jsonObject.double("value"),
                EnergyConsumptionUnit::class.deserialize(unitPayload)
            )
        }
    }
}
