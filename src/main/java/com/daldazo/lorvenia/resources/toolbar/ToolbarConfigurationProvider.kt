/*
 * Supplies Compose preview tooling with sample ToolbarConfiguration values;
 * PreviewParameterProvider hands each element of values to an annotated preview as its own
 * rendering. The samples range over plain titles, leading back or close icons, one or two trailing
 * icons, a trailing text item both enabled and disabled, the loading state, search mode with a
 * hint or with typed text, a state lock icon, and very long titles. Each entry is built on its own
 * from the data class defaults, so fields left out stay null, false or an empty list.
 */
package com.daldazo.lorvenia.resources.toolbar

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.daldazo.lorvenia.resources.R

/**
 * Preview provider for [ToolbarConfiguration].
 */
class ToolbarConfigurationProvider : PreviewParameterProvider<ToolbarConfiguration> {
    /**
     * Each entry stresses a different case. Three long lorem ipsum titles test overflow: one with
     * a close icon and an enabled save text, one with only a trailing icon, and one with the lock
     * state icon but no leading icon. isLoading is set once next to a trailing plus icon and once
     * next to a disabled save text item. The two search entries set isSearchActive with either
     * searchHint or searchText and leave title null. Only one icon sets hasBubble = true, and the
     * save label comes from the Material components library strings rather than this module's R.
     */
    override val values: Sequence<ToolbarConfiguration> = sequenceOf(
        ToolbarConfiguration(
            title = "Title",
        ),
        ToolbarConfiguration(
            title = "Title",
            leadingIconRes = R.drawable.ic_arrow_back,
        ),
        ToolbarConfiguration(
            title = "Title",
            leadingIconRes = R.drawable.ic_arrow_back,
            trailingMenuItems = listOf(
                TrailingMenuItem.TrailingIcon(
                    icon = R.drawable.ic_more_24,
                    contentDescription = "threeDotsIcon",
                )
            )
        ),
        ToolbarConfiguration(
            title = "Synchronising ...",
            leadingIconRes = R.drawable.ic_arrow_back,
            isLoading = true,
            trailingMenuItems = listOf(
                TrailingMenuItem.TrailingIcon(
                    icon = R.drawable.ic_plus_24,
                    contentDescription = "plusIcon",
                )
            ),
        ),
        ToolbarConfiguration(
            title = "Title",
            leadingIconRes = R.drawable.ic_arrow_back,
            trailingMenuItems = listOf(
                TrailingMenuItem.TrailingIcon(icon = R.drawable.ic_more_24, contentDescription = "threeDotsIcon"),
                TrailingMenuItem.TrailingIcon(icon = R.drawable.ic_search_24, contentDescription = "searchIcon"),
            ),
        ),
        ToolbarConfiguration(
            title = "Title",
            leadingIconRes = R.drawable.ic_arrow_back,
            trailingMenuItems = listOf(
                TrailingMenuItem.TrailingIcon(
                    icon = R.drawable.ic_more_24,
                    contentDescription = "threeDotsIcon",
                ),
                TrailingMenuItem.TrailingIcon(
                    icon = R.drawable.ic_car_plus,
                    contentDescription = "carPlusIcon",
                    hasBubble = true,
                )
            ),
        ),
        ToolbarConfiguration(
            title = "Title",
            leadingIconRes = R.drawable.ic_close_left_aligned_24,
            isLoading = true,
            trailingMenuItems = listOf(
                TrailingMenuItem.TrailingTextItem(
                    textRes = com.google.android.material.R.string.mtrl_picker_save,
                    contentDescription = "save",
                    enabled = false,
                )
            ),
        ),
        ToolbarConfiguration(
            title = "Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna",
            leadingIconRes = R.drawable.ic_close_left_aligned_24,
            trailingMenuItems = listOf(
                TrailingMenuItem.TrailingTextItem(
                    textRes = com.google.android.material.R.string.mtrl_picker_save,
                    contentDescription = "save",
                    enabled = true,
                )
            ),
        ),
        ToolbarConfiguration(
            title = "Title",
            trailingMenuItems = listOf(
                TrailingMenuItem.TrailingIcon(
                    icon = R.drawable.ic_close,
                    contentDescription = "closeIcon",
                )
            ),
        ),
        ToolbarConfiguration(
            leadingIconRes = R.drawable.ic_arrow_back,
            isSearchActive = true,
            searchHint = "What are you looking for?",
        ),
        ToolbarConfiguration(
            leadingIconRes = R.drawable.ic_arrow_back,
            isSearchActive = true,
            searchText = "berlin",
        ),
        ToolbarConfiguration(
            title = "Lorem ipsum dolor sit amet",
            leadingIconRes = R.drawable.ic_arrow_back,
            stateIconRes = R.drawable.ic_lock_filled_20,
            trailingMenuItems = listOf(
                TrailingMenuItem.TrailingIcon(
                    icon = R.drawable.ic_car_plus,
                    contentDescription = "carPlusIcon",
                )
            ),
        ),
        ToolbarConfiguration(
            title = "Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna",
            trailingMenuItems = listOf(
                TrailingMenuItem.TrailingIcon(
                    icon = R.drawable.ic_car_plus,
                    contentDescription = "carPlusIcon",
                )
            ),
        ),
        ToolbarConfiguration(
            title = "Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna",
            stateIconRes = R.drawable.ic_lock_filled_20,
            trailingMenuItems = listOf(
                TrailingMenuItem.TrailingIcon(
                    icon = R.drawable.ic_car_plus,
                    contentDescription = "carPlusIcon",
                )
            ),
        ),
    )
}
