/*
 * Draws a large chip: a rounded, bordered box whose fill, border and content colors come from the
 * theme according to four state flags. The same color set is passed to the caller's content
 * lambda, so text inside can match the container. A preview function stacks five fixed state
 * combinations over a primary or secondary background.
 */
package com.daldazo.ui.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s04
import com.daldazo.ui.s20
import app.chiplayout.ChipLPlainVariant

@Composable
fun ChipL(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    subdued: Boolean = false,
    enabled: Boolean = true,
    inverse: Boolean = false,
    content: @Composable ColumnScope.(ChipLColors) -> Unit,
) {
    val shape = RoundedCornerShape(VwdTheme.dimensions.chipLCornerRadius)
    // Colors are resolved from all four flags together, so every flag change recomputes container,
    // border and content colors as one set.
    val colors = VwdTheme.semColors.chipLColors(selected, subdued, enabled, inverse)
    // When disabled, no clickable modifier is attached at all, so the chip ignores taps rather
    // than receiving and discarding them.
    val clickModifier = if (enabled) Modifier.clickable(onClick = onClick) else Modifier

    // Clipping comes before background and the click modifier so the fill and any press feedback
    // stay inside the rounded corners.
    Box(
        modifier = modifier
            .clip(shape)
            .background(colors.container, shape)
            .border(VwdTheme.dimensions.chipLBorder, colors.border, shape)
            .then(clickModifier),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Content gets the resolved colors, e.g. to tint its Text with colors.content.
            content(colors)
        }
    }
}

// ── PREVIEW ──────────────────────────────────────────────────────────────────

@Composable
fun ChipLPlainPreviewContent(
    secondary: Boolean,
) {
    // The secondary flag also becomes inverse below, so chips use colors meant for the darker or
    // alternate backdrop.
    val background = if (secondary) VwdTheme.semColors.backgroundSecondary
                     else           VwdTheme.semColors.backgroundPrimary
    Column(
        modifier = Modifier
            .background(background)
            .padding(horizontal = s20, vertical = s04),
        verticalArrangement = Arrangement.spacedBy(s04),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each variant destructures in order as label, selected, subdued, enabled;
        // "SelectedDisabled" gives true, false, false, so that chip has no click handler.
        sequenceOf(
            ChipLPlainVariant("Default",          false, false, true),
            ChipLPlainVariant("Selected",         true,  false, true),
            ChipLPlainVariant("SelectedSubdued",  true,  true,  true),
            ChipLPlainVariant("Disabled",         false, false, false),
            ChipLPlainVariant("SelectedDisabled", true,  false, false),
        ).forEach { (label, selected, subdued, enabled) ->
            ChipL(
                onClick  = {},
                selected = selected,
                subdued  = subdued,
                enabled  = enabled,
                inverse  = secondary,
            ) { colors ->
                Text(
                    text     = label,
                    style    = VwdTheme.typography.vwdLabel16Regular,
                    color    = colors.content,
                    modifier = Modifier.padding(horizontal = VwdTheme.dimensions.chipLContentHpad),
                )
            }
        }
    }
}
