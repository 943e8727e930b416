/*
 * Draws the body of one trip-overview card as a single row. It holds a fixed track icon, a gap,
 * and a column whose contents depend on which nullable arguments are given. The column always
 * shows the instruction. It adds the road distance beside the instruction, a badge line beneath,
 * and an energy chip only for BEV, each when present. The composable holds no state, so each
 * recomposition redraws purely from its arguments.
 */
package technology.veltenor.cat.navigation.ui.vw.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s04
import com.daldazo.ui.s12
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.vwdLabel14Regular
import com.daldazo.ui.vwdLabel16Regular
import com.daldazo.ui.vwdTitle16Regular

import technology.veltenor.cat.navigation.routing.domain.VehicleEngineType
import technology.veltenor.cat.navigation.ui.vw.R

/**
 * Body of a trip-overview card: the segment's track icon, the instruction with the road distance
 * beside it, the badge text below, and for BEV a chip with the energy icon and the road-sign label.
 */
@Composable
fun InstructionDetails(
    imageResourceId: Int,
    roadDistance: String?,
    vehicleEngineType: VehicleEngineType?,
    instruction: String,
    badgeText: String?,
    painter: Painter?,
    roadSignLabel: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = s20, top = 18.dp, end = s20, bottom = s20),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(imageResourceId),
            contentDescription = "Location Segment Track Icon",
            modifier = Modifier.size(s24),
        )
        Spacer(Modifier.size(s20))
        Column(
            modifier = Modifier.padding(top = 2.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With weights 3f and 1f and fill = false, each text takes only the width it needs
                // but is capped at its share when space runs short. Example: with 400dp left, the
                // instruction gets at most 300dp before ellipsizing and the distance at most
                // 100dp. The distance sets no overflow, so it is clipped rather than ellipsized.
                Text(
                    text = instruction,
                    modifier = Modifier.weight(3f, fill = false),
                    color = VwdTheme.semColors.foregroundPrimaryVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = vwdTitle16Regular,
                )
                // SpaceBetween pushes the distance to the row's end. Without a distance, the
                // instruction alone sits at the start.
                if (roadDistance != null) {
                    Text(
                        text = roadDistance,
                        modifier = Modifier.weight(1f, fill = false),
                        color = VwdTheme.semColors.foregroundPrimaryVariant,
                        maxLines = 1,
                        style = vwdLabel16Regular,
                    )
                }
            }
            // The 2dp spacer lives inside this branch, so no gap is left under the instruction
            // when there is no badge.
            if (badgeText != null) {
                Spacer(Modifier.size(2.dp))
                Text(
                    text = badgeText,
                    color = VwdTheme.semColors.foregroundSubdued,
                    maxLines = 1,
                    style = vwdLabel14Regular,
                )
            }
            // A null engine type, or any type other than BEV, hides the whole chip, and
            // roadSignLabel is then not drawn.
            if (vehicleEngineType == VehicleEngineType.BEV) {
                Spacer(Modifier.size(s12))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null painter falls back to the energy drawable. The test tag "BodyIcon"
                    // lets UI tests find this icon through semantics.
                    Icon(
                        painter = painter ?: painterResource(R.drawable.icon_energy),
                        contentDescription = "Chip Icon",
                        modifier = Modifier.size(s12).semantics { testTag = "BodyIcon" },
                        tint = VwdTheme.semColors.foregroundPrimaryVariant,
                    )
                    Spacer(Modifier.size(s04))
                    Text(
                        text = roadSignLabel,
                        color = VwdTheme.semColors.foregroundPrimaryVariant,
                        maxLines = 1,
                        style = vwdLabel14Regular,
                    )
                }
            }
        }
    }
}
