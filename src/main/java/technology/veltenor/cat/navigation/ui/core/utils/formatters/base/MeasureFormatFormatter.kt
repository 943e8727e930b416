/*
 * A UnitsFormatter backed by ICU MeasureFormat. The constructor builds a narrow and a short
 * formatter once, sharing one number format with grouping turned off. Each call converts the
 * Measure to its ICU type and formats it with the matching width.
 */
package technology.veltenor.cat.navigation.ui.core.utils.formatters.base

import android.icu.text.MeasureFormat
import android.icu.text.NumberFormat
import java.util.Locale

class MeasureFormatFormatter(getCurrentLocale: () -> Locale) : UnitsFormatter() {

    private val narrowFormat: MeasureFormat
    private val shortFormat: MeasureFormat

    init {
        // Grouping is off, so 12345 m prints as "12345 m" rather than with thousands separators.
        val numberFormat = NumberFormat.getInstance(getCurrentLocale()).apply { isGroupingUsed = false }

        narrowFormat = MeasureFormat.getInstance(getCurrentLocale(), MeasureFormat.FormatWidth.NARROW, numberFormat)
        shortFormat = MeasureFormat.getInstance(getCurrentLocale(), MeasureFormat.FormatWidth.SHORT, numberFormat)
    }

    override fun formatNarrow(measure: Measure): String {

        return narrowFormat.format(measure.toAndroidMeasure())
    }

    override fun formatShort(measure: Measure): String {

        return shortFormat.format(measure.toAndroidMeasure())
    }
}
