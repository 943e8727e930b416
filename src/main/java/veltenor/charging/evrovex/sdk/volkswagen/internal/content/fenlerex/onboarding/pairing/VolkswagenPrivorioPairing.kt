/*
 * Draws the privorio pairing screen from PrivorioPairingUiState, checked in a fixed order. An
 * error replaces the whole screen; a pairing being cancelled shows the toolbar above a loading
 * view; otherwise the code entry or the scanner appears, with the connect button below. The choice
 * between entry and scanner depends on isQrCodeSupported and scannerState. The user switches
 * between them through OnScannerSelect and OnManualSelect, which the event handler has to turn
 * into a new scannerState. Typed and scanned codes both leave the screen as events; the only thing
 * kept here is the remembered analyzer while the camera reads.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.barcode.barcode.BarcodeType
import veltenor.charging.evrovex.barcode.camera.analyzer.BarcodeReaderAnalyzer
import veltenor.charging.evrovex.barcode.camera.analyzer.MLKitBarcodeReader
import veltenor.charging.evrovex.barcode.camera.view.CameraPreview
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.ConfigFieldPresentation
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.ScanState
import veltenor.charging.evrovex.preview.fenlerex.add.previewPairingDefault
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoading
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTextField
import com.daldazo.ui.VwdTheme

/**
 * This prefix is shared by every test tag on the screen; each config field adds its own id to it.
 */
private const val pairingTestTag = "privorio_pairing"

/**
 * Privorio pairing: the pairing code fields of the state (a QR-code field can open the scanner),
 * the QR scanner while it reads (its codes go to the view model), the connect CTA (enabled and
 * loading from the state); the error with retry and cancel, loading while the pairing is being
 * cancelled.
 */
@Composable
fun VolkswagenPrivorioPairing(
    uiState: PrivorioPairingUiState,
    event: (PrivorioPairingUiEvent) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        val error = uiState.error
        // The error is checked first and returns early, so neither the toolbar nor the connect
        // button appears with it. Its back action sends OnCancelRetry, not OnBack.
        if (error != null) {
            VolkswagenError(
                prefix = pairingTestTag,
                uiState = error,
                onBack = { event(PrivorioPairingUiEvent.OnCancelRetry) },
                onMainCta = { event(PrivorioPairingUiEvent.OnRetry) },
            )
            return@Column
        }
        // The toolbar has an empty title; its back action sends OnBack.
        VolkswagenToolbar(title = "", onBack = { event(PrivorioPairingUiEvent.OnBack) })
        // This check comes after the toolbar, so back stays reachable while cancelling, and its
        // early return hides the form and the connect button.
        if (uiState.cancelingPairingPrivorio) {
            VolkswagenLoading()
            return@Column
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
        ) {
            VWText(
                modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                text = R.string.multi_volkswagen_prideTia_enterCode_headline.asStringResource,
                style = VwdTheme.typography.vwdHead24Light,
            )
            VWText(
                modifier = Modifier.padding(bottom = 24.dp),
                text = R.string.multi_volkswagen_prideTia_enterCode_copy.asStringResource,
            )
            // The scanner needs both conditions to be true. For example, a Reading scannerState
            // with isQrCodeSupported false still falls through to the typed fields.
            if (uiState.isQrCodeSupported && uiState.scannerState != ScanState.Hidden) {
                Scanner(uiState.scannerState, event)
            } else {
                // Fields are drawn in the order of configFields and are all disabled while
                // isPairingPrivorio is true.
                uiState.configFields.forEach { field -> ConfigField(field, uiState.isPairingPrivorio, event) }
                // The scanner button appears only with QR support and only on the entry view,
                // since the scanner branch replaces this whole block.
                if (uiState.isQrCodeSupported) {
                    VWButton(
                        modifier = Modifier.fillMaxWidth().testTag("${pairingTestTag}_scanner"),
                        text = R.string.multi_volkswagen_prideTia_qrCodeScanner_button.asStringResource,
                        type = VWButtonType.TERTIARY,
                        onClick = { event(PrivorioPairingUiEvent.OnScannerSelect) },
                    )
                }
            }
            Spacer(Modifier.height(24.dp))
        }
        // The connect button stays visible under the scanner as well as under the fields, and it
        // always sends OnManualPairPrivorio.
        VWButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 40.dp, end = 40.dp, bottom = 32.dp)
                .testTag("${pairingTestTag}_connect"),
            text = R.string.multi_volkswagen_prideTia_enterCode_connect_button.asStringResource,
            type = VWButtonType.PRIMARY,
            enabled = uiState.isConnectButtonEnable,
            loading = uiState.isPairingPrivorio,
            onClick = { event(PrivorioPairingUiEvent.OnManualPairPrivorio) },
        )
    }
}

/**
 * Preview content of the pairing screen: the default preview state (two pairing code fields, QR
 * support, connect enabled); its events go nowhere.
 */
@Composable
internal fun VolkswagenPrivorioPairingContent() {
    VolkswagenPrivorioPairing(uiState = previewPairingDefault, event = {})
}

/**
 * Each field's edits are sent with the field's id, so the handler can tell which field changed.
 * The error message is passed only while isErrorVisible is true and is null otherwise.
 */
@Composable
private fun ConfigField(
    field: ConfigFieldPresentation,
    isPairing: Boolean,
    event: (PrivorioPairingUiEvent) -> Unit,
) {
    VWTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .testTag("${pairingTestTag}_${field.id}"),
        value = field.value,
        onValueChange = { event(PrivorioPairingUiEvent.OnPairingCodeChange(field.id, it)) },
        enabled = !isPairing,
        label = field.label,
        placeholder = field.placeHolder,
        errorMessage = field.errorMessage.takeIf { field.isErrorVisible },
        trailingIcon = if (field.type == ConfigFieldPresentation.ConfigFieldType.TextFieldQrCode) {
            {
                // Only fields of type TextFieldQrCode get this icon. A tap on it sends the same
                // OnScannerSelect as the scanner button; it has no content description.
                Image(
                    modifier = Modifier.clickable { event(PrivorioPairingUiEvent.OnScannerSelect) },
                    painter = painterResource(R.drawable.multi_vw_ic_qrcode),
                    contentDescription = null,
                )
            }
        } else {
            // Fields of every other type get no trailing icon.
            null
        },
    )
}

/**
 * Always shows the scanner's title and text, then either the camera for Reading or an error text
 * for any other state that reaches it. The manual-entry button below is always shown and sends
 * OnManualSelect.
 */
@Composable
private fun Scanner(scannerState: ScanState, event: (PrivorioPairingUiEvent) -> Unit) {
    VWText(
        modifier = Modifier.padding(bottom = 8.dp),
        text = R.string.multi_volkswagen_prideTia_scanQRcode_title.asStringResource,
        style = VwdTheme.typography.vwdTitle18Bold,
    )
    VWText(
        modifier = Modifier.padding(bottom = 16.dp),
        text = R.string.multi_volkswagen_prideTia_scanQrCode_text.asStringResource,
    )
    if (scannerState == ScanState.Reading) {
        // remember keeps one analyzer for as long as this branch stays composed, and it holds the
        // event lambda captured on first composition. Every batch of codes it reports is forwarded
        // as OnPairingCodeScanner.
        val analyzer = remember {
            BarcodeReaderAnalyzer(MLKitBarcodeReader(), BarcodeType.QR_CODE) { codes ->
                event(PrivorioPairingUiEvent.OnPairingCodeScanner(codes))
            }
        }
        // The camera preview fills the width at a fixed height of 216 dp.
        Box(modifier = Modifier.fillMaxWidth().height(216.dp).testTag("${pairingTestTag}_camera")) {
            CameraPreview(analyzer = analyzer)
        }
    } else {
        VWText(
            modifier = Modifier.testTag("${pairingTestTag}_scanner_error"),
            text = R.string.multi_volkswagen_prideTia_scanQRcode_error.asStringResource,
            color = VwdTheme.semColors.criticalPrimary,
        )
    }
    Spacer(Modifier.height(16.dp))
    VWButton(
        modifier = Modifier.fillMaxWidth().testTag("${pairingTestTag}_manual"),
        text = R.string.multi_volkswagen_prideTia_enterCodeManually_button.asStringResource,
        type = VWButtonType.TERTIARY,
        onClick = { event(PrivorioPairingUiEvent.OnManualSelect) },
    )
}
