/*
 * Lays out a tab bar as a column: a full-width row of tabs from TabBarRow on top, and the content
 * of the selected entry below it. The caller owns the selection: TabBar only passes selectedIndex
 * down and hands onSelect to TabBarFake, so the index changes only when the caller recomposes with
 * a new value. The previews keep that index in remembered state.
 */
package com.daldazo.ui.bar.tabbar

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s12
import com.daldazo.ui.s24
import com.daldazo.ui.utils.VerticalSpacer

@ExperimentalFoundationApi
@Composable
fun TabBar(
    modifier: Modifier = Modifier,
    items: List<TabBarItemEntry>,
    selectedIndex: Int,
    elevation: Dp = 0.dp,
    showDivider: Boolean = false,
    onSelect: (Int) -> Unit = { _ -> }
) {
    Column(
        modifier =
            modifier.padding(
                bottom = if (showDivider) s24 else 0.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TabBarRow(
            items = items,
            selectedIndex = selectedIndex,
            elevation = elevation,
            tabs = { enabled ->
                TabBarFake(items, selectedIndex, enabled, onSelect)
            }
        )
        // Content of the selected tab is shown below the row only for a valid index
        if (selectedIndex < items.size && selectedIndex >= 0) {
            // The spacer appears for any valid index, even when that entry's content is null.
            VerticalSpacer(s12)
            items.getOrNull(selectedIndex)?.content?.let { it() }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
@Preview
fun TabBarStaticPreview() {
    val selectedIndex = remember { mutableIntStateOf(0) }
    VwdTheme {
        TabBar(
            items = emptyList(),
            selectedIndex = selectedIndex.intValue,
            onSelect = { selectedIndex.intValue = it }
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
@Preview
fun TabBarScrollablePreview() {
    val selectedIndex = remember { mutableIntStateOf(3) }
    VwdTheme {
        TabBar(
            items = emptyList(),
            selectedIndex = selectedIndex.intValue,
            onSelect = { selectedIndex.intValue = it }
        )
    }
}
