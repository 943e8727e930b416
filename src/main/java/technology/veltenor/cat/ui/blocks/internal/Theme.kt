/*
 * Gives composables a read-only accessor for the Blocks that the nearest BaseTheme provided.
 */
package technology.veltenor.cat.ui.blocks.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

internal object Theme {
    val blocks: Blocks
        @ReadOnlyComposable
        @Composable
        get() = LocalBlocks.current
}
