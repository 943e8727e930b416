package technology.veltenor.cat.text.presentation

import java.util.Locale

/**
 * Formats a whole number with a time unit (for example "12 months") in a given locale.
 */
interface MeasureFormatResource {

    fun format(
        measure: Int,
        unit: MeasureUnit,
        unitWidth: UnitWidth,
        locale: Locale
    ): String

    enum class MeasureUnit {
        Day,
        Month,
        Year,
    }

    enum class UnitWidth {
        Full,
    }
}
