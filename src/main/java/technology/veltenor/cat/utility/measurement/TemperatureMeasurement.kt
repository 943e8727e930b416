package technology.veltenor.cat.utility.measurement

import org.json.JSONException
import org.json.JSONObject
import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.extensions.MODULE_NAME
import technology.veltenor.cat.utility.extensions.double
import technology.veltenor.cat.utility.extensions.get
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.deserialize

/**
 * The [Measurement] which defines temperature with a [value] and a [unit].
 *
 * @property baseUnit The base unit of [TemperatureUnit]. Which is [TemperatureUnit.CELSIUS].
 */
class TemperatureMeasurement(
    value: Double,
    unit: TemperatureUnit,
) : Measurement<TemperatureUnit>(value, unit) {

    override val baseUnit: TemperatureUnit
        get() = TemperatureUnit.CELSIUS

    /**
     * Returns the value in a target unit. The value will be converted into the target unit.
     *
     * @param target The target unit in which the value should be converted.
     *
     * @return The value in the new unit.
     */
    override fun getValue(target: TemperatureUnit): Double {
        // Returning the stored value untouched when the units match avoids rounding from a round
        // trip through another unit.
        if (this.unit == target) {
            return value
        }
        // This `when` has no else branch, so a new TemperatureUnit will not compile until every
        // converter handles it.
        return when (this.unit) {
            TemperatureUnit.CELSIUS -> convertFromCelsius(value, target)
            TemperatureUnit.DECI_KELVIN -> convertFromDeciKelvin(value, target)
            TemperatureUnit.FAHRENHEIT -> convertFromFahrenheit(value, target)
            TemperatureUnit.KELVIN -> convertFromKelvin(value, target)
        }
    }

    /**
     * The companion object of [TemperatureMeasurement].
     */
    companion object : JSONInstantiator<TemperatureMeasurement> {

        /**
         * A null input and a JSONException both give null, with the exception logged. Other
         * exception types are not caught here.
         */
        fun deserialize(serialized: JSONObject?): TemperatureMeasurement? {
            serialized?.let { json ->
                return try {
                    instantiate(json)
                } catch (exception: JSONException) {
                    L.w(MODULE_NAME, exception) {
                        "Deserializing failed for $json => return `null`."
                    }
                    null
                }
            }
            return null
        }

        /**
         * Failures propagate from here; only deserialize turns a JSONException into null.
         */
        override fun instantiate(jsonObject: JSONObject): TemperatureMeasurement {
            val value = jsonObject.double("value")
            val unit = jsonObject.get("unit") { TemperatureUnit::class.deserialize(it) }
            return TemperatureMeasurement(
                value = value,
                unit = unit,
            )
        }
    }
}
