/*
 * Draws a full-width row of segmented buttons, one per charging power segment, with the one at
 * selectedIndex shown as active. The selection is not held here: a tap passes that button's
 * segment to onSelect, and the highlight moves only when the caller supplies a new selectedIndex.
 * Active and inactive buttons share one background colour and differ only in text colour.
 */
package charging.filters.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import kotlinx.collections.immutable.ImmutableList
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerSegment

/**
 * selectedIndex is matched against list positions, so a value outside 0 until segments.size, such
 * as -1, leaves every button unselected.
 */
@Composable
private fun AnimatedVisibilityScope.ChargingPowerSelector(
    segments: ImmutableList<ChargingPowerSegment>,
    selectedIndex: Int,
    onSelect: (ChargingPowerSegment) -> Unit,
) {
    SingleChoiceSegmentedButtonRow(modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth()) {
        // itemShape gets the position and the total count so that only the outer ends of the row
        // are rounded; with three segments, index 0 rounds the start side and index 2 the end
        // side.
        segments.forEachIndexed { i, segment ->
            val isSelected = i == selectedIndex
            // onClick also fires for the button that is already selected, so onSelect can receive
            // the current segment again.
            SegmentedButton(
                selected = isSelected,
                onClick = { onSelect(segment) },
                modifier = Modifier.fillMaxHeight(),
                shape = SegmentedButtonDefaults.itemShape(index = i, count = segments.size),
                colors =
                SegmentedButtonDefaults.colors(
                    activeContainerColor = VwdTheme.semColors.backgroundPrimary,
                    activeContentColor = VwdTheme.semColors.foregroundPrimary,
                    inactiveContainerColor = VwdTheme.semColors.backgroundPrimary,
                    inactiveContentColor = VwdTheme.semColors.foregroundPrimaryVariant,
                ),
                border = BorderStroke(width = 1.dp, color = VwdTheme.semColors.linePrimary),
                label = {
                    Text(
                        text = stringResource(id = segment.nameRes),
                        style = VwdTheme.typography.vwdLabel16Regular,
                    )
                },
            )
        }
    }
}
