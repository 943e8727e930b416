package veltenor.charging.evrovex.kitten.charginghistory.presentation.common

import androidx.compose.material3.SelectableDates
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Day check compares the UTC calendar date of the millis with the local current date, so today
 * stays pickable and any later date is blocked.
 */
@EvroVexSdkInternalApi
internal val pastDates = object : SelectableDates {
    // Blocks SelectableDates beyond today, allowing today and past dates only.
    override fun isSelectableDate(utcTimeMillis: Long) =
        !Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate().isAfter(LocalDate.now())

    // The current year and every earlier year are selectable. The year comes from the system
    // default time zone.
    override fun isSelectableYear(year: Int) = LocalDate.now().year >= year
}
