/*
 * Draws one list row from an LST20Entry: an optional icon, a label with an optional description,
 * and an accessory, with optional gaps and a divider. ListItemWithStatusAndActionV2 wraps
 * ListItemContent in a column padded by s20 and adds the spacers and divider. ListItemContent
 * measures the label off screen with a TextMeasurer to learn its line count. The width limit for
 * that measurement comes from an empty weighted box and is then narrowed to the label column's
 * reported width. The line count and the presence of a description pick the text column's top
 * padding, and a tap anywhere on the row runs the accessory's action.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s20

import technology.veltenor.cat.core.helpers.contentDescription
import technology.veltenor.cat.core.helpers.painter
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.lists.lst20.LST20Entry
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.helper.VwAccessory

/**
 * Reads showDivider and icon straight from the entry through with(entry); the gaps and divider are
 * added below the content, in a fixed order.
 */
@Composable
fun ListItemWithStatusAndActionV2(
    entry: LST20Entry,
    modifier: Modifier = Modifier,
    spaceAbove: Boolean = true,
    spaceBelow: Boolean = false
) =
    with(entry) {
        Column(
            modifier = modifier.padding(horizontal = s20),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ListItemContent(entry = entry, modifier = Modifier.fillMaxWidth())
            if (spaceAbove) {
                // This 15 dp gap sits between the content and the divider, not above the content.
                Spacer(Modifier.size(15.dp))
            }
            if (showDivider) {
                // With an icon the divider starts 44 dp in; without one it spans the full padded
                // width.
                Divider(
                    modifier = Modifier.padding(start = if (icon != null) 44.dp else 0.dp),
                    color = VwdTheme.semColors.linePrimary
                )
            }
            if (spaceBelow) {
                Spacer(Modifier.height(s20))
            }
        }
    }

@Composable
fun ListItemContent(
    entry: LST20Entry,
    modifier: Modifier
) {
    // Remembered so the clickable row keeps the same interaction source across recompositions.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    val textMeasurer: TextMeasurer = rememberTextMeasurer()

    val textStyle: TextStyle = VwdTheme.typography.vwdLabel16Regular

    // Starts as default Constraints(), with no width limit, until the weighted box writes its own
    // constraints.
    val textConstraints = remember { mutableStateOf(Constraints()) }

    // Width of the label column once it has been laid out.
    val labelWidth = remember { mutableStateOf<Int?>(null) }

    // Measures the label to decide the top padding of the text column by its line count.
    val textLayoutResult = remember(entry.label, textConstraints.value) {
        textMeasurer.measure(
            entry.label,
            textStyle,
            constraints = textConstraints.value,
        )
    }

    Box(contentAlignment = Alignment.TopStart) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This empty box draws nothing. It exists to capture its layout constraints, narrowed to
            // the label column's width once known, which key the label measurement above, so each
            // new value re-runs the measurement.
            BoxWithConstraints(modifier = Modifier.weight(6f)) {
                // While labelWidth is null the box's own constraints are used. Once the column
                // reports a width, say 240 px, the limit becomes Constraints(maxWidth = 240), and
                // the label is measured again at that width.
                textConstraints.value = labelWidth.value?.let { Constraints(maxWidth = it) } ?: constraints
            }
        }

        // Indication is null, so a tap shows no ripple but still calls entry.accessory.action.
        // IntrinsicSize.Max lets the column's fillMaxHeight stretch to the tallest child in the
        // row.
        Row(
            modifier = modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = entry.accessory.action
                )
                .height(IntrinsicSize.Max)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier.padding(top = 20.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // With no icon the box stays empty, and the label starts at the row's left edge.
                entry.icon?.let {
                    Icon(
                        painter = it.painter(),
                        contentDescription = it.contentDescription(),
                        modifier = Modifier.padding(end = 20.dp),
                        tint = VwdTheme.semColors.foregroundPrimary,
                    )
                }
            }

            // A label alone on one line gets 20 dp of top padding, matching the icon and accessory
            // offset. A label that wraps to two lines, or any entry with a description, gets 12
            // dp. onSizeChanged stores the column width that narrows the measurement.
            Column(
                modifier = Modifier
                    .weight(6f)
                    .padding(
                        top = if (entry.description == null && textLayoutResult.lineCount == 1) {
                            20.dp
                        } else {
                            12.dp
                        }
                    )
                    .fillMaxHeight()
                    .onSizeChanged { labelWidth.value = it.width },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // Uses the same style as textStyle, so the measured line count matches the text
                // drawn here.
                Text(
                    text = entry.label,
                    style = VwdTheme.typography.vwdLabel16Regular,
                    modifier = Modifier.padding(bottom = 2.dp)
                )

                // The description adds 12 dp below itself, which balances the 12 dp top padding
                // chosen above.
                entry.description?.let {
                    Text(
                        text = it,
                        style = VwdTheme.typography.vwdLabel14Regular,
                        color = VwdTheme.semColors.disabledOnSubduedEmphasis,
                        modifier = Modifier.padding(bottom = 12.dp),
                    )
                }
            }

            // The 20 dp top offset lines the accessory up with the icon.
            Row(
                modifier = Modifier.padding(top = 20.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                VwAccessory(entry.accessory)
            }
        }
    }
}
