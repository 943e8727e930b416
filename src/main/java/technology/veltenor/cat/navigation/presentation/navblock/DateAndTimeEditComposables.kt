/*
 * Declares the date and time picker block: formatted time and date strings and routingTime come
 * in, and edits leave through onTimeChanged and onDepartNowClicked.
 */
package technology.veltenor.cat.navigation.presentation.navblock

import androidx.compose.runtime.Composable
import java.time.LocalDateTime
import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
interface DateAndTimeEditComposables {

    @Composable
    @InternalApi
    fun DateAndTimePicker(
        time: String,
        date: String,
        resetText: String,
        routingTime: LocalDateTime,
        onTimeChanged: (LocalDateTime) -> Unit,
        onDepartNowClicked: () -> Unit
    )
}
