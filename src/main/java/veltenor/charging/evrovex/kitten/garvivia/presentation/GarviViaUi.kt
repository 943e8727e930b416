package veltenor.charging.evrovex.kitten.garvivia.presentation

import androidx.compose.runtime.Composable

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsUiEvent
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsUiState
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewUiEvent
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewUiState

/**
 * UI for the charging statistics feature.
 *
 * The charging statistics feature scope includes an "overview" screen, where all charging entries can be accessed, as well
 * as a "details" screen, where charging entry details such as SoC, authentication and total price as well as charging curves can be viewed.
 */
interface GarviViaUi {
    /**
     * Charging statistics overview UI.
     *
     * @param state [UiState] representing the current state to display.
     * @param onEvent Invoked when event occurred, such as clicking on an item or filtering.
     */
    @Composable
    fun GarviViaOverviewUi(
        state: UiState<GarviViaOverviewUiState>,
        onEvent: (GarviViaOverviewUiEvent) -> Unit,
    )

    /**
     * Charging statistics details UI.
     *
     * @param state [GarviViaDetailsUiState] representing the current state to display.
     * @param onEvent Invoked when event occurred.
     */
    @Composable
    fun GarviViaDetailsUi(
        state: GarviViaDetailsUiState,
        onEvent: (GarviViaDetailsUiEvent) -> Unit,
    )
}
