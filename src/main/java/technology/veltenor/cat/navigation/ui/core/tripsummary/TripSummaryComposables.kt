/*
 * Declares the Compose building blocks of the trip summary and trip overview screens as an
 * interface, so each implementation supplies its own rendering. Callers pass preformatted strings
 * and immutable lists. User actions come back only through callbacks: button clicks as
 * TripSummaryIdentifier keys, route edits, and cancelling a loading spinner.
 */
package technology.veltenor.cat.navigation.ui.core.tripsummary

import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.routing.Percent
import technology.veltenor.cat.navigation.routing.domain.VehicleEngineType
import technology.veltenor.cat.navigation.ui.core.map.states.TripOverviewSegmentType
import technology.veltenor.cat.navigation.ui.core.map.utils.TrafficIntensity
import technology.veltenor.cat.navigation.ui.core.resources.TripViewStrings
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.LoadingTextPlacement
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.SegmentState

@InternalApi
interface TripSummaryComposables {
    /**
     * A click reports the clicked button's key, so callers branch on TripSummaryIdentifier rather
     * than on button instances.
     */
    @androidx.compose.runtime.Composable
    fun TripSummary(
        duration: String,
        distance: String,
        arrival: String,
        trafficIntensity: TrafficIntensity,
        buttons: ImmutableList<TripSummaryComponent.Button>,
        onButtonClick: (TripSummaryIdentifier) -> Unit
    )

    @androidx.compose.runtime.Composable
    fun TripSummaryContent(
        duration: String,
        distance: String,
        arrival: String,
        trafficIntensity: TrafficIntensity
    )

    /**
     * chargePercent is a plain Int, while detail may be null when there is nothing extra to show.
     */
    @androidx.compose.runtime.Composable
    fun TripSummaryCharging(
        title: String,
        chargePercent: Int,
        subtitle: String,
        detail: String?
    )

    @androidx.compose.runtime.Composable
    fun TripOverview(
        strings: TripViewStrings,
        engine: VehicleEngineType,
        segments: ImmutableList<SegmentState>,
        onRouteEdit: () -> Unit
    )

    /**
     * subtitle, delayInSeconds, trafficIntensity and trailingPixelMeter are nullable, so one card
     * signature covers segment types that lack some of these values.
     */
    @androidx.compose.runtime.Composable
    fun TripOverviewCard(
        modifier: Modifier,
        type: TripOverviewSegmentType,
        engine: VehicleEngineType,
        title: String,
        subtitle: String?,
        delayInSeconds: Int?,
        trafficIntensity: String?,
        trailingPixelMeter: Percent?,
        contentDescriptionTitle: String
    )

    /**
     * This takes the whole travel segment state rather than single fields, unlike
     * TripOverviewCard.
     */
    @androidx.compose.runtime.Composable
    fun TripOverviewCardConnector(
        state: SegmentState.TravelSegmentState
    )

    @androidx.compose.runtime.Composable
    fun DragHandle()

    /**
     * Cancellation is reported through onCancel. placement is a LoadingTextPlacement that tells
     * where the title and message go relative to the spinner.
     */
    @androidx.compose.runtime.Composable
    fun LoadingSpinner(
        title: String,
        message: String,
        placement: LoadingTextPlacement,
        onCancel: () -> Unit
    )

    @androidx.compose.runtime.Composable
    fun TripSummaryRouteEdit(
        modifier: Modifier,
        title: String,
        subtitle: String,
        onClicked: () -> Unit
    )
}
