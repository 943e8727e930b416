/*
 * Turns onboarding navigation events into NavHostController calls. Back pops the back stack, and
 * To navigates to the route constant's name. QuitOnboardingFlow calls onQuit and leaves the
 * navigation stack unchanged.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar

import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.FlowCollector

private class NavigationEventCollector(
    private val navHostController: NavHostController, private val onQuit: () -> Unit
) : FlowCollector<SolarSystemOnboardingNavigationEvent> {

    override suspend fun emit(value: SolarSystemOnboardingNavigationEvent) {
        when (value) {
            SolarSystemOnboardingNavigationEvent.Back -> navHostController.popBackStack()
            SolarSystemOnboardingNavigationEvent.QuitOnboardingFlow -> {
                onQuit()
                return
            }

            is SolarSystemOnboardingNavigationEvent.To -> navHostController.navigate(value.navRoute.name)
        }
    }
}
