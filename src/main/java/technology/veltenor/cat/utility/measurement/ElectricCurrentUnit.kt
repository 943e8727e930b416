package technology.veltenor.cat.utility.measurement

import technology.veltenor.cat.utility.json.StringEnum

/**
 * Units of electric current; value is the unit symbol, which is what gets serialized.
 */
enum class ElectricCurrentUnit(override val value: String) : StringEnum {
    MEGAAMPERES("MA"),
    KILOAMPERES("kA"),
    AMPERES("A"),
    MILLIAMPERES("mA"),
    MICROAMPERES("µA"),
}
