package technology.veltenor.cat.utility.measurement

import technology.veltenor.cat.utility.json.StringEnum

/**
 * Units of charge rate (distance gained per time charging); value is the unit symbol, which is what gets serialized.
 */
enum class ChargeRateUnit(override val value: String) : StringEnum {
    KILOMETERS_PER_HOUR("km/h"),
    KILOMETERS_PER_MINUTE("km/min"),
    MILES_PER_HOUR("mi/h"),
    MILES_PER_MINUTE("mi/min"),
}
