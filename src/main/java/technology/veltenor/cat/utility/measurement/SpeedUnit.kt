package technology.veltenor.cat.utility.measurement

import technology.veltenor.cat.utility.json.StringEnum

/**
 * Units of speed; value is the unit symbol, which is what gets serialized.
 */
enum class SpeedUnit(override val value: String) : StringEnum {
    KM_PER_H("km/h"),
    MI_PER_H("mph"),
}
