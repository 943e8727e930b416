/*
 * Draws the plug-and-charge contract installation or uninstallation screen, with headline, copy
 * and illustration chosen from the ScreenToShow value. The entry composable passes uiState to
 * LoadingContentError together with an empty lambda, two identical Content lambdas and a lambda
 * drawing InstallUninstallButtons. Which of these appear depends on how LoadingContentError treats
 * uiState. The event callback reaches only the buttons, so Content itself is purely visual.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.LanveZoTestTags
import veltenor.charging.evrovex.kitten.lanvezo.presentation.installationUninstallation.LanveZoContractInstallationUninstallationUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow
import veltenor.charging.evrovex.preview.lanvezo.LanveZoInstallUninstallPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.asVwHeadline
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme
import kotlin.Unit

private val testTags = LanveZoTestTags.installUninstallContract

@Composable
internal fun VolkswagenLanveZoInstallUninstallContract(
    screenToShow: ScreenToShow,
    uiState: UiState<Unit>,
    event: (LanveZoContractInstallationUninstallationUiEvent) -> Unit
) {
    // Two of the slots render the same Content(screenToShow), so headline, text and image look the
    // same in both of those states. Only the first, empty lambda draws nothing.
    LoadingContentError(
        uiState,
        {},
        { Content(screenToShow) },
        { Content(screenToShow) },
        { InstallUninstallButtons(event) }
    )
}

@Composable
@Preview
private fun PreviewVolkswagenLanveZoInstallUninstallContract(
    @PreviewParameter(provider = LanveZoInstallUninstallPreviewState::class) screenToShow: ScreenToShow,
) {
    // Uses a content state holding Unit and a no-op event, so each ScreenToShow from the preview
    // provider renders its full layout with the buttons.
    VolkswagenPreview {
        VolkswagenLanveZoInstallUninstallContract(
            screenToShow = screenToShow,
            uiState = UiState.content(Unit),
            event = {}
        )
    }
}

@Composable
private fun Content(
    show: ScreenToShow
) {
    // Fills the available space with 20dp side padding, and stacks the children from the top-start
    // corner.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The headline is an AnnotatedString built by asVwHeadline, not a plain String like the
        // body text below.
        VWText(
            modifier = Modifier
                .padding(top = 24.dp)
                .testTag("plug_and_charge_install_uninstall_header"),
            text = show.headline,
            style = VwdTheme.typography.vwdHead32Light
        )

        VWText(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 32.dp)
                .testTag("plug_and_charge_install_uninstall_text"),
            text = show.text,
            style = VwdTheme.typography.vwdLabel16Regular
        )

        // With fillMaxWidth and ContentScale.Fit, the illustration is scaled to the column width
        // while its aspect ratio is kept.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("plug_and_charge_install_uninstall_image"),
            painter = painterResource(show.image),
            contentScale = ContentScale.Fit,
            contentDescription = ""
        )
    }
}

/**
 * Only the installation and uninstallation variants map to string resources. Any other
 * ScreenToShow falls to else and shows no headline text.
 */
private val ScreenToShow.headline: AnnotatedString
    @Composable get() = when (this) {
        ScreenToShow.ShowInstallationScreen -> R.string.multi_volkswagen_plugNCharge_activationScreen_headline.asVwHeadline
        ScreenToShow.ShowUninstallationScreen -> R.string.multi_volkswagen_plugNCharge_deactivationScreen_headline.asVwHeadline
        else -> AnnotatedString("")
    }

/**
 * Mirrors headline: each of the two known variants gets its own copy resource, and any other
 * variant gets no text.
 */
private val ScreenToShow.text: String
    @Composable get() = when (this) {
        ScreenToShow.ShowInstallationScreen -> R.string.multi_volkswagen_plugNCharge_activationScreen_copy.asStringResource
        ScreenToShow.ShowUninstallationScreen -> R.string.multi_volkswagen_plugNCharge_deactivationScreen_copy.asStringResource
        else -> ""
    }

// Both screens currently share the same illustration.
private val ScreenToShow.image: Int
    /**
     * The else branch returns the same drawable as the two named variants, so every ScreenToShow
     * value resolves to a valid image resource.
     */
    @Composable get() = when (this) {
        ScreenToShow.ShowInstallationScreen -> R.drawable.multi_vw_plug_and_charge_installation
        ScreenToShow.ShowUninstallationScreen -> R.drawable.multi_vw_plug_and_charge_installation
        else -> R.drawable.multi_vw_plug_and_charge_installation
    }
