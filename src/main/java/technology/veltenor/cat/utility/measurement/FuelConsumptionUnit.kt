package technology.veltenor.cat.utility.measurement

import technology.veltenor.cat.utility.json.StringEnum

/**
 * Units of fuel consumption; value is the unit symbol, which is what gets serialized.
 */
enum class FuelConsumptionUnit(override val value: String) : StringEnum {
    LITER_PER_100_KM("L/100km"),
    LITER_PER_1000_KM("L/1000km"),
    KILOMETER_PER_LITER("km/L"),
    MILES_PER_GALLON_US("mpg"),
    MILES_PER_GALLON_UK("mpg imp"),
}
