package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.control

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.daldazo.ui.bar.tabbar.TabBar
import com.daldazo.ui.bar.tabbar.TabBarItemEntry
import technology.veltenor.cat.core.helpers.painter
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.tabbar.TabItemScope
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.tabbar.TabItemScopeImpl

@Composable
fun TabBar(
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    onSelectedChange: (Int) -> Unit = {},
    enabled: Boolean = true,
    fillWidth: Boolean = true,
    items: TabItemScope.() -> Unit
) {
    // The items builder runs again whenever the lambda changes, so changed tabs are shown.
    val tabItemState = remember(items) {
        val itemScope = TabItemScopeImpl()
        itemScope.items()
        mutableStateOf(itemScope.items)
    }
    // selectedIndex only seeds the selection. Later changes from the caller are ignored; only taps
    // move it.
    val selectionIndexState = remember { mutableIntStateOf(selectedIndex) }
    val tabItems = tabItemState.value.map { item ->
        TabBarItemEntry(
            title = item.tabButton.title?.let {
                AnnotatedString(it)
            },
            isEnabled = enabled,
            selectedIcon = item.tabButton.selectedIcon?.let { icon ->
                icon.painter()
            },
            unselectedIcon = item.tabButton.icon?.let { icon ->
                icon.painter()
            },
            content = {
                item.content()
            }
        )
    }
    // Local state is updated before the callback, so the selection moves even if the caller does
    // nothing.
    // The tree's tab bar has no item spacing or fill-width options.
    TabBar(
        modifier,
        items = tabItems,
        selectedIndex = selectionIndexState.intValue,
        onSelect = { index ->
            selectionIndexState.intValue = index
            onSelectedChange(index)
        },
    )
}
