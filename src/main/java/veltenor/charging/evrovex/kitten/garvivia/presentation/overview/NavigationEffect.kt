/*
 * Turns a one-shot navigation request from the view model into a callback. A Details request
 * passes its entry details to onDetails, and the request is then reset.
 */
package veltenor.charging.evrovex.kitten.garvivia.presentation.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaDetails

@Composable
internal fun NavigationEffect(
    navigation: GarviViaOverviewViewModel.GarviViaOverviewGoto,
    viewModel: GarviViaOverviewViewModel,
    onDetails: (GarviViaDetails) -> Unit,
) {
    // Keeps the newest onDetails, so a recomposition with a new lambda does not restart the
    // effect, which is keyed only on navigation.
    val currentOnDetails by rememberUpdatedState(onDetails)

    LaunchedEffect(navigation) {
        when (navigation) {
            GarviViaOverviewViewModel.GarviViaOverviewGoto.None -> {
                // Nothing.
            }

            is GarviViaOverviewViewModel.GarviViaOverviewGoto.Details -> {
                currentOnDetails.invoke(navigation.entryDetails)
            }
        }
        // Runs after every branch, None included, each time navigation changes.
        viewModel.resetNavigation()
    }
}
