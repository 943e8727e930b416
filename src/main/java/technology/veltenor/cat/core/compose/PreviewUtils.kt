package technology.veltenor.cat.core.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * A wrapper for preview composables that applies the app theme.
 */
@Composable
fun VeltenorThemeForPreviews(content: @Composable () -> Unit) =
    VeltenorTheme {
        // Surface gives the preview the theme's background and content colours.
        Surface(
            content = content
        )
    }
