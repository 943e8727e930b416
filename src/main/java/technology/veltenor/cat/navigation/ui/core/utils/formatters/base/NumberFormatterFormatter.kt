/*
 * A UnitsFormatter backed by the ICU NumberFormatter API, which is available from API 30. The
 * constructor builds a narrow and a short LocalizedNumberFormatter once, both with grouping off.
 * Each call converts the Measure to an ICU Measure and formats it at the chosen width.
 */
package technology.veltenor.cat.navigation.ui.core.utils.formatters.base

import android.icu.number.LocalizedNumberFormatter
import android.icu.number.NumberFormatter
import androidx.annotation.RequiresApi
import java.util.Locale

/**
 * The API 30 requirement matches the Build.VERSION_CODES.R check in UnitsFormatter.getInstance,
 * which is the only path shown that constructs this class.
 */
@RequiresApi(30)
class NumberFormatterFormatter(getCurrentLocale: () -> Locale) : UnitsFormatter() {

    private val narrowFormatter: LocalizedNumberFormatter
    private val shortFormatter: LocalizedNumberFormatter

    init {

        val grouping = NumberFormatter.GroupingStrategy.OFF

        narrowFormatter = NumberFormatter.withLocale(getCurrentLocale())
            .grouping(grouping).unitWidth(NumberFormatter.UnitWidth.NARROW)

        shortFormatter = NumberFormatter.withLocale(getCurrentLocale())
            .grouping(grouping).unitWidth(NumberFormatter.UnitWidth.SHORT)
    }

    override fun formatNarrow(measure: Measure): String {

        // format returns a FormattedNumber, and toString extracts its text.
        return narrowFormatter.format(measure.toAndroidMeasure()).toString()
    }

    override fun formatShort(measure: Measure): String {

        return shortFormatter.format(measure.toAndroidMeasure()).toString()
    }
}
