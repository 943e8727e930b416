package technology.veltenor.cat.remotetripstatistics.ui.base

import androidx.compose.material3.SelectableDates
import java.time.LocalDate
import technology.veltenor.cat.core.annotations.CatInternalApi

@CatInternalApi
object PastOrPresentSelectableDates : SelectableDates {
    /**
     * Compares raw UTC millis with the device clock, so any instant after now is blocked.
     */
    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        return utcTimeMillis <= System.currentTimeMillis()
    }

    /**
     * Whole years up to the current one stay selectable.
     */
    override fun isSelectableYear(year: Int): Boolean {
        return year <= LocalDate.now().year
    }
}
