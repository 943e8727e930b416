/*
 * Draws the trip-summary panel for one visual theme by implementing the TripSummaryComposables
 * contract as stateless composables: a drag handle, a loading state with a cancel action, a
 * headline summary with action buttons, a charging summary line, a route-edit row and a vertical
 * trip overview. TripSummary places TripSummaryContent on the left and the buttons on the right,
 * and TripOverview walks a list of SegmentState values, rendering location states as
 * TripOverviewCard entries and travel states as TripOverviewCardConnector rows between them. No
 * state is kept here beyond a remembered drawable per button; all text arrives preformatted, and
 * user actions go back through the supplied callbacks.
 */
package technology.cariad.cat.navigation.ui.vw.tripsummary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon as MaterialIcon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s04
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s32
import com.daldazo.ui.s40
import com.daldazo.ui.s44
import com.daldazo.ui.s52
import com.daldazo.ui.button.ButtonPrimaryS
import com.daldazo.ui.button.ButtonSecondaryS
import com.daldazo.ui.button.TextButton
import com.daldazo.ui.button.icon.Icon
import com.daldazo.ui.button.icon.LeadingIcon
import com.daldazo.ui.content.Text
import com.daldazo.ui.progress.ProgressSpinner

import kotlinx.collections.immutable.ImmutableList

import technology.cariad.cat.compose.experimentalcompat.WithoutExtraTextButtonPadding
import technology.veltenor.cat.navigation.domain.routing.Percent
import technology.veltenor.cat.navigation.routing.domain.VehicleEngineType
import technology.veltenor.cat.navigation.ui.core.map.states.TripOverviewSegmentType
import technology.veltenor.cat.navigation.ui.core.map.utils.TrafficIntensity
import technology.veltenor.cat.navigation.ui.core.resources.TripViewStrings
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryComponent
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryComposables
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryIdentifier
import technology.veltenor.cat.navigation.ui.core.tripsummary.components.PlannedRouteTrack
import technology.veltenor.cat.navigation.ui.core.tripsummary.components.PlannedRouteTrackStyle
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.LoadingTextPlacement
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.SegmentState
import technology.veltenor.cat.navigation.ui.vw.R
import technology.veltenor.cat.navigation.ui.vw.components.TripOverviewCardSegment
import technology.veltenor.cat.navigation.ui.vw.utils.getTrafficColor

/**
 * Held as a singleton object because none of the functions keep fields; every output depends only
 * on the arguments and the theme values read during composition, so callers can share this one
 * instance.
 */
internal object TripSummaryComposablesImpl : TripSummaryComposables{
    /**
     * Renders a centred, rounded horizontal bar that marks the panel as draggable; it takes no
     * input and never changes.
     */
    @Composable
    override fun DragHandle() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = s08),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The bar's corner radius (s20) is larger than half its height (s04), so the rounded
            // shape is clamped and the ends come out fully round.
            Box(
                modifier = Modifier
                    .width(s40)
                    .height(s04)
                    .background(
                        color = VwdTheme.semColors.foregroundSubduedSecondary,
                        shape = RoundedCornerShape(s20)
                    )
            )
        }
    }

    /**
     * Shows a spinner, the loading message and a cancel button stacked and centred;
     * onCancelClicked is wired straight to the button, so cancelling is left to the caller.
     */
    @Composable
    override fun LoadingSpinner(
        loadingText: String,
        cancelText: String,
        loadingTextPlacement: LoadingTextPlacement,
        onCancelClicked: () -> Unit
    ) {
        // The "Loading Spinner" test tag is the handle UI tests use to find this state, so
        // renaming it breaks those lookups.
        Column(
            modifier = Modifier
                .testTag("Loading Spinner")
                .fillMaxWidth()
                .padding(s12),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ProgressSpinner()
            // Centred text with its own s20 padding keeps long messages wrapped evenly under the
            // spinner.
            Text(
                modifier = Modifier.padding(s20),
                text = loadingText,
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                textAlign = TextAlign.Center,
                style = VwdTheme.typography.vwdTitle20Regular
            )
            TextButton(text = cancelText,
                onClick = onCancelClicked
            )
        }

    }

    /**
     * Stacks a title row and then one entry per segment state, in list order, so the caller's list
     * order is exactly the visual order of stops and the connectors between them. Each location
     * state is turned into a card whose body string is built here from its charge and other
     * values.
     */
    @Composable
    override fun TripOverview(
        strings: TripViewStrings,
        vehicleEngineType: VehicleEngineType,
        segmentStates: ImmutableList<SegmentState>,
        onShareTripClicked: () -> Unit
    ) {
        // Padding is applied before background, so the bottom s24 strip lies outside the painted
        // area and the backgroundPrimary colour only covers the content above it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = s24)
                .background(VwdTheme.semColors.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title sits in a SpaceBetween row with a single child, so it stays at the start
            // edge with s20 side padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = s20,
                        top = s20,
                        end = s20,
                        bottom = s08
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = strings.tripViewTitle,
                    color = VwdTheme.semColors.foregroundSubdued,
                    style = VwdTheme.typography.vwdTitle16Bold
                )
            }

            // The charge level for every location type is carried inside the body text, not in the
            // soc parameter, which is always passed as null here. For a car location with soc 80
            // the body is "80 %"; with no soc the body is an empty string. For a charging stop
            // with startSoC 10, endSoC 80, duration "25 min" and power "150 kW" the body is "10 %
            // - 80 % · 25 min · 150 kW"; a missing start drops "10 % - ", and with both missing
            // only "25 min · 150 kW" remains. A destination with soc 20 and range "50 km" reads
            // "20 % (~ 50 km)", or "(~ 50 km)" without soc.
            segmentStates.forEach { segmentState ->
                when (segmentState) {
                    is SegmentState.CarLocationState ->
                        TripOverviewCard(
                            modifier = Modifier,
                            tripOverviewSegmentType = TripOverviewSegmentType.CAR_LOCATION,
                            vehicleEngineType = vehicleEngineType,
                            title = segmentState.title,
                            time = null,
                            index = null,
                            address = segmentState.address,
                            soc = null,
                            body = segmentState.soc?.let { "${it.value} %" } ?: ""
                        )

                    is SegmentState.TravelSegmentState -> TripOverviewCardConnector(segmentState)

                    is SegmentState.ChargingLocationState ->
                        TripOverviewCard(
                            modifier = Modifier,
                            tripOverviewSegmentType = TripOverviewSegmentType.CHARGING,
                            vehicleEngineType = vehicleEngineType,
                            title = segmentState.title,
                            time = segmentState.time,
                            index = null,
                            address = segmentState.address,
                            soc = null,
                            body = "${segmentState.startSoC?.let { "${it.value} % - " } ?: ""}${segmentState.endSoC?.let { "${it.value} % · " } ?: ""}${segmentState.chargingDuration} · ${segmentState.formattedChargingParkPowerInKw}"
                        )

                    is SegmentState.WaypointLocationState ->
                        TripOverviewCard(
                            modifier = Modifier,
                            tripOverviewSegmentType = TripOverviewSegmentType.WAYPOINT,
                            vehicleEngineType = vehicleEngineType,
                            title = segmentState.title,
                            time = segmentState.time,
                            index = segmentState.index,
                            address = segmentState.address,
                            soc = null,
                            body = segmentState.soc?.let { "${it.value} %" } ?: ""
                        )

                    is SegmentState.DestinationLocationState ->
                        TripOverviewCard(
                            modifier = Modifier,
                            tripOverviewSegmentType = TripOverviewSegmentType.DESTINATION,
                            vehicleEngineType = vehicleEngineType,
                            title = segmentState.title,
                            time = segmentState.time,
                            index = null,
                            address = segmentState.address,
                            soc = null,
                            body = "${segmentState.soc?.let { "${it.value} % " } ?: ""}(~ ${segmentState.remainingRange})"
                        )

                }
            }

        }
    }

    /**
     * Wraps TripOverviewCardSegment in a full-width box with vertical s08 padding, mapping time to
     * the subtitle and address to the caption and passing no painter; the body string is shown as
     * given.
     */
    @Composable
    override fun TripOverviewCard(
        modifier: Modifier,
        tripOverviewSegmentType: TripOverviewSegmentType,
        vehicleEngineType: VehicleEngineType,
        title: String,
        time: String?,
        index: Int?,
        address: String?,
        soc: Percent?,
        body: String
    ) {
        // The caller's modifier comes first in the chain, so anything it adds is applied before
        // the full width and padding set here.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = s08),
            contentAlignment = Alignment.TopStart
        ) {
            TripOverviewCardSegment(
                tripOverviewSegmentType = tripOverviewSegmentType,
                vehicleEngineType = vehicleEngineType,
                title = title,
                subtitle = time,
                caption = address,
                painter = null,
                body = body
            )
        }
    }

    /**
     * Draws the travel leg between two cards: a solid vertical track on the left, then a car icon,
     * the leg duration and the distance in parentheses.
     */
    @Composable
    override fun TripOverviewCardConnector(state: SegmentState.TravelSegmentState) {
        Column(
            modifier = Modifier.padding(horizontal = s20),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The track column has a fixed width of s24, and the s44 spacer after it sets the
                // gap before the duration text, so changing either shifts the text relative to the
                // cards above and below.
                Column(
                    modifier = Modifier
                        .width(s24)
                        .padding(start = s32, end = s32),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A fixed s52 height means every leg's connector is the same length whatever
                    // its duration or distance.
                    PlannedRouteTrack(
                        plannedRouteTrackStyle = PlannedRouteTrackStyle.SOLID,
                        height = s52,
                        tint = VwdTheme.semColors.foregroundPrimary
                    )
                }
                Spacer(
                    modifier = Modifier.width(s44)
                )
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The content description "Car Icon" is what accessibility services
                        // announce for this icon, so it is user-facing text.
                        MaterialIcon(
                            painter = painterResource(R.drawable.icon_new_car),
                            contentDescription = "Car Icon",
                            modifier = Modifier.semantics { },
                            tint = VwdTheme.semColors.foregroundPrimaryVariant
                        )
                        Spacer(modifier = Modifier.size(s04))
                        // Duration is coloured by getTrafficColor for the leg's traffic intensity,
                        // so the same intensity scale colours both this text and the headline
                        // travel time in TripSummaryContent.
                        Text(
                            text = state.duration,
                            color = getTrafficColor(state.trafficIntensity),
                            style = VwdTheme.typography.vwdLabel14Regular
                        )
                        Spacer(modifier = Modifier.size(s04))
                        // The distance string is wrapped in parentheses here, so a value of "12
                        // km" shows as "(12 km)"; callers must not add their own.
                        Text(
                            text = "(${state.distance})",
                            color = VwdTheme.semColors.foregroundSubdued,
                            style = VwdTheme.typography.vwdLabel14Regular
                        )
                    }
                }
            }
        }
    }


    /**
     * Builds the headline block: travel time, distance and arrival on the left, action buttons on
     * the right, with s12 spacing above and below and a one-pixel-density divider at the bottom.
     * Each button reports its own key through onButtonClicked, so one callback serves every
     * button.
     */
    @Composable
    override fun TripSummary(
        travelDistance: String,
        travelTime: String,
        arrivalTime: String,
        trafficIntensity: TrafficIntensity,
        buttons: ImmutableList<TripSummaryComponent.Button>,
        onButtonClicked: (TripSummaryIdentifier) -> Unit
    ) {
        Column(
            modifier = Modifier.padding(horizontal = s20),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier.size(s12)
            )
            // SpaceBetween with two children pushes the summary text to the start edge and the
            // button group to the end edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TripSummaryContent(
                    travelDistance = travelDistance,
                    travelTime = travelTime,
                    arrivalTime = arrivalTime,
                    trafficIntensity = trafficIntensity
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(s08),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Buttons are laid out in list order with s08 between them.
                    buttons.forEach { button ->
                        val drawableRes: Int = remember(button.key) {
                            // This when is used as an expression without an else branch, so it
                            // must cover every TripSummaryIdentifier; adding a new identifier
                            // fails to compile until it gets an icon here.
                            when (button.key) {
                                TripSummaryIdentifier.SendToCar -> R.drawable.icon_send_to_car
                                TripSummaryIdentifier.RouteOptions -> R.drawable.icon_filter
                            }
                        }
                        // A primary button shows text, a leading icon and a loading state; a
                        // secondary button shows only the icon. Both tag themselves with the key's
                        // string form, which tests use to find each button.
                        when (button) {
                            is TripSummaryComponent.Button.Primary -> ButtonPrimaryS(
                                text = button.text,
                                modifier = Modifier.testTag("${button.key}"),
                                loading = button.isLoading,
                                leadingIcon = LeadingIcon(painterResource(drawableRes)),
                                onClick = { onButtonClicked(button.key) }
                            )

                            is TripSummaryComponent.Button.Secondary -> ButtonSecondaryS(
                                icon = Icon(painterResource(drawableRes)),
                                modifier = Modifier.testTag("${button.key}"),
                                onClick = { onButtonClicked(button.key) }
                            )
                        }
                    }
                }
            }

            Spacer(
                modifier = Modifier.size(s12)
            )
            Divider(
                color = VwdTheme.semColors.linePrimary,
                thickness = 1.dp
            )
        }
    }

    /**
     * Renders one row with the title at the start and, at the end, the stop count, total charging
     * time and an optional distance, joined by "·" separators. With 3 stops, "1 h 20 min" and "420
     * km" it reads "3x · 1 h 20 min · 420 km"; with a null distance the trailing separator and
     * distance are both left out, giving "3x · 1 h 20 min".
     */
    @Composable
    override fun TripSummaryCharging(
        title: String,
        chargingStopCount: Int,
        totalChargingTime: String,
        distance: String?
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The row aligns children to the top, but every Text overrides this with its own
            // CenterVertically alignment, so all parts share one centre line.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(s20),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    text = title,
                    color = VwdTheme.semColors.foregroundPrimaryVariant,
                    style = VwdTheme.typography.vwdLabel16Regular
                )
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        modifier = Modifier.align(alignment = Alignment.CenterVertically),
                        text = "${chargingStopCount}x",
                        color = VwdTheme.semColors.foregroundPrimaryVariant,
                        style = VwdTheme.typography.vwdLabel16Regular
                    )
                    Spacer(modifier = Modifier.size(s04))
                    Text(
                        modifier = Modifier.align(alignment = Alignment.CenterVertically),
                        text = "·",
                        color = VwdTheme.semColors.foregroundPrimaryVariant,
                        style = VwdTheme.typography.vwdLabel16Regular
                    )
                    Spacer(modifier = Modifier.size(s04))
                    Text(
                        modifier = Modifier.align(alignment = Alignment.CenterVertically),
                        text = totalChargingTime,
                        color = VwdTheme.semColors.foregroundPrimaryVariant,
                        style = VwdTheme.typography.vwdLabel16Regular
                    )
                    // The separator sits inside the let block together with the distance, so no
                    // dangling "·" appears when distance is null.
                    distance?.let {
                        Spacer(modifier = Modifier.size(s04))
                        Text(
                            modifier = Modifier.align(alignment = Alignment.CenterVertically),
                            text = "·",
                            color = VwdTheme.semColors.foregroundPrimaryVariant,
                            style = VwdTheme.typography.vwdLabel16Regular
                        )
                        Spacer(modifier = Modifier.size(s04))
                        Text(
                            modifier = Modifier.align(alignment = Alignment.CenterVertically),
                            text = distance,
                            color = VwdTheme.semColors.foregroundPrimaryVariant,
                            style = VwdTheme.typography.vwdLabel16Regular
                        )
                    }
                }
            }
        }
    }

    /**
     * Stacks the travel time above a row of distance and arrival. The time is coloured by traffic
     * intensity; distance and arrival use the subdued colour. The arrival string is wrapped in
     * parentheses here, so a distance of "120 km" followed by the arrival text shows as "120 km
     * (…)" with an s04 gap between them.
     */
    @Composable
    override fun TripSummaryContent(
        travelDistance: String,
        travelTime: String,
        arrivalTime: String,
        trafficIntensity: TrafficIntensity
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = travelTime,
                color = getTrafficColor(trafficIntensity),
                style = VwdTheme.typography.vwdTitle18Regular
            )
            Spacer(
                modifier = Modifier.size(s04)
            )
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = travelDistance,
                    color = VwdTheme.semColors.foregroundSubdued,
                    style = VwdTheme.typography.vwdLabel14Regular
                )

                Spacer(
                    modifier = Modifier.size(s04)
                )

                Text(
                    text = "($arrivalTime)",
                    color = VwdTheme.semColors.foregroundSubdued,
                    style = VwdTheme.typography.vwdLabel14Regular
                )
            }
        }
    }

    /**
     * Shows a single-line title with an edit text button at the end, followed by a divider;
     * onEditClicked is passed straight to the button.
     */
    @Composable
    override fun TripSummaryRouteEdit(
        modifier: Modifier,
        title: String,
        editText: String,
        onEditClicked: () -> Unit
    ) {
        // The column has only start padding, so the divider begins s20 in from the start edge and
        // runs to the far end.
        Column(
            modifier = modifier
                .padding(start = s20),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // wrapContentHeight with unbounded set to true lets the row measure at its content
            // height even when the incoming maximum height is smaller.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(unbounded = true),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 gives the title all the width the button does not use, so the button
                // always stays at the end; with maxLines 1 a long title is cut to one line and
                // never pushes the button away.
                Text(
                    modifier = Modifier.weight(weight = 1f),
                    text = title,
                    color = VwdTheme.semColors.foregroundPrimaryVariant,
                    maxLines = 1,
                    style = VwdTheme.typography.vwdLabel16Regular
                )

                WithoutExtraTextButtonPadding {
                    TextButton(
                        text = editText,
                        onClick = onEditClicked
                    )
                }
            }
            Divider(
                color = VwdTheme.semColors.linePrimary,
                thickness = 1.dp
            )
        }
    }

}
