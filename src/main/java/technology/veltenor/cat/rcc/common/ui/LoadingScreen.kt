/*
 * Shows a full-screen loading state. A Column that fills all available space centres the progress
 * overlay both vertically and horizontally, and the optional message key is passed to it
 * unchanged.
 */
package technology.veltenor.cat.rcc.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import technology.veltenor.cat.ui.blocks.api.blocks.OverlayWithProgressIndicator

@Composable
fun LoadingScreen(messageKey: String? = null) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OverlayWithProgressIndicator(messageKey = messageKey)
    }
}
