package technology.veltenor.cat.utility.measurement

import technology.veltenor.cat.utility.json.StringEnum

/**
 * Units of time; value is the unit symbol, which is what gets serialized.
 */
enum class TimeUnit(override val value: String) : StringEnum {
    DAY("d"),
    HOUR("h"),
    MINUTE("min"),
    SECOND("s"),
    MILLISECOND("ms"),
}
