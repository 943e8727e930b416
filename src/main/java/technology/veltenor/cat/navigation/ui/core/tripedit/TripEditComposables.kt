/*
 * Declares the composable slots that the trip editor draws, so an implementation supplies the
 * rendering for the time button, stopover list, add button, limit warning and route summary.
 */
package technology.veltenor.cat.navigation.ui.core.tripedit

import androidx.compose.runtime.Composable
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.ui.core.map.utils.TrafficIntensity
import technology.veltenor.cat.navigation.ui.core.resources.EditJourneyStrings

@InternalApi
interface TripEditComposables {
    @Composable
    fun SetArriveDepartTime(
        arriveDepartTime: String,
        onClick: () -> Unit,
    )

    /**
     * onMove reports a source and a target position, and onRemove reports a single position.
     */
    @Composable
    fun TripStopovers(
        stopovers: List<Stopover>,
        onMove: (from: Int, to: Int) -> Unit,
        onRemove: (index: Int) -> Unit,
    )

    @Composable
    fun AddStopover(
        strings: EditJourneyStrings,
        onClick: () -> Unit,
    )

    @Composable
    fun StopoverLimitReachedWarning(
        strings: EditJourneyStrings,
        stopoverLimit: Int,
    )

    /**
     * Takes non-null formatted strings, unlike the nullable summary fields of EditTripUiState.
     */
    @Composable
    fun EditTripSummary(
        travelTime: String,
        travelDistance: String,
        arrivalTime: String,
        trafficIntensity: TrafficIntensity,
        strings: EditJourneyStrings,
        onClick: () -> Unit,
    )
}
