/*
 * Draws this theme's trip-editing screen pieces: a summary row with a done button, the stopover
 * list, an arrive/depart time row, a stopover-limit warning and an add-stopover button. Inputs
 * arrive as ready-made strings and a list, and every user action goes straight back to the caller
 * through the passed lambdas, so these functions hold no trip state. TripStopovers hands each list
 * entry to VWStopover. VWStopover picks the icon and row controls from the entry's index and the
 * list size: index 0 is the start, the last index is the destination, and anything between is a
 * waypoint.
 */
package technology.veltenor.cat.navigation.ui.vw.tripedit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimaryS
import com.daldazo.ui.button.TextButton
import com.daldazo.ui.button.icon.LeadingIcon
import com.daldazo.ui.content.Text
import com.daldazo.ui.s12
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s32
import com.daldazo.ui.s40
import com.daldazo.ui.s44
import com.daldazo.ui.s64
import technology.veltenor.cat.navigation.ui.core.map.utils.TrafficIntensity
import technology.veltenor.cat.navigation.ui.core.resources.EditJourneyStrings
import technology.veltenor.cat.navigation.ui.core.tripedit.DragAndDropList
import technology.veltenor.cat.navigation.ui.core.tripedit.Stopover
import technology.veltenor.cat.navigation.ui.core.tripedit.TripEditComposables
import technology.veltenor.cat.navigation.ui.vw.R
import technology.veltenor.cat.navigation.ui.vw.components.IconButton
import technology.cariad.cat.navigation.ui.vw.tripsummary.TripSummaryComposablesImpl
import technology.veltenor.cat.navigation.ui.vw.utils.getWaypointIcon

/**
 * Stateless singleton implementing TripEditComposables; callers reach these composables through
 * the interface, while VWStopover is public but only used here by TripStopovers.
 */
object TripEditComposablesImpl : TripEditComposables {

    /**
     * Times, distance and arrival are shown exactly as given, with no formatting here.
     * SpaceBetween puts the summary content at the start of the row and the done button at the
     * end.
     */
    @Composable
    override fun EditTripSummary(
        travelDistance: String,
        travelTime: String,
        arrivalTime: String,
        trafficIntensity: TrafficIntensity,
        strings: EditJourneyStrings,
        onDoneClicked: () -> Unit
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = VwdTheme.dimensions.screenHorizontalSpacing, vertical = s12)
                .fillMaxWidth()
                .semantics { testTag = "TripSummary" },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Reuses the trip-summary screen's content so both screens show distance, time,
            // arrival and traffic the same way.
            TripSummaryComposablesImpl.TripSummaryContent(
                travelDistance = travelDistance,
                travelTime = travelTime,
                arrivalTime = arrivalTime,
                trafficIntensity = trafficIntensity,
            )

            ButtonPrimaryS(
                text = strings.routeEditDoneButton,
                modifier = Modifier.testTag("DoneButton"),
                onClick = onDoneClicked
            )
        }
    }

    /**
     * Reordering and removal only report positions to the caller; the list shown changes only when
     * the caller supplies a new stopovers list on recomposition.
     */
    @Composable
    override fun TripStopovers(
        stopovers: List<Stopover>,
        onReorderStopovers: (startPosition: Int, endPosition: Int) -> Unit,
        onRemoveStopover: (index: Int) -> Unit
    ) {
        // The same onReorderStopovers callback serves both drag-and-drop and the swap button
        // inside VWStopover, so both paths report moves as a start and end position.
        DragAndDropList(
            list = stopovers,
            onSwap = onReorderStopovers,
            modifier = Modifier
                .semantics { testTag = "TripStopovers" }
                .padding(PaddingValues(horizontal = VwdTheme.dimensions.screenHorizontalSpacing)),
            enableDrag = stopovers.size > 2,
            onDragEnd = {},
            itemContent = { index, _, stopover, dragModifier ->
                VWStopover(
                    modifier = dragModifier,
                    index = index,
                    count = stopovers.size,
                    stopover = stopover,
                    onSwap = onReorderStopovers,
                    onRemove = onRemoveStopover
                )
            }
        )
    }

    /**
     * The whole row is one tap target that calls onClick; routingTime is shown as given.
     */
    @Composable
    override fun SetArriveDepartTime(routingTime: String, onClick: () -> Unit) {
        Column(
            modifier = Modifier
                .padding(horizontal = s20),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // remember keeps one interaction source across recompositions. Together with
            // indication = null, the row reacts to taps without drawing a ripple.
            val interactionSource = remember { MutableInteractionSource() }

            // height(IntrinsicSize.Max) gives the row the height of its tallest child. That lets
            // the text column's fillMaxHeight plus Arrangement.Bottom place the text at the row's
            // bottom rather than its top.
            Row(
                modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onClick
                    )
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .testTag("SetArriveDepartTime"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Box(
                    modifier = Modifier
                        .padding(top = 20.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_departure_timer_24),
                        contentDescription = "Set Depart Or Arrive Icon",
                        tint = VwdTheme.semColors.foregroundPrimary,
                        modifier = Modifier
                            .padding(end = 20.dp),
                    )
                }

                // This is the only weighted child, so it takes all width left after the icon and
                // chevron, pushing the chevron to the far end. The value 6 matters only relative
                // to other weights, and there are none in this row.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(top = 10.dp)
                        .weight(6F),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = routingTime,
                        style = VwdTheme.typography.vwdLabel16Regular,
                        modifier = Modifier
                            .padding(bottom = 5.dp)
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(top = 20.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {

                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {

                        Icon(
                            painter = painterResource(R.drawable.ic_chevron_right_12),
                            contentDescription = "Set Depart Or Arrive Chevron",
                            tint = VwdTheme.semColors.accentSubdued,
                            modifier = Modifier
                                .padding(top = 6.dp, bottom = 6.dp)
                        )
                    }
                }
            }

            // Adds a 15dp gap between the tappable row and the divider.
            Spacer(
                modifier = Modifier
                    .size(15.dp)
            )

            // The divider starts s44 in from the column's left edge instead of spanning the full
            // width.
            Divider(
                color = VwdTheme.semColors.linePrimary,
                modifier = Modifier
                    .padding(start = s44)
            )
        }
    }

    /**
     * stopoverLimitReached is used as a format pattern with stopoverLimit as its one Int argument.
     * A pattern needing more arguments, or a type that cannot take an Int, throws when formatted.
     */
    @Composable
    override fun StopoverLimitReachedWarning(strings: EditJourneyStrings, stopoverLimit: Int) {
        Row(
            modifier = Modifier
                .padding(horizontal = s20)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_info_24),
                contentDescription = "Warning Icon",
                tint = VwdTheme.semColors.foregroundPrimary,
                modifier = Modifier
                    .width(22.dp)
                    .height(22.dp),
            )
            Text(
                text = AnnotatedString(strings.stopoverLimitReached.format(stopoverLimit)),
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                style = VwdTheme.typography.vwdBody16Regular,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .align(Alignment.CenterVertically)
            )
        }
    }

    /**
     * Only the TextButton reacts to taps, not the surrounding row; onClick is passed through
     * unchanged.
     */
    @Composable
    override fun AddStopover(strings: EditJourneyStrings, onClick: () -> Unit) {
        Column(
            modifier = Modifier
                .padding(horizontal = s20)
                .semantics { testTag = "AddStopover" },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextButton(
                    text = strings.addStopoverButton,
                    leadingIcon = LeadingIcon(painterResource(R.drawable.ic_add_12)),
                    modifier = Modifier
                        .padding(
                            vertical = 13.dp,
                        ),
                    onClick = onClick,
                )
            }
        }
    }

    /**
     * Draws one list row: an icon column on the left, then a fixed-height column with the title,
     * the row controls and a divider. index and count must describe the entry's place in the full
     * list, because they decide the icon, the controls and whether a divider is drawn.
     */
    @Composable
    fun VWStopover(
        modifier: Modifier,
        index: Int,
        count: Int,
        stopover: Stopover,
        onSwap: (startPosition: Int, endPosition: Int) -> Unit,
        onRemove: (index: Int) -> Unit
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Branches are tried in order, so with a single entry (count 1) index 0 matches
                // the start case before count - 1, and that entry gets the start icon.
                when (index) {
                    0 -> {
                        // Color.Unspecified leaves the start drawable's own colours untinted,
                        // unlike the other two cases.
                        StopoverIconAndTracks(
                            iconPainter = painterResource(R.drawable.start_point_icon),
                            tint = Color.Unspecified,
                            isFirst = true,
                            isLast = false,
                            testTag = "StartIcon"
                        )
                    }

                    count - 1 -> {
                        StopoverIconAndTracks(
                            iconPainter = painterResource(R.drawable.waypoint_icon),
                            tint = VwdTheme.semColors.foregroundPrimary,
                            isFirst = false,
                            isLast = true,
                            testTag = "DestinationIcon"
                        )
                    }

                    else -> {
                        // The waypoint icon is chosen by index - 1, so the first stop after the
                        // start passes 0. For example, list index 2 asks for icon 1.
                        StopoverIconAndTracks(
                            iconPainter = painterResource(getWaypointIcon(index - 1)),
                            tint = VwdTheme.semColors.backgroundPrimary,
                            isFirst = false,
                            isLast = false,
                            testTag = "WaypointIcon"
                        )
                    }
                }
            }

            // Fixed s16 gap between the icon column and the text column.
            Spacer(modifier = Modifier.width(width = s16))

            // A fixed s64 height keeps every row the same size whatever the title or controls are.
            // The inner row's s20 vertical padding takes up part of it.
            Column(
                modifier = Modifier
                    .height(height = s64),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .padding(vertical = s20)
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // weight(1f) gives the title whatever width is left after the controls, so a
                    // long title is cut to one line with an ellipsis and never pushes the buttons
                    // off screen.
                    Text(
                        text = AnnotatedString(stopover.title),
                        color = VwdTheme.semColors.foregroundPrimaryVariant,
                        style = VwdTheme.typography.vwdTitle16Regular,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier.weight(1f)
                    )

                    Spacer(Modifier.width(s20))

                    // Controls depend on index and count. The start row (index 0) never has any.
                    // With three or more entries, every other row gets a drag handle and a remove
                    // button. With two entries, the destination row gets only the swap button. For
                    // example, count 3 gives controls on indices 1 and 2; count 2 gives a swap
                    // button on index 1.
                    when {
                        index != 0 && count > 2 -> {
                            Row(
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                // The handle is only a visual cue; the drag itself comes from the
                                // row modifier supplied by the list.
                                Icon(
                                    painter = painterResource(R.drawable.ic_drag_indicator_24),
                                    contentDescription = "Drag Handle Icon",
                                    tint = VwdTheme.semColors.accentPrimary,
                                    modifier = Modifier
                                        .semantics { testTag = "DragHandle" }
                                        .size(s24)
                                )

                                Spacer(Modifier.width(s20))

                                // Removal passes this row's list index to the caller. It is
                                // offered only when more than two entries exist, so the start row
                                // and the two-entry case cannot remove.
                                IconButton(
                                    onClick = {
                                        onRemove(index)
                                    },
                                    icon = painterResource(id = R.drawable.ic_close),
                                    size = s32,
                                    iconSize = s32,
                                    tint = VwdTheme.semColors.accentPrimary,
                                    modifier = Modifier.semantics { testTag = "RemoveStopover" },
                                    contentDescription = "Remove this stopover",
                                )
                            }
                        }

                        index != 0 -> {
                            // With exactly two entries, the only possible move swaps them, so the
                            // positions are fixed at 0 and 1 rather than taken from index.
                            IconButton(
                                onClick = {
                                    onSwap(0, 1)
                                },
                                icon = painterResource(id = R.drawable.ic_swap_24),
                                size = s40,
                                iconSize = s40,
                                tint = VwdTheme.semColors.accentPrimary,
                                modifier = Modifier.semantics { testTag = "SwapStopover" },
                                contentDescription = "Swap Icon",
                            )
                        }
                    }
                }

                // Every row except the last draws a divider under it, so the list ends without a
                // trailing line. With count 1, index 0 is the last row and gets none.
                if (index != count - 1) {
                    // requiredHeight forces exactly 1dp even if the parent's constraints would
                    // size it differently.
                    Divider(
                        modifier = Modifier
                            .requiredHeight(1.dp)
                            .fillMaxWidth(),
                        color = VwdTheme.semColors.linePrimary
                    )
                }
            }
        }
    }
}
