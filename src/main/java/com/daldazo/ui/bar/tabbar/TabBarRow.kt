/*
 * Draws the tab row with a full-width SubcomposeLayout whose measure policy is a
 * DaemonSuspendBlock built from the row's inputs.
 */
package com.daldazo.ui.bar.tabbar

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Dp
import layout.DaemonSuspendBlock

@ExperimentalFoundationApi
@Composable
fun TabBarRow(
    items: List<TabBarItemEntry>,
    selectedIndex: Int,
    elevation: Dp,
    tabs: @Composable (Boolean) -> Unit
) {
    // Keyed on all four inputs, so a new block is created whenever any one of them changes;
    // otherwise the same block is reused.
    val block =
        remember (items, selectedIndex, elevation, tabs) {
            DaemonSuspendBlock (items, selectedIndex, elevation, tabs)
        }

    SubcomposeLayout(
        modifier = Modifier.fillMaxWidth(),
        measurePolicy = block
    )
}
