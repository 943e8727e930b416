/*
 * Defines the narrow and short formatting contract, and getInstance picks the ICU implementation
 * that suits the running SDK level.
 */
package technology.veltenor.cat.navigation.ui.core.utils.formatters.base

import android.os.Build
import java.util.Locale
import kotlin.jvm.JvmStatic

abstract class UnitsFormatter {

    internal abstract fun formatNarrow(measure: Measure): String
    internal abstract fun formatShort(measure: Measure): String

    companion object {

        @JvmStatic
        fun getInstance(getCurrentLocale: () -> Locale = { Locale.getDefault() }): UnitsFormatter {

            // Build.VERSION_CODES.R is API 30; older devices fall back to MeasureFormat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                return NumberFormatterFormatter(getCurrentLocale)
            }

            return MeasureFormatFormatter(getCurrentLocale)
        }
    }
}
