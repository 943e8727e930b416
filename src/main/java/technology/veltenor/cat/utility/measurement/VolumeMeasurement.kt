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
 * The [Measurement] which defines volume with a [value] and a [unit].
 *
 * @property baseUnit The base unit of [VolumeUnit]. Which is [VolumeUnit.MILLILITER].
 */
class VolumeMeasurement(
    value: Double,
    unit: VolumeUnit,
) : Measurement<VolumeUnit>(value, unit) {

    override val baseUnit: VolumeUnit
        get() = VolumeUnit.MILLILITER

    /**
     * Returns the value in a target unit. The value will be converted into the target unit.
     *
     * @param target The target unit in which the value should be converted.
     *
     * @return The value in the new unit.
     */
    override fun getValue(target: VolumeUnit): Double {
        if (target == unit) {
            return value
        }
        // Conversion always goes through milliliters, so each unit keeps one factor in each
        // direction.
        return convertFromMilliliter(
            value = convertToMilliliter(value = value, unit = unit),
            unit = target,
        )
    }

    /**
     * The companion object of [VolumeMeasurement].
     */
    companion object : JSONInstantiator<VolumeMeasurement> {

        /**
         * A null input and a JSONException both give null, with the exception logged. Other
         * exception types propagate.
         */
        fun deserialize(serialized: JSONObject?): VolumeMeasurement? {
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

        override fun instantiate(jsonObject: JSONObject): VolumeMeasurement {
            val unitJsonObject = jsonObject.jsonObject("unit")
            // The unit string "ml^3" is read as CUBIC_MILLIMETER before the generic enum
            // deserializer sees it. Every other string is deserialized normally.
            val _unit = if (unitJsonObject.string("value") == DEPRECATED_CUBIC_MILLIMETER) {
                VolumeUnit.CUBIC_MILLIMETER
            } else {
                VolumeUnit::class.deserialize(unitJsonObject)
            }
            return VolumeMeasurement(
                value = jsonObject.double("value"),
                unit = _unit,
            )
        }
    }
}

/**
 * The match is exact and case-sensitive.
 */
private const val DEPRECATED_CUBIC_MILLIMETER = "ml^3"
