/*
 * Collects tabs in call order into the items list. Each tabItem overload builds a TabItemData from
 * its label parts and appends it, and tabItems forwards each element to the single-item overload.
 * Nothing here removes or deduplicates entries, so items should be read after the building calls
 * finish.
 */
package technology.veltenor.cat.ui.blocks.models.controls

import androidx.compose.runtime.Composable
import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable
import technology.veltenor.cat.ui.blocks.helpers.ButtonLabel

internal class TabItemScopeImpl : TabItemScope {
    val items = mutableListOf<TabItem>()

    override fun tabItem(
        buttonLabel: ButtonLabel,
        content: @Composable () -> Unit
    ) {
        items.add(
            TabItemData(
                tabButton = buttonLabel,
                content = { content() }
            )
        )
    }

    override fun tabItem(title: String, content: @Composable () -> Unit) {
        items.add(
            TabItemData(
                tabButton = ButtonLabel.OptionalIcon(
                    title = title
                ),
                content = { content() }
            )
        )
    }

    override fun tabItem(icon: BlockDrawable, content: @Composable () -> Unit) {
        items.add(
            TabItemData(
                tabButton = ButtonLabel.OptionalTitle(
                    icon = icon
                ),
                content = { content() }
            )
        )
    }

    override fun tabItem(title: String, icon: BlockDrawable, content: @Composable () -> Unit) {
        items.add(
            TabItemData(
                tabButton = ButtonLabel.OptionalIcon(
                    title = title,
                    icon = icon
                ),
                content = { content() }
            )
        )
    }

    /**
     * Copies the label and wraps the content, so every stored entry is a TabItemData whatever
     * TabItem type was passed in.
     */
    override fun tabItem(item: TabItem) {
        items.add(
            TabItemData(
                tabButton = item.tabButton,
                content = { item.content() }
            )
        )
    }

    override fun tabItems(items: List<TabItem>) {
        // The parameter shadows the field: this loop walks the argument, and each tabItem call
        // appends to the field, so passing three items adds three entries.
        items.forEach {
            tabItem(it)
        }
    }
}
