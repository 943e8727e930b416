/*
 * Navigates to the route derived from the onboarding UI state, reusing an existing back stack
 * entry for that route when there is one.
 */
package pridetia

import androidx.navigation.NavHostController
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.getRoute
import kotlinx.coroutines.CoroutineScope

private class PrideTiaNavigation(
    private val navController: NavHostController,
    private val uiState: PrideTiaUiState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // popBackStack returns false when the route is not on the back stack, so a new destination
        // is pushed only then; this avoids stacking duplicate entries.
        if (!navController.popBackStack(route = uiState.getRoute(), inclusive = false)) {
            navController.navigate(route = uiState.getRoute())
        }
    }
}
