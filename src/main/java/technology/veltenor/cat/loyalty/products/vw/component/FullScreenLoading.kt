/*
 * Fills all available space with a progress spinner centered on both axes. It also provides a
 * preview for the IDE that shows the system UI.
 */
package technology.veltenor.cat.loyalty.products.vw.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.progress.ProgressSpinner

@Composable
fun FullScreenLoading() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        ProgressSpinner()
    }
}

/**
 * This preview takes no parameters and renders the loading screen unchanged.
 */
@Preview(device = "id:pixel_7_pro", showSystemUi = true)
@Composable
fun FullScreenLoadingPreview() {
    FullScreenLoading()
}
