/*
 * Fills the available space and shows an indeterminate spinner in its centre.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Indeterminate spinner centred in the available space.
 */
@Composable
fun VWLoadingIndicator(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, and the full size is always added after it.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        VWProgressSpinner(indeterminate = true)
    }
}
