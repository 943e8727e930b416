/*
 * Holds the settings for a section header: its title, an optional trailing icon, menu-icon
 * visibility and click action, progress visibility, and top padding.
 */
package com.daldazo.ui.content

import com.daldazo.ui.bar.TrailingMenuItem

data class SectionHeaderConfiguration(
    val title: String,
    val icon: TrailingMenuItem.TrailingIcon? = null,
    val showMenuIcon: Boolean = true,
    val onMenuIconClick: () -> Unit = {},
    val showProgress: Boolean = false,
    val hasTopPadding: Boolean = true
)
