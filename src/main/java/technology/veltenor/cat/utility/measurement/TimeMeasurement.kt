package technology.veltenor.cat.utility.measurement

import org.json.JSONException
import org.json.JSONObject
import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.extensions.MODULE_NAME
import technology.veltenor.cat.utility.extensions.double
import technology.veltenor.cat.utility.extensions.jsonObject
import technology.veltenor.cat.utility.extensions.string
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.deserialize

/**
 * The [Measurement] which defines time with a [value] and a [unit].
 *
 * @property baseUnit The base unit of [TimeUnit]. Which is [TimeUnit.MILLISECOND].
 */
class TimeMeasurement(
    value: Double,
    unit: TimeUnit,
) : Measurement<TimeUnit>(value, unit) {

    override val baseUnit: TimeUnit
        get() = TimeUnit.MILLISECOND

    /**
     * Returns the [value] in a [target] unit. The value will be converted into the target unit.
     *
     * @param target The target unit in which the value should be converted.
     *
     * @return The value in the new unit.
     */
    override fun getValue(target: TimeUnit): Double {
        // Matching units return the stored value as is, without a multiply and divide by the same
        // factor.
        if (target == unit) {
            return value
        }
        // Every conversion passes through milliliseconds, so each unit needs only one factor.
        // Example: 2 h → 7,200,000 ms → 120 min.
        return convertFromMilliseconds(
            value = convertToMilliseconds(value = value, fromUnit = unit),
            targetUnit = target,
        )
    }

    /**
     * The companion object of [TimeMeasurement].
     */
    companion object : JSONInstantiator<TimeMeasurement> {

        /**
         * A null input and a JSONException both give null, with the exception logged. Other
         * exception types propagate.
         */
        fun deserialize(serialized: JSONObject?): TimeMeasurement? {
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

        override fun instantiate(jsonObject: JSONObject): TimeMeasurement {
            val unitJsonObject = jsonObject.jsonObject("unit")
            // The unit is a nested object read by its own "value". Exactly "day" maps straight to
            // TimeUnit.DAY; any other string goes through the generic enum deserializer.
            val _unit = if (unitJsonObject.string("value") == DAY) {
                TimeUnit.DAY
            } else {
                TimeUnit::class.deserialize(unitJsonObject)
            }
            return TimeMeasurement(
                value = jsonObject.double("value"),
                unit = _unit,
            )
        }
    }
}

/**
 * The comparison is case-sensitive, so only this exact lowercase string takes the shortcut.
 */
private const val DAY = "day"
