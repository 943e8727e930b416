/*
 * Holds one tab's data. Only isEnabled is required, and content is what TabBar draws below the row
 * when this tab is selected.
 */
package com.daldazo.ui.bar.tabbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString

data class TabBarItemEntry(
    val title: AnnotatedString? = null,
    val isEnabled: Boolean,
    val selectedIcon: Painter? = null,
    val unselectedIcon: Painter? = null,
    val content: (@Composable () -> Unit)? = null
)
