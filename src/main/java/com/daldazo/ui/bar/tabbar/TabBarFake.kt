package com.daldazo.ui.bar.tabbar

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable

/**
 * The tabs of [TabBar] laid out side by side, written from its only caller (the tab content
 * TabBar hands to TabBarRow, which composes it to measure and place the row); the tree has no
 * body for it. Each entry is a [TabBarItem]; the Boolean TabBarRow passes is taken as the items'
 * fillDivider (the one Boolean TabBarItem takes besides an entry's own enabled flag).
 */
@Composable
internal fun TabBarFake(
    items: List<TabBarItemEntry>,
    selectedIndex: Int,
    fillDivider: Boolean,
    onSelect: (Int) -> Unit,
) {
    Row {
        items.forEachIndexed { index, item ->
            TabBarItem(
                text = item.title,
                index = index,
                enabled = item.isEnabled,
                selectedIndex = selectedIndex,
                selectedIcon = item.selectedIcon,
                unselectedIcon = item.unselectedIcon,
                fillDivider = fillDivider,
                onItemSelected = onSelect,
            )
        }
    }
}
