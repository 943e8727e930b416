package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.tabbar

import androidx.compose.runtime.Composable
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ButtonLabel

/**
 * Every item that TabItemScopeImpl holds is a TabItemData, whatever TabItem was passed in, so code
 * reading the list only meets this class.
 */
@CatInternalApi
/**
 * An item on the [BlockTabBar]/
 */
data class TabItemData(
    /**
     * Content to display for the tab button on the [BlockTabBar].
     */
    override val tabButton: ButtonLabel = ButtonLabel.OptionalIcon(""),

    /**
     * Tab content, represented by a Jetpack Compose Composable.
     */
    override val content: @Composable () -> Unit = {}
): TabItem {

    /**
     * Two [TabItemData] instances are considered equal when their tab button and content are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is TabItemData) return false
        return tabButton == other.tabButton && content == other.content
    }

    // The button hash is weighted by 31 before the content hash is added. For example, hashes 2
    // and 5 give 2 * 31 + 5 = 67.
    override fun hashCode(): Int {
        val result = tabButton.hashCode() * 31
        return content.hashCode() + result
    }
}
