package technology.veltenor.cat.remotetripstatistics.ui.base

import androidx.compose.material3.SelectableDates
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import technology.veltenor.cat.core.annotations.CatInternalApi

@CatInternalApi
object PastOrPresentSelectableDates : SelectableDates {
    /**
     * Compares the UTC calendar date of the millis with the local current date, so any later date is blocked.
     */
    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        return !Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate().isAfter(LocalDate.now())
    }

    /**
     * Whole years up to the current one stay selectable.
     */
    override fun isSelectableYear(year: Int): Boolean {
        return year <= LocalDate.now().year
    }
}
