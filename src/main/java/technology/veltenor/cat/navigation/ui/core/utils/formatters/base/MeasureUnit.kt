package technology.veltenor.cat.navigation.ui.core.utils.formatters.base

/**
 * The units the navigation formatters can write a measure in.
 */
enum class MeasureUnit {
    YEAR,
    MONTH,
    DAY,
    HOUR,
    MINUTE,
    SECOND,
    CENTIMETER,
    METER,
    KILOMETER,
    INCH,
    FOOT,
    YARD,
    MILE,
    WATT,
    KILOWATT,
}
