/*
 * Shows a full-screen loading state: a progress spinner centred on the primary background colour.
 * A preview function renders it inside VolkswagenPreview for the IDE.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWProgressSpinner

import com.daldazo.ui.VwdTheme

@Preview
@Composable
internal fun PreviewVolkswagenLoading() {
    VolkswagenPreview {
        VolkswagenLoading()
    }
}

@Composable
internal fun VolkswagenLoading() {

    // The 24dp padding comes after background in the modifier chain. As a result, the colour fills
    // the whole area and only the spinner's space is inset.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(VwdTheme.semColors.backgroundPrimary)
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VWProgressSpinner()
    }

}
