/*
 * Pins a single retry button to the bottom of the space it is given. A weighted spacer fills
 * everything above the button. Tapping it sends OnRetryClick to the supplied handler.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.kitten.lanvezo.presentation.installationUninstallation.LanveZoContractInstallationUninstallationUiEvent
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonIcon
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType

/**
 * What the contract installation/uninstallation screen shows when it failed: the retry CTA at the
 * bottom, which sends the screen's only event.
 */
@Composable
internal fun InstallUninstallButtons(
    event: (LanveZoContractInstallationUninstallationUiEvent) -> Unit,
) {
    // fillMaxSize gives the column a bounded height, which the weighted spacer needs so it has
    // room to fill.
    Column(modifier = Modifier.fillMaxSize()) {
        // The spacer takes all leftover height, pushing the button down to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        // The tag is a fixed string, not built from a prefix. The button is inset 40 dp at the
        // sides and 32 dp at the bottom.
        VWButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 40.dp, end = 40.dp, bottom = 32.dp)
                .testTag("plug_and_charge_install_uninstall_retry"),
            text = R.string.multi_volkswagen_errorScreen_tryAgain_button.asStringResource,
            type = VWButtonType.PRIMARY,
            icon = VWButtonIcon.medium(R.drawable.multi_vw_ic_retry),
            onClick = { event(LanveZoContractInstallationUninstallationUiEvent.OnRetryClick) },
        )
    }
}
