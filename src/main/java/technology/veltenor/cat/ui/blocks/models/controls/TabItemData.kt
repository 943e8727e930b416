/*
 * Holds one tab's label and composable content, defaulting to an OptionalIcon label with an empty
 * title and empty content.
 */
package technology.veltenor.cat.ui.blocks.models.controls

import androidx.compose.runtime.Composable
import technology.veltenor.cat.ui.blocks.helpers.ButtonLabel

data class TabItemData(
    override val tabButton: ButtonLabel = ButtonLabel.OptionalIcon(title = String()),
    override val content: @Composable () -> Unit = {}
) : TabItem {

    // Two tab items compare equal when their label and content are equal.
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is TabItemData) return false
        return tabButton == other.tabButton && content == other.content
    }

    override fun hashCode(): Int {
        // Mixes both hashes so that equal items hash alike; for label hash 2 and content hash 5
        // this gives 31 * 2 + 5 = 67.
        return 31 * tabButton.hashCode() + content.hashCode()
    }
}
