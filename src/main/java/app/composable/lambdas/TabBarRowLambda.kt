/*
 * Wraps a Material 3 tab row as composable content and chooses between a scrollable and a fixed
 * row by variant. The selected index and edge padding are fixed at construction. The caller's tabs
 * lambda, which takes tab positions, goes into TabBarRowTabsLambda with the same variant number.
 */
package app.composable.lambdas

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Variant 0: scrollable tab row, otherwise: fixed tab row padded horizontally by edgePadding.
internal class TabBarRowLambda(
    private val variant: Int,
    private val selectedTabIndex: Int,
    private val edgePadding: Dp,
    private val tabs: Function3<List<TabPosition>, Composer?, Int, Unit>,
) : Function2<Composer, Int, Unit> {
    /**
     * The two overloads differ only in argument order: TabBarRowLambda(2, 16.dp, tabs) builds the
     * scrollable variant 0, while TabBarRowLambda(16.dp, 2, tabs) builds the fixed variant 1.
     */
    constructor(selectedTabIndex: Int, edgePadding: Dp, tabs: Function3<List<TabPosition>, Composer?, Int, Unit>) : this(0, selectedTabIndex, edgePadding, tabs)

    constructor(edgePadding: Dp, selectedTabIndex: Int, tabs: Function3<List<TabPosition>, Composer?, Int, Unit>) : this(1, selectedTabIndex, edgePadding, tabs)

    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        when (this.variant) {
            0 -> {
                // Transparent colors and empty indicator and divider slots mean the row draws
                // nothing of its own besides the tabs.
                ScrollableTabRow(
                    selectedTabIndex = this.selectedTabIndex,
                    containerColor = Color.Transparent,
                    contentColor = Color.Transparent,
                    edgePadding = this.edgePadding,
                    indicator = {},
                    divider = {},
                    tabs = TabBarRowTabsLambda(0, this.tabs) as @Composable () -> Unit,
                )
            }

            else -> {
                // TabRow has no edgePadding parameter, so the same spacing is applied as
                // horizontal padding on a full-width modifier.
                TabRow(
                    selectedTabIndex = this.selectedTabIndex,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = this.edgePadding),
                    containerColor = Color.Transparent,
                    contentColor = Color.Transparent,
                    indicator = {},
                    divider = {},
                    tabs = TabBarRowTabsLambda(1, this.tabs) as @Composable () -> Unit,
                )
            }
        }
    }
}
