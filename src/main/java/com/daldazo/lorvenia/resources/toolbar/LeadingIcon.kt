/*
 * Bundles a leading icon's painter with its tag and a click action, which does nothing by default.
 */
package com.daldazo.lorvenia.resources.toolbar

import androidx.compose.ui.graphics.painter.Painter

data class LeadingIcon(
    val leadingIconRes: Painter,
    val onLeadingIconClick: () -> Unit = { },
    val leadingIconTag: String
)
