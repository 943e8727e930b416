/*
 * Draws one text-style button for an action, with its label, enabled state and icons taken from
 * the given ACTButtonAppearance; a click runs the supplied action. The caller's modifier goes on
 * the inner full-width row, not on the outer column.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.action

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daldazo.ui.s20
import com.daldazo.ui.button.TextButton

import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ACTButtonAppearance
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.helper.leadingIcon
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.helper.trailingIcon

@Composable
fun SingleActionLowestEmphasis(
    modifier: Modifier = Modifier,
    appearance: ACTButtonAppearance,
    action: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row carries the caller's modifier, stretches to full width and insets the button by
        // s20 on each side, placing it at the start and centring it vertically.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = s20, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only 13dp of vertical padding is added here, so the horizontal inset comes from the
            // row alone; the appearance's loading flag is not passed to this button.
            TextButton(
                text = appearance.title,
                modifier = Modifier.padding(start = 0.dp, top = 13.dp, end = 0.dp, bottom = 13.dp),
                enabled = appearance.isEnabled,
                leadingIcon = appearance.leadingIcon,
                trailingIcon = appearance.trailingIcon,
                onClick = action
            )
        }
    }
}
