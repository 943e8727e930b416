package technology.veltenor.cat.utility.measurement

import technology.veltenor.cat.utility.json.StringEnum

/**
 * Units of pressure; value is the unit symbol, which is what gets serialized.
 */
enum class PressureUnit(override val value: String) : StringEnum {
    BAR("bar"),
    KILOPASCAL("kPa"),
    PSI("psi"),
}
