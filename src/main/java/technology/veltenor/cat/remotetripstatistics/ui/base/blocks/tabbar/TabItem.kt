package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.tabbar

import androidx.compose.runtime.Composable
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ButtonLabel

/**
 * TabItemScopeImpl never stores a TabItem as given; it copies the tab button and content into a
 * new TabItemData.
 */
@CatInternalApi
/**
 * An item on the [BlockTabBar]/
 */
interface TabItem {

    /**
     * Tab content, represented by a Jetpack Compose Composable.
     */
    val content: @Composable () -> Unit

    /**
     * Content to display for the tab button on the [BlockTabBar].
     */
    val tabButton: ButtonLabel
}
