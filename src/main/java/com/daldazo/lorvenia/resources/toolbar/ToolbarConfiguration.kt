package com.daldazo.lorvenia.resources.toolbar

import androidx.annotation.DrawableRes

/**
 * Holds data for a toolbar.
 *
 * @param isSearchActive Use it to customize the toolbar for use with search functionality.
 * @param leadingIconRes Leading icon resource.
 * @param stateIconRes Leading state icon resource.
 * @param title Toolbar title.
 * @param isLoading Show/hide loading indicator.
 * @param searchText Search text.
 * @param searchHint Hint for the search field.
 * @param trailingMenuItems List of the menu items at the end of the toolbar.
 */
data class ToolbarConfiguration(
    @DrawableRes val leadingIconRes: Int? = null,
    @DrawableRes val stateIconRes: Int? = null,
    val isLoading: Boolean = false,
    val isSearchActive: Boolean = false,
    val title: String? = null,
    val searchHint: String? = null,
    val searchText: String? = null,
    val trailingMenuItems: List<TrailingMenuItem> = emptyList(),
)
