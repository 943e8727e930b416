/*
 * Turns a whole number of days, months or years into locale-specific text with full unit names,
 * such as a word rather than an abbreviation. On API 30 and above it uses ICU NumberFormatter. On
 * older devices it uses MeasureFormat with the WIDE width. Both paths map the app's unit enum to
 * an ICU time unit through the companion extension.
 */
package technology.veltenor.cat.text.system

import android.icu.number.NumberFormatter
import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.icu.util.TimeUnit
import android.os.Build
import java.util.Locale
import technology.veltenor.cat.text.presentation.MeasureFormatResource

internal class AndroidMeasureFormatResource: MeasureFormatResource {

    override fun format(
        measure: Int,
        unit: MeasureFormatResource.MeasureUnit,
        unitWidth: MeasureFormatResource.UnitWidth,
        locale: Locale
    ): String {
        // NumberFormatter's unitWidth and locale chain needs API 30 here. The else branch keeps
        // older devices working.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val numberFormatter = NumberFormatter
                .with()
                .unit(unit.toTimeUnit())

            when (unitWidth) {
                MeasureFormatResource.UnitWidth.Full -> {
                    val formatter = numberFormatter.unitWidth(NumberFormatter.UnitWidth.FULL_NAME)
                        .locale(locale)
                    // This returns from format directly, so the if expression never supplies the
                    // result on this path.
                    return formatter.format(measure).toString()
                }
            }
        } else {
            // MeasureFormat is only used on devices below API 30.
            when (unitWidth) {
                MeasureFormatResource.UnitWidth.Full -> {
                    MeasureFormat
                        .getInstance(locale, MeasureFormat.FormatWidth.WIDE)
                        .formatMeasures(Measure(measure, unit.toTimeUnit()))
                }
            }
        }
    }

    companion object {
        /**
         * This when is exhaustive with no else branch. Adding a MeasureUnit entry fails
         * compilation until it is mapped to an ICU unit here.
         */
        fun MeasureFormatResource.MeasureUnit.toTimeUnit(): TimeUnit =
            when (this) {
                MeasureFormatResource.MeasureUnit.Day -> MeasureUnit.DAY
                MeasureFormatResource.MeasureUnit.Month -> MeasureUnit.MONTH
                MeasureFormatResource.MeasureUnit.Year -> MeasureUnit.YEAR
            }
    }
}
