/*
 * Wraps one trip overview segment in a card with horizontal padding. The segment type picks the
 * leading icon, and the strings and optional painter are passed on to InstructionDetails for
 * display.
 */
package technology.veltenor.cat.navigation.ui.vw.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

import com.daldazo.ui.card.Card
import com.daldazo.ui.s20

import technology.veltenor.cat.navigation.routing.domain.VehicleEngineType
import technology.veltenor.cat.navigation.ui.core.map.states.TripOverviewSegmentType
import technology.veltenor.cat.navigation.ui.vw.R

@Composable
fun TripOverviewCardSegment(
    tripOverviewSegmentType: TripOverviewSegmentType,
    vehicleEngineType: VehicleEngineType,
    title: String,
    subtitle: String?,
    caption: String?,
    painter: Painter?,
    body: String,
) {
    // Only CAR_LOCATION and CHARGING get their own icons; every other segment type falls through
    // to the waypoint icon.
    val startPointIcon =
        when (tripOverviewSegmentType) {
            TripOverviewSegmentType.CAR_LOCATION -> R.drawable.start_point_icon
            TripOverviewSegmentType.CHARGING -> R.drawable.charger_with_background_icon
            else -> R.drawable.waypoint_icon
        }

    Column(
        modifier = Modifier
            .padding(horizontal = s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The parameters are renamed, not passed under matching names: caption becomes
        // roadDistance, subtitle becomes badgeText and body becomes roadSignLabel. The nullable
        // caption and subtitle stay nullable downstream.
        Card(
            content = {
                InstructionDetails(
                    imageResourceId = startPointIcon,
                    roadDistance = caption,
                    vehicleEngineType = vehicleEngineType,
                    instruction = title,
                    badgeText = subtitle,
                    painter = painter,
                    roadSignLabel = body
                )
            }
        )

    }
}
