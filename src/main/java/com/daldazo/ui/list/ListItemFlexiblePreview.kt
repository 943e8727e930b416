/*
 * Lays out a column of sample ListItem rows that show the flexible-height variant with different
 * slot combinations: trailing only, leading only, both, and a header above the content. Every row
 * shares one modifier and one size type and is clickable, so the rows differ only in which slots
 * they fill and in their text. The texts are layout notes for whoever uses ListItem.
 */
package com.daldazo.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme

/**
 * Takes no parameters and keeps no state; the column adds no padding or background of its own, so
 * the rows sit edge to edge.
 */
@Composable
internal fun ListItemFlexiblePreviewColumn() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Reused by all eight rows, so a change to this background or to the 20dp side padding
        // shows on every row.
        val clickableModifier = Modifier
            .background(VwdTheme.semColors.backgroundPrimary)
            .padding(horizontal = 20.dp)
        // All rows use HeightFlexible, not the fixed Height64 or Height48 of the country rows.
        val clickableType = ListItemSizeType.HeightFlexible

        // Trailing slot only; no leading content is passed.
        ListItem(
            modifier = clickableModifier,
            type = clickableType,
            isClickable = true,
            trailingContent = { LogoPlaceholder() },
        ) {
            Text(text = "ListItem Root Modifier and Positioning")
        }
        // Same slots as the row above; only its text differs, and it is drawn in contentTertiary.
        ListItem(
            modifier = clickableModifier,
            type = clickableType,
            isClickable = true,
            trailingContent = { LogoPlaceholder() },
        ) {
            Text(
                text = "composable(Leading) is not passed -> you need to adjust horizontal padding manually (default is 16dp)",
                color = VwdTheme.semColors.contentTertiary,
            )
        }
        // Leading slot only, the mirror of the first two rows.
        ListItem(
            modifier = clickableModifier,
            type = clickableType,
            isClickable = true,
            leadingContent = { LogoPlaceholder() },
        ) {
            Text(text = "Inside you can fill the Modifier.weight(1f, true)")
        }

        // Both the leading and the trailing slots are filled.
        ListItem(
            modifier = clickableModifier,
            type = clickableType,
            isClickable = true,
            leadingContent = { LogoPlaceholder() },
            trailingContent = { LogoPlaceholder() },
        ) {
            Text(text = "Change the modifier or scale with image if needed")
        }
        // Adds a header slot, drawn in contentTertiary, alongside a trailing slot.
        ListItem(
            modifier = clickableModifier,
            type = clickableType,
            isClickable = true,
            trailingContent = { LogoPlaceholder() },
            header = {
                Text(text = "Header", color = VwdTheme.semColors.contentTertiary)
            },
        ) {
            Text(text = "Icon:24dp or element width alignment with text note use modifier")
        }

        // Passes the same slots as the row above; only the content text differs.
        ListItem(
            modifier = clickableModifier,
            type = clickableType,
            isClickable = true,
            trailingContent = { LogoPlaceholder() },
            header = {
                Text(text = "Header", color = VwdTheme.semColors.contentTertiary)
            },
        ) {
            Text(text = "Center Aligned: VerticalAlignment.CenterVertically")
        }

        ListItem(
            modifier = clickableModifier,
            type = clickableType,
            isClickable = true,
            trailingContent = { LogoPlaceholder() },
            header = {
                Text(text = "Header", color = VwdTheme.semColors.contentTertiary)
            },
        ) {
            Text(text = "Top Aligned: VerticalAlignment.Top")
        }

        // Again header plus trailing, with the same arguments as the two rows above apart from its
        // text.
        ListItem(
            modifier = clickableModifier,
            type = clickableType,
            isClickable = true,
            trailingContent = { LogoPlaceholder() },
            header = {
                Text(text = "Header", color = VwdTheme.semColors.contentTertiary)
            },
        ) {
            Text(text = "Header with trailing content")
        }
    }
}
