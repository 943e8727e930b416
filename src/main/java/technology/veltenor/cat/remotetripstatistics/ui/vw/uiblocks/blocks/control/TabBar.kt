package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.control

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.daldazo.ui.bar.tabbar.TabBar
import com.daldazo.ui.bar.tabbar.TabBarItemEntry
import com.daldazo.ui.s20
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
    // The items builder runs only on first composition. Later changes to the lambda or the data it
    // reads do not update the tabs.
    val tabItemState = remember {
        val itemScope = TabItemScopeImpl()
        itemScope.items()
        mutableStateOf(itemScope.items)
    }
    // selectedIndex only seeds the selection. Later changes from the caller are ignored; only taps
    // move it.
    val selectionIndexState = remember { mutableIntStateOf(selectedIndex) }
    val tabItems = tabItemState.value.map { item ->
        TabBarItemEntry(
            label = item.tabButton.title?.let {
                AnnotatedString(it)
            },
            enabled = enabled,
            iconSelected = item.tabButton.selectedIcon?.let { icon ->
                painter(icon)
            },
            icon = item.tabButton.icon?.let { icon ->
                painter(icon)
            },
            content = {
                item.TabItemContent()
            }
        )
    }
    // Local state is updated before the callback, so the selection moves even if the caller does
    // nothing.
    TabBar(
        modifier,
        items = tabItems,
        selectedItem = selectionIndexState.intValue,
        itemSpacing = s20,
        fillWidth = fillWidth,
        onSelectedItemChanged = { index ->
            selectionIndexState.intValue = index
            onSelectedChange(index)
        },
    )
}
