package com.daldazo.ui.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.TextButton
import com.daldazo.ui.button.icon.TrailingIcon
import com.daldazo.ui.content.LineDivider
import com.daldazo.ui.content.LineStrength
import com.daldazo.ui.content.Text
import com.daldazo.ui.s04
import com.daldazo.ui.s12
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s44
import com.daldazo.ui.utils.HorizontalSpacer
import com.daldazo.ui.utils.VerticalSpacer

/**
 * Displays a headline with a chevron-icon that is pointing in the direction in which the box will collapse or expand.
 *
 * @param headline [String] Headline text
 * @param contentText [String] body texts
 * @param showMoreText [String] text expanding the text
 * @param showLessText [String] text collapsing the text
 * @param modifier [Modifier] Modifier to be applied to the accordion
 * @param contentPadding [PaddingValues] padding applied to the headline, the expandable content and the divider
 * @param collapsedMaxLines [Int] max lines in collapsed state
 * @param initiallyExpanded [Boolean] initial value for expanded; used as the expanded state when [onClick] is provided
 * @param highlighted [Boolean] slight indentation of text
 * @param icon [Painter] Headline icon
 * @param showDivider [Boolean] if the divider should be shown
 * @param emphasized [Boolean] if the text should be presented more emphasised
 * @param onClick [() -> Unit] headline click handler; when null the accordion keeps its own expanded state
 * @param onTextLayoutResult [(String) -> Unit] receives information about the laid out content text
 **/
@Composable
fun Accordion(
    headline: String,
    contentText: String,
    showMoreText: String,
    showLessText: String,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    collapsedMaxLines: Int = DefaultCollapsedMaxLines,
    initiallyExpanded: Boolean = false,
    highlighted: Boolean = false,
    icon: Painter? = null,
    showDivider: Boolean = true,
    emphasized: Boolean = false,
    onClick: (() -> Unit)? = null,
    onTextLayoutResult: (String) -> Unit = {}
) {
    val internalExpanded = remember { mutableStateOf(initiallyExpanded) }
    // With onClick supplied, initiallyExpanded is read on every recomposition as the controlled
    // expanded state and internalExpanded is ignored. The caller must pass the new value back
    // after each click, or the accordion never opens or closes.
    val expanded = onClick?.let { initiallyExpanded } ?: internalExpanded.value
    // The internal toggle is only installed when no onClick is given. A supplied handler fully
    // replaces it.
    val internalOnClick = onClick ?: { internalExpanded.value = !internalExpanded.value }

    // AccordionItem's initiallyExpanded controls the show more/less state, not visibility. Passing
    // false means the body text always starts truncated to collapsedMaxLines.
    AccordionItem(
        modifier = modifier,
        headline = headline,
        contentText = contentText,
        expanded = expanded,
        showMore = showMoreText,
        showLess = showLessText,
        contentPadding = contentPadding,
        collapsedMaxLines = collapsedMaxLines,
        highlighted = highlighted,
        icon = icon,
        showDivider = showDivider,
        emphasized = emphasized,
        initiallyExpanded = false,
        onClick = internalOnClick,
        onTextLayoutResult = onTextLayoutResult
    )
}

/**
 * @param headline [String] Headline text
 * @param contentText [String] body texts
 * @param expanded [Boolean] current expanded state
 * @param showMore [String] text expanding the text
 * @param showLess [String] text collapsing the text
 * @param modifier [Modifier] Modifier to be applied to the accordion
 * @param contentPadding [PaddingValues] padding for the headline, text and divider sections
 * @param highlighted [Boolean] slight indentation of text
 * @param initiallyExpanded [Boolean] initial value for the show more/less state of the text
 **/
@Composable
fun AccordionItem(
    headline: String,
    contentText: String,
    expanded: Boolean,
    showMore: String,
    showLess: String,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    collapsedMaxLines: Int,
    highlighted: Boolean,
    icon: Painter?,
    showDivider: Boolean,
    emphasized: Boolean,
    initiallyExpanded: Boolean,
    onClick: () -> Unit,
    onTextLayoutResult: (String) -> Unit = {}
) {
    // This is separate from expanded: expanded shows or hides the whole body, while this switches
    // the text between collapsedMaxLines and unlimited lines.
    val internalExpanded = remember { mutableStateOf(initiallyExpanded) }
    // This starts false and is updated only by text layout. The show more button stays hidden
    // until the first layout reports an overflow.
    val hasVisualOverflow = remember { mutableStateOf(false) }

    // The highlighted indent applies to the body text and the divider, but not to the headline.
    val textAccordionModifier = Modifier.padding(start = if (highlighted) s44 else 0.dp)
    val onShowMoreClick = { internalExpanded.value = !internalExpanded.value }

    Column(
        modifier = modifier
    ) {

        VerticalSpacer(s04)

        // The caller's onClick runs first, then the show more/less state resets to false.
        // Reopening a section therefore shows truncated text again, whatever it was before.
        Headline(
            modifier = Modifier
                .clickable(onClick = { onClick().also { internalExpanded.value = false } })
                .padding(contentPadding),
            text = headline,
            icon = icon,
            emphasized = emphasized,
            expanded = expanded
        )

        ExpandableTextContent(
            modifier = textAccordionModifier.padding(contentPadding),
            visible = expanded,
            expanded = internalExpanded.value,
            text = contentText,
            collapsedMaxLines = collapsedMaxLines,
            onVisualOverflow = { hasVisualOverflow.value = it },
            onTextLayoutResult = onTextLayoutResult
        ) {
            // Once expanded, maxLines is unlimited and hasVisualOverflow becomes false. Checking
            // internalExpanded as well keeps the show less button reachable.
            ShowMoreButton(
                visible = hasVisualOverflow.value || internalExpanded.value,
                text = if (internalExpanded.value) showLess else showMore,
                icon = painterResource(
                    id = if (internalExpanded.value)
                        R.drawable.ic_ds_chevron_up_24
                    else
                        R.drawable.ic_ds_chevron_down_24
                ),
                onClick = onShowMoreClick
            )
        }

        Divider(showDivider = showDivider, modifier = textAccordionModifier, contentPadding = contentPadding)
    }
}

/**
 * @param text [String] the text to be rendered
 * @param visible [Boolean] shows/hides the expandable content
 * @param collapsedMaxLines [Int] max lines in collapsed state
 * @param expanded [Boolean] current state of the collapsible view
 * @param modifier [Modifier] modifier for the content layout
 * @param onVisualOverflow [(Boolean) -> Unit] reports whether the text overflows its max lines
 * @param onTextLayoutResult [(String) -> Unit] receives information about the laid out text
 * @param content [Composable] content inside the expandable view, being the "show more" button the most usual
 **/
@Composable
private fun ExpandableTextContent(
    text: String,
    visible: Boolean,
    collapsedMaxLines: Int,
    expanded: Boolean,
    modifier: Modifier,
    onVisualOverflow: (Boolean) -> Unit,
    onTextLayoutResult: (String) -> Unit,
    content: @Composable () -> Unit
) {
    // Both enter and exit are anchored to the top, so content unrolls downward beneath the
    // headline. Only the exit adds a fade.
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(animationSpec = tween(), expandFrom = Alignment.Top),
        exit = shrinkVertically(animationSpec = tween(), shrinkTowards = Alignment.Top) + fadeOut(),
        content = {
            Column(modifier) {
                // onTextLayout runs on every layout pass and sends two messages each time. The
                // second is cut at the visible end of the last laid-out line. For example, a
                // 30-line text collapsed to 17 lines reports only the characters up to line 17's
                // end. The overflow flag is reported last, from the same layout result.
                Text(
                    text = text,
                    color = VwdTheme.semColors.foregroundPrimaryVariant,
                    style = VwdTheme.typography.vwdBody14Regular,
                    maxLines = if (expanded) Int.MAX_VALUE else collapsedMaxLines,
                    overflow = TextOverflow.Ellipsis,
                    onTextLayout = { res ->
                        onTextLayoutResult("Original text: ${res.layoutInput.text.text}")
                        onTextLayoutResult("Displayed text: ${res.layoutInput.text.text.substring(0, res.getLineEnd(res.lineCount - 1, visibleEnd = true))}")
                        onVisualOverflow(res.hasVisualOverflow)
                    }
                )
                // The button sits inside the animated column, so it grows, shrinks and fades
                // together with the text.
                content.invoke()
            }
        }
    )
}

/**
 * @param text [String] Headline text
 * @param icon [Painter] Headline icon
 * @param emphasized [Boolean] if the text should be presented more emphasised
 * @param expanded [Boolean] current expanded state
 * @param modifier [Modifier] modifier applied to the container Row
 **/
@Composable
private fun Headline(text: String, icon: Painter?, emphasized: Boolean, expanded: Boolean, modifier: Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = s16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spacer after the icon is emitted only with the icon, so headlines without an icon
        // start flush with the padding.
        icon?.let {
            Icon(
                painter = icon,
                modifier = Modifier.size(s24),
                contentDescription = null,
                tint = VwdTheme.semColors.foregroundPrimary
            )

            HorizontalSpacer(size = s20)
        }

        Text(
            modifier = Modifier.weight(1f),
            text = text,
            style = if (emphasized) VwdTheme.typography.vwdLabel16Bold else VwdTheme.typography.vwdLabel16Regular,
            color = VwdTheme.semColors.foregroundPrimaryVariant
        )

        HorizontalSpacer(size = s20)

        // The chevron follows expanded, the section's visibility, and not the show more/less
        // state.
        Icon(
            painter = if (expanded) {
                painterResource(id = R.drawable.ic_ds_chevron_up_12)
            } else {
                painterResource(id = R.drawable.ic_ds_chevron_down_12)
            },
            modifier = Modifier.size(s12),
            contentDescription = null,
            tint = VwdTheme.semColors.accentSubdued
        )
    }
}

/**
 *
 * anchored rendering of show more/less button
 *
 * @param visible [Boolean] shows/hides the button
 * @param text [String] text to be shown on the button
 * @param icon [Painter] trailing icon of the button
 * @param onClick [() -> Unit] component interaction handler, toggling expansion of collapsible view
 *
 **/
@Composable
private fun ShowMoreButton(visible: Boolean, text: String, icon: Painter, onClick: () -> Unit) {
    // With the button this adds 24 + 20 dp around it. Without it there is a single 16 dp gap, so
    // visibility changes shift the layout height.
    if (visible) {
        VerticalSpacer(s24)
        TextButton(
            text = text,
            trailingIcon = TrailingIcon(
                iconPainter = icon
            ),
            onClick = onClick
        )
        VerticalSpacer(s20)
    } else {
        VerticalSpacer(s16)
    }
}

@Composable
private fun Divider(showDivider: Boolean, modifier: Modifier, contentPadding: PaddingValues) {
    if (showDivider) {
        VerticalSpacer(s04)
        LineDivider(
            modifier = modifier
                .padding(contentPadding),
            strength = LineStrength.Default
        )
    } else {
        VerticalSpacer(height = 5.dp) // Compensate Line Divider preferred size
    }
}

@Preview
@Composable
fun AccordionWithIconPreview() {
    VwdTheme {
        AccordionPreview(
            icon = painterResource(id = R.drawable.ic_ds_information_24)
        )
    }
}

@Preview
@Composable
fun AccordionNoIconPreview() {
    VwdTheme {
        AccordionPreview()
    }
}

/**
 * This calls AccordionItem directly with a no-op onClick. Clicking the headline in a preview only
 * resets the show more state and never changes expanded.
 */
@Composable
private fun AccordionPreview(
    expanded: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(),
    collapsedMaxLines: Int = DefaultCollapsedMaxLines,
    highlighted: Boolean = false,
    icon: Painter? = null,
    showDivider: Boolean = true,
    emphasized: Boolean = false,
    initiallyExpanded: Boolean = false,
    onClick: () -> Unit = {}
) = AccordionItem(
    headline = "Accordion Text",
    contentText = "Descriptive text for this item. Do not exceed a maximum of 17 lines.",
    expanded = expanded,
    showMore = "Show more",
    showLess = "Show less",
    contentPadding = contentPadding,
    collapsedMaxLines = collapsedMaxLines,
    highlighted = highlighted,
    icon = icon,
    showDivider = showDivider,
    emphasized = emphasized,
    initiallyExpanded = initiallyExpanded,
    onClick = onClick
)

/**
 * The preview body text refers to this same 17-line limit.
 */
private const val DefaultCollapsedMaxLines = 17
