/*
 * Fills all the space it is given and centres a progress spinner in it, with a Pixel 7 Pro preview
 * that shows the system UI.
 */
package technology.cariad.appointmentbooking.vw.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.progress.ProgressSpinner

@Composable
fun FullScreenLoading() {
    // Because the box fills its parent, the spinner is centred in the whole area rather than its
    // own size.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        ProgressSpinner()
    }
}

@Preview(device = "id:pixel_7_pro", showSystemUi = true)
@Composable
fun FullScreenLoadingPreview() {
    FullScreenLoading()
}
