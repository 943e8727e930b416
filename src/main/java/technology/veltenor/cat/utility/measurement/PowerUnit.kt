package technology.veltenor.cat.utility.measurement

import technology.veltenor.cat.utility.json.StringEnum

/**
 * Units of power; value is the unit symbol, which is what gets serialized.
 */
enum class PowerUnit(override val value: String) : StringEnum {
    KILOWATT("kW"),
    WATT("W"),
}
