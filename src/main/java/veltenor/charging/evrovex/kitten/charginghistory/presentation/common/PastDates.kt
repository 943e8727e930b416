package veltenor.charging.evrovex.kitten.charginghistory.presentation.common

import androidx.compose.material3.SelectableDates
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import java.time.LocalDate
import kotlinx.datetime.Clock

/**
 * Day check compares against the current instant, so a day whose UTC millis are not after now
 * stays pickable.
 */
@EvroVexSdkInternalApi
internal val pastDates = object : SelectableDates {
    // Blocks SelectableDates beyond today, allowing past dates only.
    override fun isSelectableDate(utcTimeMillis: Long) =
        utcTimeMillis <= Clock.System.now().toEpochMilliseconds()

    // The current year and every earlier year are selectable. The year comes from the system
    // default time zone.
    override fun isSelectableYear(year: Int) = LocalDate.now().year >= year
}
