package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.tabbar

import androidx.compose.runtime.Composable
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ButtonLabel

/**
 * A composable DSL scope used when initializing a [BlockTabBar] to configure the tabs it contains.
 */
class TabItemScopeImpl: TabItemScope {

    /**
     * items returns this same list, not a copy, so later tabItem calls show through it. Nothing
     * here removes or clears entries.
     */
    private val itemList = ArrayList<TabItem>()

    /**
     * The added items from calling [tabItem].
     */
    val items: List<TabItem>
        get() = itemList

    /**
     * Add a tab item to the tab bar consisting of a [buttonLabel] and an arbitrary [content].
     */
    override fun tabItem(buttonLabel: ButtonLabel, content: @Composable () -> Unit) {
        // content is wrapped in a new lambda, so each added item gets its own content instance.
        itemList.add(TabItemData(buttonLabel) { content() })
    }

    /**
     * Add multiple tab items to the tab bar. Uses [tabItem] internally.
     */
    override fun tabItems(items: List<TabItem>) {
        // Each item is rewrapped through tabItem(item). An empty list adds nothing.
        items.forEach { tabItem(it) }
    }

    /**
     * Add a tab item to the tab bar consisting of a [title] as button label and an arbitrary [content].
     */
    override fun tabItem(title: String, content: @Composable () -> Unit) {
        // OptionalIcon also takes an icon, as the title-and-icon overload shows; here it is left
        // out.
        itemList.add(TabItemData(ButtonLabel.OptionalIcon(title)) { content() })
    }

    /**
     * Add a tab item to the tab bar consisting of an [icon] as button label and an arbitrary [content].
     */
    override fun tabItem(icon: BlockDrawable, content: @Composable () -> Unit) {
        // This mirrors the title-only case, with the icon as the only label part.
        itemList.add(TabItemData(ButtonLabel.OptionalTitle(icon)) { content() })
    }

    /**
     * Add a tab item to the tab bar consisting of a [title] and [icon] as button label and an arbitrary [content].
     */
    override fun tabItem(title: String, icon: BlockDrawable, content: @Composable () -> Unit) {
        itemList.add(TabItemData(ButtonLabel.OptionalIcon(title, icon)) { content() })
    }

    /**
     * Add a tab item to the tab bar consisting of a [item].
     */
    override fun tabItem(item: TabItem) {
        // item.content is read each time the new lambda runs, not once here, so a changing content
        // getter yields its current value.
        itemList.add(TabItemData(item.tabButton) { item.content() })
    }
}
