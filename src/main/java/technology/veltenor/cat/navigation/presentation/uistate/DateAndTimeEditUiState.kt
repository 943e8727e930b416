package technology.veltenor.cat.navigation.presentation.uistate

import java.time.LocalDateTime
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.routing.domain.RoutingTime

/**
 * Defines the data required by the date and time edit screen.
 */
@InternalApi
class DateAndTimeEditUiState(
    val time: String,
    val date: String,
    val routingTime: RoutingTime = RoutingTime.DepartAt(LocalDateTime.now()),
    val selectedTabIndex: Int = 0,
)
