/*
 * Extends a lazy list with one item that wraps a PreviewSection titled by the caller and puts a
 * body-style description line before the caller's content.
 */
package com.daldazo.ui.design.preview.system.content

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.system.common.PreviewSection

/**
 * Adds a titled preview section whose description line stands above the showcased content.
 */
internal fun LazyListScope.showcaseSection(
    settings: DisplaySettings,
    title: String,
    description: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Each call adds exactly one lazy item, so several showcase sections stack as separate rows of
    // the list.
    item {
        PreviewSection(settings = settings, title = title) {
            Text(
                description,
                style = VwdTheme.typography.vwdBody14Regular,
            )
            content()
        }
    }
}
