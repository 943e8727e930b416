/*
 * Two stateless composables for the charging filter rows. ChargingOperatorRowContent places a
 * title and a badge side by side when the badge is narrow enough, and stacks them otherwise. The
 * caller measures the badge in pixels and passes that width with the density and the available
 * width. ChargingPowerSelectorContent draws a single-choice segmented row from a list of power
 * segments. The caller owns the selected index and gets each press back through the callback, so a
 * selection shows only once the caller recomposes with a new index.
 */
package technology.veltenor.cat.navigation.ui.vw.bridevio

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s08
import com.daldazo.ui.s20
import kotlinx.collections.immutable.ImmutableList
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerSegment
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerType

/**
 * Title and badge (the selected operators) of the charging operators row. [labelWidth] is the
 * badge's measured width in pixels; while it fits into the width the title leaves ([maxWidth]
 * less the title's own share, taken as half), both stand on one line, else the badge goes under
 * the title and is cut off after one line.
 */
@Composable
internal fun ChargingOperatorRowContent(
    title: String,
    badge: String,
    labelWidth: Int,
    maxWidth: Dp,
    density: Density,
) {
    // The pixel width only converts correctly with the density the badge was measured under; a
    // different density skews the fit test below.
    val badgeWidth = with(density) { labelWidth.toDp() }
    // The s08 gap is counted because the Row puts it between title and badge. Example: with
    // maxWidth 320dp the budget is 160dp, so a 150dp badge goes side by side only if s08 is at
    // most 10dp; otherwise the layout stacks.
    if (badgeWidth + s08 <= maxWidth / 2) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f lets the title take whatever width the badge and gap leave and ellipsize
            // there, while the badge keeps its full width. The badge needs no overflow handling
            // because the check above already guaranteed it fits.
            Text(
                text = title,
                style = VwdTheme.typography.vwdLabel16Regular,
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f),
            )
            Spacer(modifier = Modifier.width(s08))
            Text(
                text = badge,
                style = VwdTheme.typography.vwdLabel16Regular,
                color = VwdTheme.semColors.foregroundSecondary,
                maxLines = 1,
            )
        }
    } else {
        // When the badge is too wide, each text gets its own line and ellipsizes at one line.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = title,
                style = VwdTheme.typography.vwdLabel16Regular,
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = badge,
                style = VwdTheme.typography.vwdLabel16Regular,
                color = VwdTheme.semColors.foregroundSecondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * One segmented button per charging power segment; the button at [selectedIndex] is selected and
 * a press hands the segment's type to [onChargingPowerSelected]. The label is the segment's
 * label, bold while selected (as the compiled label lambda in app/compose/ComposeFunction kind 1
 * draws it).
 */
@Composable
internal fun ChargingPowerSelectorContent(
    modifier: Modifier,
    segments: ImmutableList<ChargingPowerSegment>,
    selectedIndex: Int,
    onChargingPowerSelected: (ChargingPowerType) -> Unit,
) {
    // Padding comes before fillMaxWidth, so the buttons fill the width inside the horizontal s20
    // inset rather than the full width.
    SingleChoiceSegmentedButtonRow(modifier = modifier.padding(horizontal = s20).fillMaxWidth()) {
        // An empty list gives an empty row. A selectedIndex outside 0 until size, such as -1,
        // matches no index, so no button is selected.
        segments.forEachIndexed { index, segment ->
            val isSelected = index == selectedIndex
            // itemShape uses the position and the count to round only the outer ends of the first
            // and last buttons. Active and inactive containers share one colour, so selection
            // shows only through the content and label style. A press reports the segment's type
            // even when it is already selected.
            SegmentedButton(
                selected = isSelected,
                onClick = { onChargingPowerSelected(segment.type) },
                modifier = Modifier.fillMaxHeight(),
                shape = SegmentedButtonDefaults.itemShape(index = index, count = segments.size),
                colors = SegmentedButtonDefaults.colors(
                    activeContainerColor = VwdTheme.semColors.backgroundPrimary,
                    activeContentColor = VwdTheme.semColors.foregroundPrimary,
                    inactiveContainerColor = VwdTheme.semColors.backgroundPrimary,
                    inactiveContentColor = VwdTheme.semColors.foregroundPrimaryVariant,
                ),
                border = BorderStroke(width = 1.dp, color = VwdTheme.semColors.linePrimary),
                label = {
                    Text(
                        text = segment.label,
                        style = if (isSelected) {
                            VwdTheme.typography.vwdLabel14Bold
                        } else {
                            VwdTheme.typography.vwdLabel14Regular
                        },
                        color = if (isSelected) {
                            VwdTheme.semColors.foregroundPrimary
                        } else {
                            VwdTheme.semColors.foregroundPrimaryVariant
                        },
                        maxLines = 1,
                    )
                },
            )
        }
    }
}
