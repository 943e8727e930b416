/*
 * Turns each true value from the educate-guest flow into a navigation command; false values emit
 * nothing.
 */
package app.bottomnav

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.ui.bottomnav.BottomNavModalNavigationHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class EducateGuestCollector(
    private val handler: BottomNavModalNavigationHandler
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            // The 250 ms pause suspends only this collector and delays the command after each true
            // value.
            delay(250L)
            handler.navigatorCommandFlow.tryEmit(MainNavigationDirections.toEducateGuest())
        }
    }
}
