/*
 * Builds the date/time edit state from a RoutingTime: it picks the tab from the RoutingTime
 * subtype and formats the same value twice, once as hour and minute and once as a display date.
 */
package technology.veltenor.cat.navigation.presentation.mapper

import javax.inject.Inject
import technology.veltenor.cat.navigation.presentation.uistate.DateAndTimeEditUiState
import technology.veltenor.cat.navigation.routing.domain.RoutingTime
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DateTimeFormatter

class DateAndTimeEditUiStateMapper @Inject constructor(
    private val dateTimeFormatter: DateTimeFormatter
) {

    internal fun map(routingTime: RoutingTime): DateAndTimeEditUiState {
        // DepartAt selects tab 0, and any other RoutingTime subtype selects tab 1.
        val selectedTabIndex = if (routingTime is RoutingTime.DepartAt) 0 else 1
        val dateTime = dateTimeFormatter.dateTimeToHourMinuteFormat(routingTime.value)
        val date = dateTimeFormatter.dateTimeToDisplayDateFormat(routingTime.value)

        return DateAndTimeEditUiState(
            time = dateTime,
            date = date,
            routingTime = routingTime,
            selectedTabIndex = selectedTabIndex
        )
    }
}
