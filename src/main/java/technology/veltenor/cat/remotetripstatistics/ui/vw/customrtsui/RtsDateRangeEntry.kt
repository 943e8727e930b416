/*
 * Compose UI for a full-width row with a title at the start and a rounded, bordered, clickable
 * chip at the end that forwards taps to the caller. RtsDateRangeEntry lays out the row and passes
 * its chip text and callback straight to RtsChip. Neither holds state, so the caller changes the
 * shown text by recomposing with new chipText.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.customrtsui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s12
import com.daldazo.ui.s20

/**
 * Stroke width of the chip outline, drawn along the same rounded shape as the background.
 */
private val borderWidth = 1.5.dp
private val verticalPadding = 6.dp

@Composable
internal fun RtsDateRangeEntry(
    entryTitle: String,
    chipText: String,
    chipOnClick: () -> Unit
) {
    // SpaceBetween pushes the title to the start and the chip to the end, whatever the title
    // length.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(s20),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = AnnotatedString(entryTitle)
        )

        RtsChip(text = chipText, onClick = chipOnClick)
    }
}

@Composable
internal fun RtsChip(
    text: String,
    onClick: () -> Unit
) {
    // Modifier order matters here: clip comes before clickable so the tap ripple stays inside the
    // rounded shape. Padding comes after clickable, so the padded area around the text also takes
    // taps.
    Row(
        modifier = Modifier
            .background(
                color = VwdTheme.semColors.foregroundSecondary,
                shape = RoundedCornerShape(s20)
            )
            .clip(RoundedCornerShape(s20))
            .border(
                width = borderWidth,
                color = VwdTheme.semColors.linePrimary,
                shape = RoundedCornerShape(s20)
            )
            .clickable { onClick() }
            .padding(horizontal = s12, vertical = verticalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = AnnotatedString(text),
            color = VwdTheme.semColors.foregroundPrimary,
            style = VwdTheme.typography.vwdLabel14Regular
        )
    }
}
