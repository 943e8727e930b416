/*
 * Preview helpers that wrap content in a dimmed, popup-like card and report whether the Veltenor
 * theme class is on the classpath.
 */
package technology.veltenor.cat.rcc.common.ui.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The lookup runs once, when the file's top-level values are initialized. runCatching stores a
 * missing class as a failure result instead of throwing.
 */
private val veltenorThemeResult = runCatching { Class.forName("technology.veltenor.cat.veltenor.ui.blocks.VeltenorThemeKt") }

@Composable
internal fun PopupPreview(
    content: @Composable () -> Unit,
) {
    // Dims the whole area with 30% black and centres a full-width card inset by Spacings.L, which
    // holds the content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f)),
        contentAlignment = Alignment.Center
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacings.L)
        ) {
            content()
        }
    }
}

/**
 * Whether the theme class could be loaded from the classpath.
 */
fun isVeltenorThemeAvailable() = veltenorThemeResult.isSuccess
