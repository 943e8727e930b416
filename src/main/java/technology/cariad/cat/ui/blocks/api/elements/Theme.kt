/*
 * Wraps content in BaseTheme, passing the theme data and dark-mode flag unchanged, after handing
 * LL a remembered message lambda. The Theme object then reads padding from LocalPadding.
 */
package technology.cariad.cat.ui.blocks.api.elements

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import technology.veltenor.cat.ui.blocks.internal.BaseTheme
import technology.veltenor.cat.ui.blocks.internal.ContainerBlockPadding
import technology.veltenor.cat.ui.blocks.internal.LocalPadding
import technology.veltenor.cat.ui.blocks.internal.ThemeData

@Composable
fun Theme(
    description: String,
    themeData: ThemeData,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {

    // The log message producer is kept across recompositions while the inputs stay the same
    val logMessage = remember(description, themeData) {
        { "Theme: $description, themeData: $themeData" }
    }
    LL.i("CATDS", message = logMessage)

    BaseTheme(
        themeData = themeData,
        darkTheme = darkTheme,
        content = content
    )
}

object Theme {
    /**
     * Because the getter is ReadOnlyComposable, it can only be read inside composition, where it
     * returns the nearest provided LocalPadding value.
     */
    val padding: ContainerBlockPadding
        @Composable
        @ReadOnlyComposable
        get() = LocalPadding.current
}
