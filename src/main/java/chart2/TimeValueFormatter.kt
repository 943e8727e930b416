/*
 * Formats an axis value, read as Unix epoch seconds, into a short localized clock time in the
 * device's time zone and locale. When that conversion throws, it falls back to a plain
 * hour-and-minute string.
 */
package chart2

import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

class TimeValueFormatter : CartesianValueFormatter {
    override fun format(
        context: CartesianMeasuringContext,
        value: Double,
        verticalAxisPosition: Axis.Position.Vertical?
    ): CharSequence {
        // The fractional part is dropped, so 90.9 is formatted as second 90.
        val epochSecond = value.toLong()
        // A value outside the range that Instant or LocalDateTime supports makes the conversion
        // throw, which sends control to the fallback.
        try {
            val time = LocalDateTime.ofInstant(
                Instant.ofEpochSecond(epochSecond),
                ZoneId.systemDefault()
            )

            val formatter = DateTimeFormatter.ofLocalizedTime(
                FormatStyle.SHORT
            ).withLocale(Locale.getDefault())

            return formatter.format(time)
        } catch (e: Exception) {
            // Fallback to HH:MM format
            val hour = (value % 24).toInt();
            // Here the value is read as hours with a fraction: 13.5 gives hour 13 and minute 30,
            // shown as 13:30. The minute is clamped to 0 through 59.
            val fraction = value - hour;
            val minute = (fraction * 60).toInt().coerceIn(0, 59);
            return String.format(Locale.getDefault(), "%02d:%02d", hour, minute)
        }
    }
}
