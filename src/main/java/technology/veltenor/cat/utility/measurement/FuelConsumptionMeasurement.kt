/*
 * Holds a fuel-consumption amount with its unit and converts it to another fuel-consumption unit.
 * It does this by passing the stored value and the target unit to the top-level convertFrom
 * function that matches the stored unit. Comparison and equality inherited from Measurement
 * convert both sides to kilometers per liter first. The companion rebuilds an instance from a JSON
 * object's "value" and "unit" entries, the same keys that serialize writes.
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

class FuelConsumptionMeasurement(
    value: Double,
    unit: FuelConsumptionUnit
)
: Measurement<FuelConsumptionUnit>(value, unit) {

    /**
     * compareTo converts both sides to this unit, so the baseDelta tolerance is measured in km/L.
     */
    override val baseUnit: FuelConsumptionUnit
        get() = FuelConsumptionUnit.KILOMETER_PER_LITER

    /**
     * A matching unit returns the stored value untouched and skips a conversion round trip. The
     * when over the stored unit is an exhaustive expression, so a new enum case will not compile
     * until it gets a branch here.
     */
    override fun getValue(target: FuelConsumptionUnit): Double = if (unit == target) {
        value
    } else {
        when (unit) {
            FuelConsumptionUnit.KILOMETER_PER_LITER -> convertFromKmPerLiter(value, target)
            FuelConsumptionUnit.LITER_PER_100_KM -> convertFromLiterPer100Km(value, target)
            FuelConsumptionUnit.LITER_PER_1000_KM -> convertFromLiterPer1000Km(value, target)
            FuelConsumptionUnit.MILES_PER_GALLON_US -> convertFromMilesPerGallonUS(value, target)
            FuelConsumptionUnit.MILES_PER_GALLON_UK -> convertFromMilesPerGallonUK(value, target)
        }
    }

    // JSONInstantiator Conforming

    companion object: JSONInstantiator<FuelConsumptionMeasurement> {

        @Throws(JSONException::class)
        override fun instantiate(jsonObject: JSONObject): FuelConsumptionMeasurement {
            return FuelConsumptionMeasurement(
                jsonObject.double("value"),
                jsonObject.get("unit") { FuelConsumptionUnit::class.deserialize(it) }
            )
        }

        /**
         * Returns null for a null argument and also when instantiate throws JSONException. Only
         * the exception case logs a warning, so callers cannot tell a missing object from a
         * malformed one.
         */
        fun deserialize(serialized: JSONObject?): FuelConsumptionMeasurement? {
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
