/*
 * Groups the settings a top app bar is drawn from: title and subtitle text, bold and loading
 * flags, optional icon resources, search state and menu items.
 */
package com.daldazo.ui.bar

import androidx.annotation.DrawableRes
import com.daldazo.ui.progress.ProgressSize

/**
 * Every property has a default, so callers pass only what differs; as a data class, copy() derives
 * changed settings and equals() compares every field.
 */
data class AppBarTopConfiguration(
    @DrawableRes val stateIconRes: Int? = null,
    @DrawableRes val accessStatusRes: Int? = null,
    val isLoading: Boolean = false,
    val isTitleBold: Boolean = true,
    val progressIndicatorSize: ProgressSize = ProgressSize.S,
    val isSearchActive: Boolean = false,
    val title: String? = null,
    val searchHint: String? = null,
    val searchText: String? = null,
    val leadingMenuItems: List<LeadingMenuItem> = emptyList(),
    val trailingMenuItems: List<TrailingMenuItem> = emptyList(),
    val isExtended: Boolean = false,
    val subtitle: String? = null,
    val isSubtitleLoading: Boolean = false
)
