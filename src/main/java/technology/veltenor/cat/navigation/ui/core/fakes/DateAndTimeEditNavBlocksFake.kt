/*
 * Supplies two composables that draw the date-and-time editing UI with fixed sample values and
 * empty callbacks, so no real state is needed. The first builds a DateAndTimeEditUiState and
 * passes it to DateAndTimeEditScreen. The second calls the themed DateAndTimePicker directly.
 */
package technology.veltenor.cat.navigation.ui.core.fakes

import androidx.compose.runtime.Composable
import java.time.LocalDateTime
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.presentation.screen.DateAndTimeEditScreen
import technology.veltenor.cat.navigation.presentation.uistate.DateAndTimeEditUiState
import technology.veltenor.cat.navigation.routing.domain.RoutingTime
import technology.veltenor.cat.navigation.ui.core.NavTheme

@Composable
@InternalApi
fun GetFakeDateAndTimeEditScreen() {
    val uiState =
        DateAndTimeEditUiState(
            time = "23:13",
            date = "Tue 3 Sep",
        )

    // Every callback is an empty lambda, so taps and edits on this screen change nothing.
    DateAndTimeEditScreen(
        state = uiState,
        onNavigateBack = {},
        setTime = {},
        onTabChanged = {},
        onDepartNowClicked = {},
    )
}

@Composable
@InternalApi
fun GetFakeDateAndTimePicker() {
    // The time and date strings below are written out by hand, not derived from this
    // LocalDateTime, so changing one does not update the others. 3 September 2019 at 23:13 is a
    // Tuesday, which matches "Tue 3 Sep" and "23:13".
    val at = RoutingTime.DepartAt(LocalDateTime.of(2019, 9, 3, 23, 13))

    NavTheme.navBlocks.DateAndTimePicker(
        time = "23:13",
        date = "Tue 3 Sep",
        resetText = "Depart Now",
        routingTime = at.value,
        onTimeChanged = {},
        onDepartNowClicked = {},
    )
}
