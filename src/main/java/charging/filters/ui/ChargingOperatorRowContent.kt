package charging.filters.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s08

/**
 * occupiedWidthPx is in pixels and is turned into dp through density; maxWidth comes from the
 * enclosing BoxWithConstraints.
 */
@Composable
private fun BoxWithConstraintsScope.ChargingOperatorRow(
    density: Density,
    occupiedWidthPx: Int,
    label: String,
    suffix: String,
) {
    // Width left for the label after the occupied width and the gap before the suffix.
    val reservedWidth = maxWidth - with(density) { occupiedWidthPx.toDp() } - s08
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The label is capped at reservedWidth, and a longer single-line label is cut with an
        // ellipsis rather than drawing past its box.
        Text(
            text = label,
            modifier = Modifier.widthIn(max = reservedWidth),
            style = VwdTheme.typography.vwdLabel16Regular,
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The gap is s08, the same amount already subtracted in reservedWidth; an empty label gets
        // no gap.
        if (label.isNotEmpty()) {
            Spacer(Modifier.width(s08))
        }

        Text(
            text = suffix,
            style = VwdTheme.typography.vwdLabel16Regular,
            color = VwdTheme.semColors.foregroundPrimaryVariant,
        )
    }
}
