package technology.veltenor.cat.utility.measurement

import technology.veltenor.cat.utility.json.StringEnum

/**
 * Units of temperature; value is the unit symbol, which is what gets serialized.
 */
enum class TemperatureUnit(override val value: String) : StringEnum {
    CELSIUS("°C"),
    FAHRENHEIT("°F"),
    KELVIN("K"),
    DECI_KELVIN("dK"),
}
