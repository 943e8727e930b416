/*
 * Renders one list entry as two rows of text. The top row shows the entry's label on the left and,
 * when present, value1 as a neutral right-aligned label. The bottom row shows an optional
 * description on the left and an optional value2 on the right. In each row a weighted Spacer
 * pushes the trailing item to the far edge. Null optional fields are not drawn at all, and every
 * text is limited to one line.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s12
import com.daldazo.ui.content.Text
import com.daldazo.ui.status.LabelRightAligned
import com.daldazo.ui.status.LabelRightAlignedType
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.lists.lst11.LST11Entry

/**
 * The caller's modifier is extended with zero horizontal and s12 vertical padding, so width and
 * outer placement stay with the caller.
 */
@Composable
fun ListItemWithMultipleValuesV2(
    entry: LST11Entry,
    modifier: Modifier
) {

    Column(
        modifier = modifier.padding(horizontal = 0.dp, vertical = s12),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = AnnotatedString(entry.label),
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                maxLines = 1,
                style = VwdTheme.typography.vwdLabel16Regular
            )

            // weight(1f) takes all width left over in the Row after the label, which moves value1
            // to the right edge however short it is.
            Spacer(modifier = Modifier.weight(1f))

            // Value1
            entry.value1?.let {
                LabelRightAligned(
                    text = AnnotatedString(it),
                    type = LabelRightAlignedType.Neutral
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // If description is null, the Spacer below still fills the row, so value2 keeps its
            // place at the right edge.
            entry.description?.let {
                Text(
                    text = AnnotatedString(it),
                    color = VwdTheme.semColors.foregroundSubdued,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = VwdTheme.typography.vwdLabel14Regular
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            // Value2
            entry.value2?.let {
                // Ellipsis with maxLines 1 keeps a long value2 to a single shortened line instead
                // of letting it wrap under the description.
                Text(
                    text = AnnotatedString(it),
                    color = VwdTheme.semColors.foregroundSubdued,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = VwdTheme.typography.vwdLabel14Regular
                )
            }
        }
    }
}
