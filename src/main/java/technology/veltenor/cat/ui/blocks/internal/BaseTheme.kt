/*
 * Picks the light or dark Blocks from a ThemeData and provides them and the horizontal padding as
 * composition locals. It then runs the theme's apply wrapper around the content, inside that
 * scope.
 */
package technology.veltenor.cat.ui.blocks.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this outside a BaseTheme throws rather than falling back to a default.
 */
internal val LocalBlocks = staticCompositionLocalOf<Blocks> {
    error("LocalTheme not initialized")
}

internal val LocalPadding = staticCompositionLocalOf<ContainerBlockPadding> {
    error("LocalPadding not initialized")
}

@Composable
fun BaseTheme(
    themeData: ThemeData,
    isInDarkMode: Boolean,
    content: @Composable () -> Unit,
) {
    val blocks = if (isInDarkMode) themeData.darkBlocks else themeData.lightBlocks
    val padding = themeData.horizontalPadding

    CompositionLocalProvider(LocalPadding provides padding, LocalBlocks provides blocks) {
        themeData.apply(isInDarkMode, content)
    }
}
