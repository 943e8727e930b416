package technology.veltenor.cat.utility.measurement

import technology.veltenor.cat.utility.json.StringEnum

/**
 * Units of energy; value is the unit symbol, which is what gets serialized.
 */
enum class EnergyUnit(override val value: String) : StringEnum {
    KILOWATT_HOUR("kWh"),
    WATT_HOUR("Wh"),
}
