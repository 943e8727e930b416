package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.tabbar

import androidx.compose.runtime.Composable
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ButtonLabel

/**
 * TabItemScopeImpl appends every call to one list, so tabs keep their call order and duplicates
 * are kept. A title-only label becomes ButtonLabel.OptionalIcon, an icon-only label becomes
 * ButtonLabel.OptionalTitle, and a title with an icon becomes OptionalIcon(title, icon).
 */
@CatInternalApi
/**
 * A composable DSL scope used when initializing a [BlockTabBar] to configure the tabs it contains.
 */
interface TabItemScope {

    /**
     * Add a tab item to the tab bar consisting of a [title] as button label and an arbitrary [content].
     */
    fun tabItem(title: String, content: @Composable () -> Unit)

    /**
     * Add a tab item to the tab bar consisting of an [icon] as button label and an arbitrary [content].
     */
    fun tabItem(icon: BlockDrawable, content: @Composable () -> Unit)

    /**
     * Add a tab item to the tab bar consisting of a [title] and [icon] as button label and an arbitrary [content].
     */
    fun tabItem(title: String, icon: BlockDrawable, content: @Composable () -> Unit)

    /**
     * Add a tab item to the tab bar consisting of a [buttonLabel] and an arbitrary [content].
     */
    fun tabItem(buttonLabel: ButtonLabel, content: @Composable () -> Unit)

    /**
     * Add a tab item to the tab bar consisting of a [item].
     */
    fun tabItem(item: TabItem)

    /**
     * Add multiple tab items to the tab bar. Uses [tabItem] internally.
     */
    fun tabItems(items: List<TabItem>)
}
