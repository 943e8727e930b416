/*
 * Registers the statistics screens while the caller performs navigation and owns selectedDetails.
 * That state must be set before /details is opened.
 */
package veltenor.charging.evrovex.kitten.garvivia.presentation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsScreen
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewScreen
import veltenor.charging.evrovex.sdk.GarviViaParameters

/**
 * The charging statistics routes: "/overview" (its entries open through [navigate]) and
 * "/details" of the entry held in [selectedDetails].
 */
internal fun NavGraphBuilder.garviViaGraph(
    params: GarviViaParameters,
    navigate: (GarviViaDetails) -> Unit,
    selectedDetails: MutableState<GarviViaDetails?>,
    clipboardUseCase: (String) -> Unit,
) {
    // params pass through unchanged, and a tapped entry's details go to navigate.
    composable("/overview") {
        GarviViaOverviewScreen(params = params, gotoDetails = navigate)
    }
    composable("/details") {
        // A null selection composes an empty destination instead of failing.
        selectedDetails.value?.let { details ->
            GarviViaDetailsScreen(clipboardUseCase = clipboardUseCase, entryDetails = details)
        }
    }
}
