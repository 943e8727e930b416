package com.daldazo.ui.design.preview.system.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.s20

/**
 * Displays a section header.
 *
 * @param text Title of the section.
 */
@Composable
fun Header(text: String) {
    Text(
        text,
        Modifier.padding(16.dp),
        style = VwdTheme.typography.vwdDisplay28Bold
    )
}

/**
 * Renders a preview section with an optional header and custom content.
 *
 * @param settings Display settings applied to the section preview.
 * @param title Optional header title displayed above the content.
 * @param values Padding applied around the section content.
 * @param verticalSpace Vertical spacing between section elements.
 * @param content Composable content rendered inside the section.
 */
@Composable
fun PreviewSection(
    settings: DisplaySettings,
    title: String? = null,
    @Suppress("AssignedValueIsNeverRead")
    values: PaddingValues = PaddingValues(s20),
    @Suppress("AssignedValueIsNeverRead")
    verticalSpace: Dp = s20,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        Modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        // A null title adds no header, and so none of its 16 dp padding.
        title?.let { Header(it) }
        // Only the padded content sits inside DisplaySettingsWrap, so the settings never reach the
        // header above it.
        DisplaySettingsWrap(settings) {
            // Padding wraps the content block, and verticalSpace applies only between its
            // children, not before the first or after the last.
            Column(
                Modifier.padding(values),
                Arrangement.spacedBy(verticalSpace)
            ) {
                content()
            }
        }
    }
}

/**
 * Adds a preview section item to the list.
 */
fun LazyListScope.previewSection(
    settings: DisplaySettings,
    title: String? = null,
    @Suppress("AssignedValueIsNeverRead")
    paddingValues: PaddingValues = PaddingValues(s20),
    @Suppress("AssignedValueIsNeverRead")
    spaceItemsBy: Dp = s20,
    content: @Composable ColumnScope.() -> Unit
) {
    // The whole section is a single lazy item, so its content is composed as one unit rather than
    // item by item.
    item {
        PreviewSection(
            settings = settings,
            title = title,
            values = paddingValues,
            verticalSpace = spaceItemsBy,
            content = content
        )
    }
}
