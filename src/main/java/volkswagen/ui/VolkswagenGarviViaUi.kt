/*
 * Supplies the GarviVia screens through the GarviViaUi contract by passing each state and event
 * callback unchanged to the matching VW composable. The overview and details entry points differ
 * in one way: the overview state arrives wrapped in UiState and the details state does not.
 */
package volkswagen.ui

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaUi
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsUiEvent
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsUiState
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewUiEvent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.VWGarviViaDetails
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.overview.VWGarviViaOverview
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewUiState

/**
 * As a stateless object, a single instance serves every caller of the GarviViaUi contract.
 */
object VolkswagenGarviViaUi : GarviViaUi {
    @Composable
    override fun GarviViaOverviewUi(
        uiState: UiState<GarviViaOverviewUiState>,
        event: (GarviViaOverviewUiEvent) -> Unit,
    ) {
        // Loading, content and error are all handled inside VWGarviViaOverview, because
        // the list is forwarded in its UiState wrapper.
        VWGarviViaOverview(uiState = uiState, event = event)
    }

    /**
     * The details state comes in unwrapped, so this entry point never forwards a loading or error
     * state to VWGarviViaDetails.
     */
    @Composable
    override fun GarviViaDetailsUi(
        uiState: GarviViaDetailsUiState,
        event: (GarviViaDetailsUiEvent) -> Unit,
    ) {
        VWGarviViaDetails(uiState = uiState, event = event)
    }
}
