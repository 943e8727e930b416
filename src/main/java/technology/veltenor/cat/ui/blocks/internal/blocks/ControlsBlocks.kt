/*
 * Declares two control blocks: one takes a list of composable slots, and the other takes tab items
 * with a selected index.
 */
package technology.veltenor.cat.ui.blocks.internal.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import technology.veltenor.cat.ui.blocks.models.controls.TabItem

internal interface ControlsBlocks {

    @Composable
    fun CTR00Block(
        items: List<@Composable () -> Unit>,
        modifier: Modifier,
        isEnabled: Boolean,
        isVisible: Boolean
    )

    /**
     * selectedIndex is an input and choices come back as an Int through onSelect, so the caller
     * holds the selection state.
     */
    @Composable
    fun CTR20Block(
        modifier: Modifier,
        items: List<TabItem>,
        selectedIndex: Int,
        onSelect: (Int) -> Unit,
        isEnabled: Boolean,
        isVisible: Boolean,
        isScrollable: Boolean
    )
}
