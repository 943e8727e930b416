/*
 * Groups a list item's display flags, all off by default, with a size variant that defaults to
 * Height64.
 */
package app.compose.screens3

import com.daldazo.ui.list.ListItemSizeType

data class ListItemConfig(
    val isTextBold: Boolean = false,
    val hasLeadingIcon: Boolean = false,
    val hasTrailingIcon: Boolean = false,
    val hasSubline: Boolean = false,
    val hasExtraContent: Boolean = false,
    val hasTrailingChevron: Boolean = false,
    val variant: ListItemSizeType = ListItemSizeType.Height64,
)
