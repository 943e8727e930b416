package technology.veltenor.cat.utility.measurement

import technology.veltenor.cat.utility.json.StringEnum

/**
 * Units of distance; value is the unit symbol, which is what gets serialized.
 */
enum class DistanceUnit(override val value: String) : StringEnum {
    KILOMETER("km"),
    MILE("mi"),
    YARD("yd"),
    METER("m"),
    CENTIMETER("cm"),
    FEET("ft"),
    INCH("in"),
}
