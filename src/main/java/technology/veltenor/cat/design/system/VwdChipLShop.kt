/*
 * Renders a tappable card-style chip with up to three lines of text and an optional trailing
 * radio. VwdChipLShop merges subtitle and detail into one string and hands off to ChipLShop, which
 * folds enabled and selected into a single ChipStyle. That one style drives everything below it:
 * Container picks the card background and blocks clicks, TextContent picks the text colors, and
 * ChipContent sets the radio's checked and enabled look. backgroundColor and foregroundColor are
 * plain, non-composable lookups over the theme's semantic colors.
 */
package technology.veltenor.cat.design.system

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.compose.content2.ChipStyle
import com.daldazo.ui.VwdSemColors
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s04
import com.daldazo.ui.s12
import com.daldazo.ui.selection.Radio
import com.daldazo.ui.utils.HorizontalSpacer
import com.daldazo.ui.utils.VerticalSpacer

/**
 * Every parameter has a default, so a chip with no text is allowed; it then shows only the radio,
 * or an empty card when showIcon is false.
 */
@Composable
fun VwdChipLShop(
    title: String? = null,
    modifier: Modifier = Modifier,
    label: String? = null,
    subtitle: String? = null,
    detail: String? = null,
    selected: Boolean = false,
    enabled: Boolean = true,
    showIcon: Boolean = true,
    onClick: () -> Unit = {},
) {
    ChipLShop(
        title = title,
        modifier = modifier,
        selected = selected,
        label = label,
        subtitle = buildString {
            // Joins subtitle and detail with a bullet padded by non-breaking spaces, which keeps
            // the bullet attached to its neighbours when the text wraps. For example, "Subtitle"
            // and "Detail" become "Subtitle • Detail", and with only one given the result is that
            // value alone. When both are null the builder stays empty and takeIf turns it into
            // null, so TextContent skips the subtitle and its spacer.
            if (subtitle != null) {
                append(subtitle)
            }
            if (subtitle != null && detail != null) {
                append("\u00a0\u2022\u00a0")
            }
            if (detail != null) {
                append(detail)
            }
        }.takeIf { it.isNotEmpty() },
        enabled = enabled,
        showIcon = showIcon,
        onClick = onClick,
    )
}

/**
 * The selected flag only decides whether the radio is drawn; the radio's checked and enabled state
 * come from style.
 */
@Composable
fun ChipContent(
    title: String?,
    label: String?,
    subtitle: String?,
    style: ChipStyle,
    selected: Boolean,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all width left after the spacer and radio, so long text wraps
        // instead of pushing the radio out.
        TextContent(
            title = title,
            label = label,
            subtitle = subtitle,
            style = style,
            modifier = Modifier.weight(1f),
        )
        if (selected) {
            HorizontalSpacer(s12)
            // Default gives unchecked and enabled, SelectedSubdued checked and enabled,
            // SelectedDisabled checked and disabled, and Disabled unchecked and disabled.
            Radio(
                selected = style in listOf(ChipStyle.SelectedSubdued, ChipStyle.SelectedDisabled),
                enabled = style in listOf(
                    ChipStyle.Default,
                    ChipStyle.SelectedSubdued
                )
            )
        }
    }
}

/**
 * showIcon is passed to ChipContent's selected parameter, so the radio appears whenever showIcon
 * is true, whatever the chip's selection state.
 */
@Composable
fun ChipLShop(
    title: String?,
    modifier: Modifier,
    selected: Boolean,
    label: String?,
    subtitle: String?,
    enabled: Boolean,
    showIcon: Boolean,
    onClick: () -> Unit,
) {
    // The two disabled cases are tested first, so the plain selected branch is reached only for
    // enabled chips. For example, enabled false with selected true gives SelectedDisabled, and
    // enabled true with selected true gives SelectedSubdued.
    val chipState = when {
        !enabled && !selected -> ChipStyle.Disabled
        !enabled && selected -> ChipStyle.SelectedDisabled
        selected -> ChipStyle.SelectedSubdued
        else -> ChipStyle.Default
    }
    // The same chipState goes to both the card and its content, so background, text colors and
    // radio always agree.
    Container(
        style = chipState,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        content = {
            ChipContent(
                title = title,
                label = label,
                subtitle = subtitle,
                style = chipState,
                selected = showIcon,
                modifier = Modifier,
            )
        }
    )
}

@Composable
fun Container(
    modifier: Modifier,
    enabled: Boolean,
    style: ChipStyle,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Overrides the ripple for this card only, tinted with the content color in effect at this
    // point of composition and using the fixed alphas below.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(
            color = LocalContentColor.current,
            rippleAlpha = RippleAlpha(
                draggedAlpha = 0.2f,
                focusedAlpha = 0.12f,
                hoveredAlpha = 0.2f,
                pressedAlpha = 0.12f,
            )
        )
    ) {
        // Card's enabled flag keeps onClick from firing on disabled chips. Its content runs in a
        // ColumnScope, where ChipContent places its single Row.
        Card(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            colors = CardDefaults.cardColors(containerColor = backgroundColor(VwdTheme.semColors, style)),
            content = content
        )
    }
}

/**
 * Defaults give the Default style and the joined "Subtitle • Detail" line, with no radio.
 */
@Preview
@Composable
fun ChipLShopNoRadioPreview() {
    VwdTheme {
        VwdChipLShop(
            title = "Title",
            label = "Label",
            subtitle = "Subtitle",
            detail = "Detail",
            showIcon = false,
        )
    }
}

/**
 * Same chip with the radio drawn, unchecked and enabled because the style is Default.
 */
@Preview
@Composable
fun ChipLShopRadioPreview() {
    VwdTheme {
        VwdChipLShop(
            title = "Title",
            label = "Label",
            subtitle = "Subtitle",
            detail = "Detail",
            showIcon = true,
        )
    }
}

/**
 * Stacks title, label and subtitle, skipping each null one together with the spacer above it.
 */
@Composable
fun TextContent(
    title: String?,
    label: String?,
    subtitle: String?,
    style: ChipStyle,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (title != null) {
            Text(
                text = title,
                color = foregroundColor(VwdTheme.semColors, style),
                maxLines = 2,
                style = VwdTheme.typography.vwdTitle20Bold
            )
        }
        // The 2dp gap is added whenever a label exists, even with no title above it, so a
        // label-only chip starts 2dp lower.
        if (label != null) {
            VerticalSpacer(2.dp)
            Text(
                text = label,
                color = foregroundColor(VwdTheme.semColors, style),
                maxLines = 2,
                style = VwdTheme.typography.vwdLabel16Regular
            )
        }
        // Unlike title and label, the subtitle has no maxLines cap and uses its own color table:
        // subdued foreground for both enabled styles and separate disabled colors.
        if (subtitle != null) {
            VerticalSpacer(s04)
            val color = when (style) {
                ChipStyle.Default -> VwdTheme.semColors.foregroundSubdued
                ChipStyle.SelectedSubdued -> VwdTheme.semColors.foregroundSubdued
                ChipStyle.SelectedDisabled -> VwdTheme.semColors.disabledPrimary
                ChipStyle.Disabled -> VwdTheme.semColors.disabledOnSubduedVariant
            }
            Text(
                text = subtitle,
                color = color,
                style = VwdTheme.typography.vwdLabel14Regular
            )
        }
    }
}

/**
 * SelectedDisabled reuses the Default background, so only Disabled gets a disabled fill, and only
 * SelectedSubdued gets the subtle primary tint.
 */
fun backgroundColor(colors: VwdSemColors, style: ChipStyle): Color = when (style) {
    ChipStyle.Default -> colors.backgroundPrimary
    ChipStyle.SelectedSubdued -> colors.backgroundPrimarySubtle
    ChipStyle.SelectedDisabled -> colors.backgroundPrimary
    ChipStyle.Disabled -> colors.disabledSubduedVariant
}

/**
 * Both enabled styles share foregroundPrimary, so selection shows through the background and radio
 * rather than the title and label color.
 */
fun foregroundColor(colors: VwdSemColors, style: ChipStyle): Color = when (style) {
    ChipStyle.Default -> colors.foregroundPrimary
    ChipStyle.SelectedSubdued -> colors.foregroundPrimary
    ChipStyle.SelectedDisabled -> colors.disabledPrimary
    ChipStyle.Disabled -> colors.disabledOnSubduedVariant
}
