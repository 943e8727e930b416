package technology.veltenor.cat.ui.blocks.models.controls

import androidx.compose.runtime.Composable
import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable
import technology.veltenor.cat.ui.blocks.helpers.ButtonLabel

/**
 * Scope in which [TabItem]s are added.
 */
interface TabItemScope {
    /**
     * Adds a [TabItem] with a [buttonLabel] and its [content]
     */
    fun tabItem(
        buttonLabel: ButtonLabel,
        content: @Composable () -> Unit,
    )

    /**
     * Adds a [TabItem] with a [title] and its [content]
     */
    fun tabItem(
        title: String,
        content: @Composable () -> Unit,
    )

    /**
     * Adds a [TabItem] with an [icon] and its [content]
     */
    fun tabItem(
        icon: BlockDrawable,
        content: @Composable () -> Unit
    )

    /**
     * Adds a [TabItem] with a [title], an [icon] and its [content]
     */
    fun tabItem(
        title: String,
        icon: BlockDrawable,
        content: @Composable () -> Unit
    )

    /**
     * Adds [item] to [TabItemScope] data [TabItemScopeImpl.items]
     */
    fun tabItem(item: TabItem)

    /**
     * Adds a list of [items] to [TabItemScope] data [TabItemScopeImpl.items]
     */
    fun tabItems(items: List<TabItem>)
}
