/*
 * Bundles what BaseTheme consumes: light and dark Blocks, an apply wrapper that by default just
 * renders the content, and horizontal padding that defaults to 24.dp.
 */
package technology.veltenor.cat.ui.blocks.internal

import androidx.compose.runtime.Composable

data class ThemeData(
    internal val lightBlocks: Blocks,
    internal val darkBlocks: Blocks,
    internal val apply: @Composable (isInDarkMode: Boolean, content: @Composable () -> Unit) -> Unit = { _, content -> content() },
    internal val horizontalPadding: ContainerBlockPadding = ContainerBlockPadding(DefaultPadding.value),
)
