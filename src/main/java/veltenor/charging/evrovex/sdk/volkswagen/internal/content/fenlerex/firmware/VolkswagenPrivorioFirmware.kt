/*
 * Draws the privorio software update screen from a UiState wrapper. LoadingContentError shows the
 * toolbar together with one of three branches (loading, content or error), and only the content
 * branch reaches FirmwareContent, which receives the unwrapped PrivorioFirmwareUiState.
 * FirmwareContent chooses which blocks to show from that state's flags and turns each user action
 * into a PrivorioFirmwareUiEvent passed to event. It keeps no state of its own, so every visible
 * change, such as the switch position or the button's loading state, has to come back through a
 * new uiState.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.firmware

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareUiState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoading
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWBottomNotification
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWProgressLinearIndicator
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWSwitch
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTag
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme

/**
 * This prefix is shared by every test tag on the screen, including those of the error screen,
 * which receives it as its prefix.
 */
private const val firmwareTestTag = "privorio_firmware"

/**
 * Privorio software update: the update in progress, the available version with its start CTA, or
 * up to date; the current version, the information and internet disclaimer texts, the automatic
 * updates switch and its failure notice. Loading and error (retry) as their Volkswagen screens.
 */
@Composable
fun VolkswagenPrivorioFirmware(
    uiState: UiState<PrivorioFirmwareUiState>,
    event: (PrivorioFirmwareUiEvent) -> Unit,
) {
    // On the error branch, the error state (it) is handed unchanged to VolkswagenError, and its
    // main CTA sends RetryClick.
    LoadingContentError(
        uiState = uiState,
        toolbar = {
            VolkswagenToolbar(title = R.string.multi_volkswagen_telveRio_menu_softwareUpdate_headline.asStringResource)
        },
        loading = { VolkswagenLoading() },
        content = { state -> FirmwareContent(state, event) },
        error = {
            VolkswagenError(
                prefix = firmwareTestTag,
                uiState = it,
                onMainCta = { event(PrivorioFirmwareUiEvent.RetryClick) },
            )
        },
    )
}

@Composable
private fun FirmwareContent(
    state: PrivorioFirmwareUiState,
    event: (PrivorioFirmwareUiEvent) -> Unit,
) {
    // The scrolling column takes weight(1f), so the start-update button below stays pinned to the
    // bottom of the screen and only the texts above it scroll.
    Column(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
        ) {
            Spacer(Modifier.height(24.dp))
            // The order of the checks matters: showLoading is tested before hasUpdate, so an
            // update already running shows the in-progress headline even while hasUpdate is still
            // true. For example, showLoading=true with hasUpdate=true gives in progress, and both
            // false gives up to date.
            val headline = when {
                state.showLoading -> R.string.multi_volkswagen_telveRio_softwareUpdate_inProgress_headline
                state.hasUpdate -> R.string.multi_volkswagen_telveRio_softwareUpdate_avaiable_headline
                else -> R.string.multi_volkswagen_telveRio_softwareUpdate_upToDate_headline
            }
            VWText(
                modifier = Modifier.testTag("${firmwareTestTag}_headline"),
                text = headline.asStringResource,
                style = VwdTheme.typography.vwdHead24Light,
            )
            // The badge follows its own showUpdateBadge flag, independent of hasUpdate and
            // showLoading.
            if (state.showUpdateBadge) {
                Spacer(Modifier.height(8.dp))
                VWTag(text = R.string.multi_volkswagen_telveRio_softwareUpdate_updateAvailable_text.asStringResource)
            }
            // This block sits beside the hasUpdate block below rather than replacing it, so when
            // both flags are true the progress bar and the new version appear together. The bar is
            // given a width but no progress value.
            if (state.showLoading) {
                Spacer(Modifier.height(16.dp))
                VWText(text = R.string.multi_volkswagen_telveRio_softwareUpdate_updating_text.asStringResource)
                Spacer(Modifier.height(8.dp))
                VWProgressLinearIndicator(modifier = Modifier.fillMaxWidth())
            }
            if (state.hasUpdate) {
                Spacer(Modifier.height(16.dp))
                VWText(text = R.string.multi_volkswagen_telveRio_softwareUpdate_updateAvailable_text.asStringResource)
                VWText(
                    modifier = Modifier.testTag("${firmwareTestTag}_new_version"),
                    text = state.newVersion,
                    style = VwdTheme.typography.vwdTitle18Bold,
                )
            }
            // The current version is shown whatever the flags are.
            Spacer(Modifier.height(16.dp))
            VWText(text = R.string.multi_volkswagen_telveRio_softwareUpdate_currentVersion_text.asStringResource)
            VWText(
                modifier = Modifier.testTag("${firmwareTestTag}_current_version"),
                text = state.currentVersion,
                style = VwdTheme.typography.vwdTitle18Bold,
            )
            Spacer(Modifier.height(16.dp))
            VWText(
                text = R.string.multi_volkswagen_telveRio_softwareUpdate_information_copy.asStringResource,
                style = VwdTheme.typography.vwdBody14Regular,
            )
            // The internet disclaimer is the only optional copy text; the information copy above
            // it is always shown.
            if (state.showInternetDisclaimer) {
                Spacer(Modifier.height(16.dp))
                VWText(
                    text = R.string.multi_volkswagen_telveRio_softwareUpdate_internetInformation_copy.asStringResource,
                    style = VwdTheme.typography.vwdBody14Regular,
                )
            }
            Spacer(Modifier.height(24.dp))
            // The switch is controlled from outside. checked comes from the state, and a toggle
            // only sends ToggleAutomaticUpdate with the new value, so the switch moves only once
            // the state reflects the change.
            VWSwitch(
                modifier = Modifier.testTag("${firmwareTestTag}_automatic_updates"),
                checked = state.automaticUpdatesEnabled,
                onCheckedChange = { event(PrivorioFirmwareUiEvent.ToggleAutomaticUpdate(it)) },
                label = R.string.multi_volkswagen_telveRio_softwareUpdate_automaticUpdates_label.asStringResource,
            )
            // The failure notice appears under the switch, inside the scrolling area, whenever
            // hasAutomaticUpdateFailure is true.
            if (state.hasAutomaticUpdateFailure) {
                VWBottomNotification(
                    success = false,
                    testTag = "${firmwareTestTag}_automatic_updates_error",
                    text = R.string.multi_volkswagen_telveRio_softwareUpdate_error.asStringResource,
                )
            }
        }
        // The button sits outside the scrolling area and appears only with hasUpdate. Its enabled
        // state and its loading state come from separate flags, so while showLoading is true the
        // same button shows its loading state in place.
        if (state.hasUpdate) {
            VWButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 40.dp, end = 40.dp, bottom = 32.dp)
                    .testTag("${firmwareTestTag}_start_update"),
                text = R.string.multi_volkswagen_telveRio_softwareUpdate_startUpdate_button.asStringResource,
                type = VWButtonType.PRIMARY,
                enabled = state.isStartUpdateCtaEnabled,
                loading = state.showLoading,
                onClick = { event(PrivorioFirmwareUiEvent.StartUpdateClick) },
            )
        }
    }
}
