/*
 * Draws one stop's marker for a vertical route list: a track segment above, the stop icon, and a
 * track segment below, stacked and centred in a column. The isFirst and isLast flags choose which
 * ends get a track and which icon style is used, so the caller must set them per row from the
 * stop's position.
 */
package technology.veltenor.cat.navigation.ui.vw.tripedit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s04
import com.daldazo.ui.s12
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import technology.veltenor.cat.navigation.ui.core.tripsummary.components.PlannedRouteTrack
import technology.veltenor.cat.navigation.ui.core.tripsummary.components.PlannedRouteTrackStyle

/**
 * testTag serves as both the semantics test tag and the icon's content description, so
 * accessibility services read the same string that tests match on.
 */
@Composable
fun StopoverIconAndTracks(
    iconPainter: Painter,
    tint: Color,
    isFirst: Boolean,
    isLast: Boolean,
    testTag: String
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A first stop has nothing before it, so a spacer of the same s20 height replaces the
        // upper track and keeps the icon at the same vertical offset as in other rows.
        if (!isFirst) {
            PlannedRouteTrack(plannedRouteTrackStyle = PlannedRouteTrackStyle.SOLID, height = s20, tint = VwdTheme.semColors.foregroundPrimary)
        } else {
            Spacer(modifier = Modifier.height(s20))
        }
        // End stops show the icon at full s24 size in its own colours and ignore tint. A single
        // stop with both flags true also takes this branch and gets spacers on both sides.
        if (isFirst || isLast) {
            Icon(
                modifier = Modifier
                    .size(s24)
                    .semantics {
                        // Exposing the tag as a resource id lets the test frameworks locate the
                        // icon by that id.
                        testTagsAsResourceId = true
                        this.testTag = testTag
                    },
                painter = iconPainter,
                contentDescription = testTag,
                tint = Color.Unspecified
            )
        } else {
            // Intermediate stops get a small circle. The s04 padding is applied before the
            // background, so the circle is drawn inside the padded s24 box and the s12 icon is
            // centred on it in the given tint.
            Box(modifier = Modifier
                .size(s24)
                .padding(s04)
                .background(VwdTheme.semColors.backgroundSecondary, CircleShape),
                contentAlignment = Alignment.Center)
            {
                Icon(
                    modifier = Modifier
                        .size(s12)
                        .semantics {
                            testTagsAsResourceId = true
                            this.testTag = testTag
                        },
                    painter = iconPainter,
                    contentDescription = testTag,
                    tint = tint
                )
            }

        }
        // This mirrors the top check: the last stop ends the column with a spacer instead of a
        // track.
        if (!isLast) {
            PlannedRouteTrack(plannedRouteTrackStyle = PlannedRouteTrackStyle.SOLID, height = s20, tint = VwdTheme.semColors.foregroundPrimary)
        } else {
            Spacer(modifier = Modifier.height(s20))
        }
    }

}
