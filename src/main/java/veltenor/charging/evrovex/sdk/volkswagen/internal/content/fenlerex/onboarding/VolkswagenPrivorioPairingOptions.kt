/*
 * Renders the screen where a user chooses how to pair: scanning a QR code or entering a code
 * manually. The public composable fills a two-slot scaffold, with the headline and a pairing
 * illustration on top and the two buttons below. The scaffold writes the shared header state
 * through a composition local during every composition, then lays out the slots with a weighted
 * spacer between them. Neither button acts by itself; each only forwards its own event to the
 * caller's callback.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions.PrivorioPairingOptionsUiEvent
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonIcon
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme

/**
 * One callback is passed to both buttons, so the caller decides what each selection does. The top
 * slot ends with a 16dp spacer and the bottom slot starts with one, so at least 32dp always
 * separate the image from the scanner button.
 */
@Composable
internal fun VolkswagenPrivorioPairingOptions(
    event: (PrivorioPairingOptionsUiEvent) -> Unit,
) = PairingOptionScaffold(
    top = { modifier ->
        Column(modifier = modifier) {
            Headline()
            Spacer(modifier = Modifier.height(24.dp))
            PairingImage()
            Spacer(modifier = Modifier.height(16.dp))
        }
    },

    bottom = { modifier ->
        Column(modifier = modifier) {
            Spacer(modifier = Modifier.height(16.dp))
            QrCodeScannerButton(event)
            Spacer(modifier = Modifier.height(16.dp))
            EnterCodeManuallyButton(event)
        }
    },
)

/**
 * Each slot receives the modifier it must apply, so the scaffold owns the outer padding: 16dp on
 * every side for the top slot and 40dp on the left and right for the bottom slot.
 */
@Composable
private fun PairingOptionScaffold(
    top: @Composable (Modifier) -> Unit,
    bottom: @Composable (Modifier) -> Unit,
) {
    // Make sure the onboarding header is visible while the pairing options are shown
    LocalPrideTiaHeaderState.current.value = PrideTiaHeaderState.show(true)
    Column(modifier = Modifier.fillMaxSize()) {
        top(Modifier.padding(16.dp))
        // This spacer takes whatever height is left after both slots and the final 22dp spacer,
        // which pushes the buttons down to the lower edge; if the content is taller than the
        // screen, it gets no height.
        Spacer(modifier = Modifier.weight(1f))
        bottom(Modifier.padding(horizontal = 40.dp))
        Spacer(modifier = Modifier.height(22.dp))
    }
}

/**
 * Only the top edge is padded. Its 10dp adds to the 16dp padding of the top slot, so the text
 * starts 26dp below the scaffold's top.
 */
@Composable
private fun Headline() =
    VWText(
        text = R.string.multi_volkswagen_prideTia_enterCode_copy.asStringResource,
        style = VwdTheme.typography.vwdBody16Regular,
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = 10.dp,
                end = 0.dp,
                bottom = 0.dp,
            )
            .testTag("privorio_onboarding_options_label"),
    )

/**
 * A null contentDescription makes accessibility services treat the image as decorative. FillWidth
 * scales the image to the full width and keeps its aspect ratio, so its height follows the screen
 * width.
 */
@Composable
private fun PairingImage() =
    Image(
        painter = painterResource(R.drawable.multi_vw_ic_pairing_privorio),
        contentDescription = null,
        contentScale = ContentScale.FillWidth,
        modifier = Modifier
            .fillMaxWidth()
            .testTag(
                tag = "privorio_onboarding_options_icon",
            ),
    )

/**
 * A primary, full-width button with a QR icon. A click sends OnScannerPairSelection and does
 * nothing else.
 */
@Composable
private fun QrCodeScannerButton(event: (PrivorioPairingOptionsUiEvent) -> Unit) =
    VWButton(
        text = R.string.multi_volkswagen_prideTia_qrCodeScanner_button.asStringResource,
        type = VWButtonType.PRIMARY,
        icon = VWButtonIcon.medium(
            id = R.drawable.multi_vw_ic_qrcode,
        ),
        modifier = Modifier
            .fillMaxWidth()
            .testTag(
                tag = "privorio_onboarding_options_qr_cta",
            ),
        onClick = { event(PrivorioPairingOptionsUiEvent.OnScannerPairSelection) },
    )

/**
 * This tertiary button has no fillMaxWidth, so it is only as wide as its content, unlike the
 * scanner button above. A click sends OnManualPairSelection.
 */
@Composable
private fun EnterCodeManuallyButton(event: (PrivorioPairingOptionsUiEvent) -> Unit) =
    VWButton(
        text = R.string.multi_volkswagen_prideTia_enterCodeManually_button.asStringResource,
        type = VWButtonType.TERTIARY,
        modifier = Modifier
            .testTag(
                tag = "privorio_onboarding_options_manual_cta",
            ),
        onClick = { event(PrivorioPairingOptionsUiEvent.OnManualPairSelection) },
    )
