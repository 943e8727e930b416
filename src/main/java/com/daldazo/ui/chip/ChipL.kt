/*
 * Renders the L-orientation chip: the public ChipL maps its text fields and flags onto a
 * lower-level ChipL overload, which hands a ChipLColors value to ChipLContent through its trailing
 * lambda. ChipLContent places an optional caller slot and MainContent side by side in a row, then
 * puts an optional full-width description below them. MainContent positions the headline, label,
 * subline and sublabel with a ConstraintLayout whose JSON constraint set circleConstraintSet
 * builds from which of those strings are non-null, so the emitted texts and the constraint entries
 * must stay in step. Two preview composables render fixed sample chips on a primary or secondary
 * background.
 */
package com.daldazo.ui.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import chipl.ChipLLayoutId
import app.chiplayout.ChipLPreviewVariant
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.utils.VerticalSpacer
import theme.foregroundPrimaryColor
import theme.foregroundSecondaryColor

/**
 * Vwd chip orientation L.
 *
 * @param headline Headline description text.
 * @param modifier The [Modifier] to be applied to the component.
 * @param label Label description text.
 * @param subLine Subline description text.
 * @param subLabel Sublabel description text.
 * @param description Details text.
 * @param selected A boolean indicating whether the chip is selected.
 * @param subdued A boolean indicating whether the chip is subdued. Defaults to false.
 * @param enabled A boolean indicating whether the chip is enabled. Defaults to `true`.
 * @param isOnSecondary A boolean indicating whether the chip is placed on a secondary background.
 * Defaults to [VwdTheme.semColors.isOnSecondary].
 * @param onAction An optional lambda function that will be invoked when the chip is clicked.
 * Defaults to an empty lambda.
 * @param chipModifier The [Modifier] to be applied to the chip.
 * Defaults to `Modifier.padding(20.dp)`.
 * @param colorsContent The custom content to be displayed in the chip.
 * Receives [ChipLColors] as a parameter.
 * Defaults to `null`.
 */
@Composable
fun ChipL(
    headline: String,
    modifier: Modifier = Modifier,
    label: String? = null,
    subLine: String? = null,
    subLabel: String? = null,
    description: String? = null,
    selected: Boolean = false,
    subdued: Boolean = false,
    enabled: Boolean = true,
    isOnSecondary: Boolean = VwdTheme.semColors.isOnSecondary,
    onAction: (() -> Unit)? = {},
    chipModifier: Modifier = Modifier.padding(20.dp),
    colorsContent: (@Composable (ChipLColors) -> Unit)? = null
) {
    // A null onAction becomes an empty lambda, so the inner overload always receives a non-null
    // onClick, and isOnSecondary is passed on under the name inverse.
    ChipL(
        onClick = onAction ?: {},
        modifier = modifier,
        selected = selected,
        subdued = subdued,
        enabled = enabled,
        inverse = isOnSecondary
    ) {
        // Here it is the colour set supplied by the inner ChipL; chipModifier (20 dp padding by
        // default) goes to the content column, while modifier stays on the outer chip.
        ChipLContent(
            headline = headline,
            modifier = chipModifier,
            label = label,
            subLine = subLine,
            subLabel = subLabel,
            description = description,
            colors = it,
            content = colorsContent
        )
    }
}

/**
 * Renders five sample chips spaced 4 dp apart. The selected argument selects no chip: it picks the
 * secondary or primary background and is passed as isOnSecondary, so the chip colours match the
 * surface they sit on, while each chip's own selection comes from its variant.
 */
@Composable
fun ChipLBasePreviewContent(selected: Boolean) {
    Column(
        modifier = Modifier
            .background(
                if (selected) {
                    VwdTheme.semColors.backgroundSecondary
                } else {
                    VwdTheme.semColors.backgroundPrimary
                }
            )
            .padding(horizontal = 20.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The variants go from headline only up to every field filled, including subdued and a
        // long description, so one preview shows how the layout reacts as optional fields appear.
        for (item in sequenceOf(
            ChipLPreviewVariant("Default", null, null, false, null, false, null),
            ChipLPreviewVariant("Default", "Label", null, false, null, false, null),
            ChipLPreviewVariant("Selected", "Label", "Subline", true, null, false, null),
            ChipLPreviewVariant(
                "Selected",
                "Label - long text example",
                "Subline - long text example",
                true,
                "Sublabel",
                false,
                null
            ),
            ChipLPreviewVariant(
                "SelectedSubdued",
                "Label",
                "Subline",
                true,
                "Sublabel",
                true,
                "Long description example text. Lorem ipsum dolor sit amet, consetetur sadips, sed do eiusmod tempor incididunt."
            )
        )) {
            ChipL(
                headline = item.headline,
                label = item.label,
                subLine = item.subLine,
                subLabel = item.subLabel,
                description = item.description,
                selected = item.selected,
                subdued = item.subdued,
                enabled = true,
                isOnSecondary = selected,
                onAction = {}
            )
        }
    }
}

/**
 * Uses the same background and isOnSecondary handling as the base preview, but both chips pass
 * colorsContent, which exercises the leading slot in the row and the indented description.
 */
@Composable
fun ChipLIconPreviewContent(selected: Boolean) {
    Column(
        modifier = Modifier
            .background(
                if (selected) {
                    VwdTheme.semColors.backgroundSecondary
                } else {
                    VwdTheme.semColors.backgroundPrimary
                }
            )
            .padding(horizontal = 20.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ChipL(
            headline = "Selected",
            label = "Label",
            subLine = "Subline",
            selected = true,
            enabled = true,
            isOnSecondary = selected,
            onAction = {},
            colorsContent = { PreviewIcon(selected) }
        )
        ChipL(
            headline = "SelectedSubdued",
            label = "Label",
            subLine = "Subline",
            subLabel = "Sublabel",
            description = "Long description example text. Lorem ipsum dolor sit amet, consetetur sadips, sed do eiusmod tempor incididunt.",
            selected = true,
            subdued = true,
            isOnSecondary = selected,
            onAction = {},
            colorsContent = { PreviewIcon(selected) }
        )
    }
}

/**
 * Placeholder icon with 20 dp end padding that ignores the ChipLColors it could receive; its tint
 * follows the background choice instead, secondary foreground on the secondary surface and primary
 * foreground otherwise.
 */
@Composable
private fun PreviewIcon(selected:Boolean){
    Icon(
        painter = painterResource(id = R.drawable.ic_placeholder_24),
        contentDescription = null,
        modifier = Modifier.padding(end = 20.dp),
        tint = if (selected) {
            VwdTheme.foregroundSecondaryColor()
        } else {
            VwdTheme.foregroundPrimaryColor()
        },
    )
}

/**
 * Lays out one chip body as a top-aligned column: a vertically centred row of the optional slot
 * followed by MainContent, then the description when it is present.
 */
@Composable
private fun ChipLContent(
    headline: String,
    modifier: Modifier,
    label: String?,
    subLine: String?,
    subLabel: String?,
    description: String?,
    colors: ChipLColors,
    content: (@Composable (ChipLColors) -> Unit)?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The slot receives the same colors as the texts, so custom leading content can match
            // them; when it is null, nothing precedes MainContent.
            content?.invoke(colors)
            MainContent(
                headline,
                label,
                subLine,
                subLabel,
                colors
            )
        }
        // A null description emits neither the spacer nor the text, so no 8 dp gap is left under
        // the main row.
        description?.let {
            VerticalSpacer(8.dp)
            // Start padding is 0 dp without a slot and a fixed 44 dp with one, so the description
            // begins after the leading content; the 44 dp does not measure the slot, so a wider or
            // narrower slot will not line up.
            Text(
                text = it,
                color = colors.subContent,
                style = VwdTheme.typography.vwdBody14Regular,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = if (content == null) 0.dp else 44.dp)
            )
        }
    }
}

/**
 * Headline and label use the content colour and the 16 label style, while subline and sublabel use
 * subContent and the 14 style; label and sublabel are end-aligned so they sit on the right.
 */
@Composable
private fun MainContent(
    headline: String,
    label: String?,
    subLine: String?,
    subLabel: String?,
    colors: ChipLColors
) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // The constraint set is rebuilt from the same four values each time MainContent composes,
        // so a null optional text gets neither a composable nor a constraint entry.
        ConstraintLayout(constraintSet = circleConstraintSet(
            headline = headline,
            label = label,
            subLine = subLine,
            subLabel = subLabel
        )) {
            Text(
                text = headline,
                color = colors.content,
                style = VwdTheme.typography.vwdLabel16Regular,
                modifier = Modifier.layoutId(ChipLLayoutId.Headline)
            )
            // Each optional text is emitted only when non-null, matching the conditional blocks in
            // circleConstraintSet.
            label?.let {
                Text(
                    text = it,
                    color = colors.content,
                    style = VwdTheme.typography.vwdLabel16Regular,
                    textAlign = TextAlign.End,
                    modifier = Modifier.layoutId(ChipLLayoutId.Label)
                )
            }
            subLine?.let {
                Text(
                    text = it,
                    color = colors.subContent,
                    style = VwdTheme.typography.vwdLabel14Regular,
                    modifier = Modifier.layoutId(ChipLLayoutId.SubLine)
                )
            }
            subLabel?.let {
                Text(
                    text = it,
                    color = colors.subContent,
                    style = VwdTheme.typography.vwdLabel14Regular,
                    textAlign = TextAlign.End,
                    modifier = Modifier.layoutId(ChipLLayoutId.SubLabel)
                )
            }
        }
    }
}

/**
 * Builds ConstraintSet JSON from only the nullness of the inputs; the string contents are never
 * inserted. The headline is always pinned top-start with spread width, and each optional block is
 * appended only for a non-null value. Each block begins with its own comma, so the object stays
 * well formed for any subset of fields. The subline goes under the headline at the start side with
 * spread width. The subLabel goes at the end side under the label, or under the headline when the
 * label is null: label = null with subLabel = "Sublabel" yields top: ['headline', 'bottom', 0, 0].
 */
internal fun circleConstraintSet(
    headline: String,
    label: String?,
    subLine: String?,
    subLabel: String?
) = ConstraintSet(
    """{
        headline: {
          width: 'spread', 
          start: ['', 'start', 0, 0],
          top: ['', 'top', 0, 0]
        }
        ${
        if (label != null) {
            """,
        label: {
          end: ['', 'end', 0, 0],
          top: ['', 'top', 0, 0]        
        }
        """
        } else {
            ""
        }
    }
        ${
        if (subLine != null) {
            """,
        subline: {
          start: ['', 'start', 0, 0],
          top: ['headline', 'bottom', 0, 0],
          width: 'spread'        
        }
        """
        } else {
            ""
        }
    }
        ${
        if (subLabel != null) {
            """,
        subLabel: {
          end: ['', 'end', 0, 0],
          top: ['${if (label != null) "label" else "headline"}', 'bottom', 0, 0]        
        }
        """
        } else {
            ""
        }
    }
    }"""
)
