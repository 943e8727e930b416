/*
 * Holds a charge rate given as a distance per unit of time, in kilometres or miles per minute or
 * per hour, and converts between those four units. The companion reads a numeric "value" and an
 * encoded "unit" from JSON, and deserialize wraps instantiate so that null input or a
 * JSONException gives null. Each pair of source and target units has its own factor, and miles are
 * converted through KILOMETERS_IN_MILE.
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

class ChargeRateMeasurement(
    value: Double,
    unit: ChargeRateUnit,
) : Measurement<ChargeRateUnit>(value, unit) {
    companion object : JSONInstantiator<ChargeRateMeasurement> {
        /**
         * A null argument returns null at once without logging; a JSONException is logged as a
         * warning with the offending JSON and also becomes null, so callers cannot tell the two
         * cases apart.
         */
        fun deserialize(serialized: JSONObject?): ChargeRateMeasurement? {
            return try {
                instantiate(serialized ?: return null)
            } catch (e: JSONException) {
                L.w(MODULE_NAME, e) { "Failed to deserialize:\n$serialized" }
                null
            }
        }

        /**
         * The nested "unit" is decoded by the enum deserialize extension for ChargeRateUnit;
         * nothing is caught here, so exceptions reach the caller.
         */
        override fun instantiate(jsonObject: JSONObject): ChargeRateMeasurement {
            return ChargeRateMeasurement(
                value = jsonObject.double("value"),
                unit = jsonObject.get<ChargeRateUnit>("unit") { ChargeRateUnit::class.deserialize(it) }
            )
        }
    }

    override val baseUnit = ChargeRateUnit.KILOMETERS_PER_MINUTE

    /**
     * Returns value untouched when the units match, otherwise picks a factor by source unit and
     * then by target unit. The inner same-unit branches cannot be reached after that early return,
     * but Kotlin needs them because a when used as a value must be exhaustive. Example: 1 km/min
     * to mph is 1 × 60 / 1.609344 ≈ 37.28.
     */
    override fun getValue(target: ChargeRateUnit): Double {
        if (unit == target) {
            return value
        }

        return when (unit) {
            ChargeRateUnit.KILOMETERS_PER_MINUTE -> {
                when (target) {
                    ChargeRateUnit.KILOMETERS_PER_MINUTE -> value
                    ChargeRateUnit.KILOMETERS_PER_HOUR -> value * 60.0
                    ChargeRateUnit.MILES_PER_HOUR -> (value * 60.0) / KILOMETERS_IN_MILE
                    ChargeRateUnit.MILES_PER_MINUTE -> value / KILOMETERS_IN_MILE
                }
            }

            ChargeRateUnit.KILOMETERS_PER_HOUR -> {
                when (target) {
                    ChargeRateUnit.KILOMETERS_PER_HOUR -> value
                    ChargeRateUnit.KILOMETERS_PER_MINUTE -> value / 60.0
                    ChargeRateUnit.MILES_PER_HOUR -> value / KILOMETERS_IN_MILE
                    // Converts hours to minutes and kilometres to miles in one division: 96.56
                    // km/h ÷ (60 × 1.609344) ≈ 1.0 mi/min.
                    ChargeRateUnit.MILES_PER_MINUTE -> value / (60.0 * KILOMETERS_IN_MILE)
                }
            }

            ChargeRateUnit.MILES_PER_HOUR -> {
                when (target) {
                    ChargeRateUnit.MILES_PER_HOUR -> value
                    ChargeRateUnit.MILES_PER_MINUTE -> value / 60.0
                    ChargeRateUnit.KILOMETERS_PER_HOUR -> value * KILOMETERS_IN_MILE
                    ChargeRateUnit.KILOMETERS_PER_MINUTE -> (value * KILOMETERS_IN_MILE) / 60.0
                }
            }

            ChargeRateUnit.MILES_PER_MINUTE -> {
                when (target) {
                    ChargeRateUnit.KILOMETERS_PER_MINUTE -> value * KILOMETERS_IN_MILE
                    ChargeRateUnit.KILOMETERS_PER_HOUR -> value * 60.0 * KILOMETERS_IN_MILE
                    ChargeRateUnit.MILES_PER_MINUTE -> value
                    ChargeRateUnit.MILES_PER_HOUR -> value * 60.0
                }
            }
        }
    }
}
