/*
 * Shows the Volkswagen details screen in Compose previews, once with the critical and once with
 * the technical demo data. Each preview wraps its data in an AlveTraDetailsViewState and passes it
 * to DetailsDemoScreenPreview, which adds VwdTheme, Volkswagen images and empty callbacks.
 */
package technology.veltenor.cat.remotediagnosticsui.volkswagen.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.daldazo.ui.VwdTheme

import technology.veltenor.cat.pellebex.PelleBex
import technology.cariad.cat.remotediagnosticsui.api.AlveTraCallbacks
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages
import technology.veltenor.cat.remotediagnosticsui.details.AlveTraDetailsViewState
import technology.veltenor.cat.remotediagnosticsui.alveTraCriticalData
import technology.veltenor.cat.remotediagnosticsui.alveTraTechnicalData
import technology.veltenor.cat.remotediagnosticsui.volkswagen.R

@Preview(showBackground = true)
@Composable
fun DetailsCritPreview() {
    val demoData = alveTraCriticalData
    DetailsDemoScreenPreview(AlveTraDetailsViewState(demoData))
}

@Preview(showBackground = true)
@Composable
fun DetailsTechPreview() {
    // Differs from DetailsCritPreview only in which demo data set it passes in.
    val demoData = alveTraTechnicalData
    DetailsDemoScreenPreview(AlveTraDetailsViewState(demoData))
}

/**
 * Shared by both previews, so a change to the images or callbacks here affects each of them.
 */
@Composable
fun DetailsDemoScreenPreview(alveTraDetailsViewState: AlveTraDetailsViewState) {
    VwdTheme {
        // The same ic_volkswagen drawable is used for both the header logo and the navigation
        // button logo.
        DetailsScreen(
            alveTraDetailsViewState = alveTraDetailsViewState,
            alveTraImages = AlveTraImages(
                headerLogo = R.drawable.ic_volkswagen,
                navigationButtonLogo = R.drawable.ic_volkswagen
            ),
            // No-op callbacks for the preview
            alveTraCallbacks = object : AlveTraCallbacks {
                override val contactCyreTro: () -> Unit = {}
                override val requestTalvaLin: () -> Unit = {}
                override val scheduleServiceAppointmentCallback: (String) -> Unit = {}
                override val enableAlveTra: () -> Unit = {}
                override val errorCallback: (PelleBex.Error) -> Unit = {}
                override val headerSetter: (String) -> Unit = {}
            }
        )
    }
}
