/*
 * Renders a titled summary block as one vertical column: an optional subdued heading, a title row
 * with an optional right-aligned end label, one single-line label/value row per item, and an
 * optional divider at the bottom. Gaps between sections are added only when the content around
 * them exists, so there is no trailing gap after the last row and no extra gap when the list is
 * empty.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.data

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s12
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s24

import technology.veltenor.cat.remotetripstatistics.ui.base.model.DAT25Item

/**
 * Only label is always shown; a null topLabel or endLabel drops that text, and a null topLabel
 * also drops the gap below it.
 */
@Composable
fun DataBlockContainerWithSummarizedData(
    modifier: Modifier = Modifier,
    topLabel: String? = null,
    label: String,
    endLabel: String? = null,
    listItems: List<DAT25Item>,
    showDivider: Boolean = true,
) {
    // The caller's modifier comes first in the chain, so full width and the s20 horizontal padding
    // are always applied on top of it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading and its s16 gap appear together or not at all.
        topLabel?.let {
            Text(
                text = AnnotatedString(topLabel),
                color = VwdTheme.semColors.foregroundSubdued,
                style = VwdTheme.typography.vwdLabel14Regular,
                textAlign = TextAlign.Start,
            )
            Spacer(Modifier.height(s16))
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = AnnotatedString(label),
                color = VwdTheme.semColors.foregroundPrimary,
                style = VwdTheme.typography.vwdTitle20Regular,
            )
            // The weighted spacer takes all leftover width, which pushes endLabel to the right
            // edge even when the title is short.
            Spacer(Modifier.weight(1f))
            endLabel?.let {
                Text(
                    text = AnnotatedString(endLabel),
                    color = VwdTheme.semColors.foregroundPrimary,
                    style = VwdTheme.typography.vwdTitle20Regular,
                    textAlign = TextAlign.End,
                    maxLines = 1,
                )
            }
        }

        Spacer(Modifier.height(s16))

        // key is the item index and is used only to leave out the gap after the final row; for
        // example, three items get two s12 gaps.
        listItems.forEachIndexed { key, item ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Both texts are limited to one line with an ellipsis, so long labels or values
                // are cut short instead of wrapping.
                Text(
                    text = AnnotatedString(item.label),
                    color = VwdTheme.semColors.foregroundSubdued,
                    style = VwdTheme.typography.vwdLabel14Regular,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(Modifier.weight(1f))
                Text(
                    text = AnnotatedString(item.value),
                    color = VwdTheme.semColors.foregroundSubdued,
                    style = VwdTheme.typography.vwdLabel14Regular,
                    textAlign = TextAlign.End,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            if (key != listItems.lastIndex) {
                Spacer(Modifier.height(s12))
            }
        }

        // With an empty list, the s16 gap after the title row is followed directly by the divider
        // or by the end of the column.
        if (listItems.isNotEmpty()) {
            Spacer(Modifier.height(s16))
        }

        // When showDivider is false, the column ends right after the items, with no bottom s24
        // gap.
        if (showDivider) {
            HorizontalDivider(color = VwdTheme.semColors.linePrimary)
            Spacer(Modifier.height(s24))
        }
    }
}
