/*
 * A locale-free UnitsFormatter that writes fixed English abbreviations. Narrow output joins the
 * number and the symbol with no space, while short output separates them with a space. Only years,
 * months and days take a plural form.
 */
package technology.veltenor.cat.navigation.ui.core.utils.formatters.base

class FakeUnitsFormatter : UnitsFormatter() {

    override fun formatNarrow(measure: Measure): String {

        // MONTH, MINUTE and METER all render as "m" in narrow width, so the output alone cannot
        // tell them apart.
        val unit = when (measure.unit) {

            MeasureUnit.YEAR -> "y"
            MeasureUnit.MONTH -> "m"
            MeasureUnit.DAY -> "d"
            MeasureUnit.HOUR -> "h"
            MeasureUnit.MINUTE -> "m"
            MeasureUnit.SECOND -> "s"
            MeasureUnit.CENTIMETER -> "cm"
            MeasureUnit.METER -> "m"
            MeasureUnit.KILOMETER -> "km"
            MeasureUnit.INCH -> "″"
            MeasureUnit.FOOT -> "′"
            MeasureUnit.YARD -> "yd"
            MeasureUnit.MILE -> "mi"
            MeasureUnit.WATT -> "W"
            MeasureUnit.KILOWATT -> "kW"
        }

        // The number is printed with its own toString, so 5 km gives "5km" and 2.5 km gives
        // "2.5km".
        return "${measure.number}$unit"
    }

    override fun formatShort(measure: Measure): String {

        // Singular form when the number is exactly 1
        val isSingular = measure.number.toDouble() == 1.0

        val unit = when (measure.unit) {
            MeasureUnit.YEAR -> if (isSingular) "yr" else "yrs"
            MeasureUnit.MONTH -> if (isSingular) "mth" else "mths"
            MeasureUnit.DAY -> if (isSingular) "day" else "days"
            // Hours and all units below never pluralize, so 2 hours gives "2 hr".
            MeasureUnit.HOUR -> "hr"
            MeasureUnit.MINUTE -> "min"
            MeasureUnit.SECOND -> "sec"
            MeasureUnit.CENTIMETER -> "cm"
            MeasureUnit.METER -> "m"
            MeasureUnit.KILOMETER -> "km"
            MeasureUnit.INCH -> "in"
            MeasureUnit.FOOT -> "ft"
            MeasureUnit.YARD -> "yd"
            MeasureUnit.MILE -> "mi"
            MeasureUnit.WATT -> "W"
            MeasureUnit.KILOWATT -> "kW"
        }

        return "${measure.number} $unit"
    }
}
