/*
 * Turns each navigation event from a flow into a NavController call: Back goes up one level, and
 * To navigates to the route produced by the event's destination. Any other value, null included,
 * throws NoWhenBranchMatchedException.
 */
package app.navigation.setup

import androidx.navigation.NavController
import com.daldazo.ui.design.preview.model.NavigationEvent
import kotlinx.coroutines.flow.FlowCollector

class NavigationEventCollector(
    val navController: NavController
) : FlowCollector<NavigationEvent?> {
    override suspend fun emit(value: NavigationEvent?) {
        val event: NavigationEvent? = value
        if (event is NavigationEvent.Back) {
            navController.navigateUp()
        } else {
            if (event is NavigationEvent.To) {
                // destination is called on every emit, so the route is computed at the moment the
                // event arrives.
                navController.navigate(
                    route = event.destination.invoke()
                )
                return
            }
            throw NoWhenBranchMatchedException()
        }
    }
}
