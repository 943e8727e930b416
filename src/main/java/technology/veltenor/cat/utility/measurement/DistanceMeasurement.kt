/*
 * Holds a length in one of seven units and converts it by dispatching on the stored unit to the
 * matching convertFrom helper, which then switches on the target unit. The companion parses
 * "value" and "unit" from JSON. deserialize returns null for a null object, and also for a
 * JSONException after logging it as an error.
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

class DistanceMeasurement(
    value: Double,
    unit: DistanceUnit,
) : Measurement<DistanceUnit>(value, unit) {
    companion object : JSONInstantiator<DistanceMeasurement> {
        fun deserialize(serialized: JSONObject?): DistanceMeasurement? {
            return try {
                instantiate(serialized ?: return null)
            } catch (e: JSONException) {
                L.e(MODULE_NAME, e) { "Failed to deserialize:\n$serialized" }
                null
            }
        }

        override fun instantiate(jsonObject: JSONObject): DistanceMeasurement {
            return DistanceMeasurement(
                value = jsonObject.double("value"),
                unit = jsonObject.get<DistanceUnit>("unit") { DistanceUnit::class.deserialize(it) }
            )
        }
    }

    override val baseUnit: DistanceUnit = DistanceUnit.METER

    /**
     * When the units are equal, value is returned with no factor applied. Example: 2 MILE to METER
     * goes to convertFromMiles and gives 2 × 1609.344 = 3218.688.
     */
    override fun getValue(target: DistanceUnit): Double {
        if (unit == target) {
            return value
        }

        return when (unit) {
            DistanceUnit.KILOMETER -> convertFromKilometers(value, target)
            DistanceUnit.MILE -> convertFromMiles(value, target)
            DistanceUnit.YARD -> convertFromYards(value, target)
            DistanceUnit.METER -> convertFromMeters(value, target)
            DistanceUnit.CENTIMETER -> convertFromCentimeters(value, target)
            DistanceUnit.FEET -> convertFromFeet(value, target)
            DistanceUnit.INCH -> convertFromInch(value, target)
        }
    }
}
