/*
 * Declares spacer blocks: six take only a modifier, three add an Emphasis, and SPC60block takes an
 * explicit height and a visibility flag.
 */
package technology.veltenor.cat.ui.blocks.internal.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import technology.veltenor.cat.ui.blocks.helpers.Emphasis

internal interface SpacerBlocks {

    @Composable
    fun SPC01block(modifier: Modifier)

    @Composable
    fun SPC02block(modifier: Modifier)

    @Composable
    fun SPC03block(modifier: Modifier)

    @Composable
    fun SPC20block(modifier: Modifier)

    @Composable
    fun SPC21block(modifier: Modifier)

    @Composable
    fun SPC22block(modifier: Modifier)

    @Composable
    fun SPC30block(
        modifier: Modifier,
        emphasis: Emphasis
    )

    @Composable
    fun SPC31block(
        modifier: Modifier,
        emphasis: Emphasis
    )

    @Composable
    fun SPC32block(
        modifier: Modifier,
        emphasis: Emphasis
    )

    /**
     * height is a Dp supplied by the caller. isVisible appears on no other spacer method.
     */
    @Composable
    fun SPC60block(
        modifier: Modifier,
        height: Dp,
        isVisible: Boolean
    )
}
