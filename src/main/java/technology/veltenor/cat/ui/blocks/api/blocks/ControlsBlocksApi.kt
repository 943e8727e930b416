package technology.veltenor.cat.ui.blocks.api.blocks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import technology.veltenor.cat.ui.blocks.internal.Theme
import technology.veltenor.cat.ui.blocks.models.controls.TabItem
import technology.veltenor.cat.ui.blocks.models.controls.TabItemScope
import technology.veltenor.cat.ui.blocks.models.controls.TabItemScopeImpl

@Composable public fun CTR00(items: List<@Composable () -> Unit>, modifier: Modifier = Modifier, enabled: Boolean = true, scrollable: Boolean = false) = Theme.blocks.CTR00Block(items = items, modifier = modifier, enabled = enabled, scrollable = scrollable)
/**
 * Here selectedIndex has no default; TabBar supplies 0.
 */
@Composable public fun CTR20(modifier: Modifier = Modifier, selectedIndex: Int, items: List<TabItem>, onTabSelected: (Int) -> Unit, enabled: Boolean = true, scrollable: Boolean = false, centered: Boolean = true) = Theme.blocks.CTR20Block(modifier = modifier, selectedIndex = selectedIndex, items = items, onTabSelected = onTabSelected, enabled = enabled, scrollable = scrollable, centered = centered)

/**
 * A SliderContainer is a Composable that accepts any number of Composables to render.
 *
 * @param modifier A modifier instance to apply to the container.
 * @param enabled An enabled state flag defaulting to true.
 * @param scrollable A scrollable state flag defaulting to false.
 * @param items A list of Composables to render within the container.
 */
@Composable public fun SliderContainer(items: List<@Composable () -> Unit>, modifier: Modifier = Modifier, enabled: Boolean = true, scrollable: Boolean = false) = CTR00(items = items, modifier = modifier, enabled = enabled, scrollable = scrollable)
/**
 * The items builder runs again whenever the builder changes, since remember is keyed on it, so changes
 * to the builder or its captured values update the tabs. The state holder is never written,
 * so it keeps the list built for the current builder. By default the tab at index 0 is selected and selecting a tab
 * does nothing.
 */
@Composable public fun TabBar(modifier: Modifier = Modifier, selectedIndex: Int = 0, onTabSelected: (Int) -> Unit = {}, enabled: Boolean = true, scrollable: Boolean = false, centered: Boolean = true, items: TabItemScope.() -> Unit) = CTR20(modifier = modifier, selectedIndex = selectedIndex, items = remember(items) { mutableStateOf(TabItemScopeImpl().also { it.items() }.items) }.value, onTabSelected = onTabSelected, enabled = enabled, scrollable = scrollable, centered = centered)
