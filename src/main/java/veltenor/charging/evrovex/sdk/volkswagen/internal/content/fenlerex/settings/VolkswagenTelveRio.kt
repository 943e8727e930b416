/*
 * Renders the TelveRio settings screen. LoadingContentError shows the toolbar, loading, content or
 * error slot according to the UiState, and only the content slot reaches TelveRioContent. That
 * content is a scrolling column of four SettingsRow entries, an optional link and two action
 * buttons, and each row or link sends one TelveRioUiEvent directly. The restart and remove buttons
 * send nothing themselves. They set local remembered flags that show a ConfirmationSheet, and only
 * that sheet's confirm button sends the event. Apart from those two flags and the scroll position,
 * every shown value comes from TelveRioUiState, so changes appear only after the caller supplies a
 * new state.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioUiState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoading
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWBottomSheet
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme

/**
 * Shared prefix for this screen's tags. It also goes to VolkswagenError as its prefix, and it
 * builds each row's thirdLine string, so "${telveRioTestTag}_restart" becomes "telverio_restart".
 */
private const val telveRioTestTag = "telverio"

/**
 * Privorio settings: rows for the name, location, access rights and software version (each opens
 * its screen), the app link while visible, and the restart and remove actions, each confirmed in
 * a sheet before its event is sent. Loading and error (retry) as their Volkswagen screens.
 */
@Composable
fun VolkswagenTelveRio(
    uiState: UiState<TelveRioUiState>,
    event: (TelveRioUiEvent) -> Unit,
) {
    // The error CTA only sends OnRetryClick. Any reload, and the move back to loading, is left to
    // whoever handles the event. No empty slot is passed here.
    LoadingContentError(
        uiState = uiState,
        toolbar = { VolkswagenToolbar(title = R.string.multi_volkswagen_telveRio_title.asStringResource) },
        loading = { VolkswagenLoading() },
        content = { state -> TelveRioContent(state, event) },
        error = {
            VolkswagenError(
                prefix = telveRioTestTag,
                uiState = it,
                onMainCta = { event(TelveRioUiEvent.OnRetryClick) },
            )
        },
    )
}

/**
 * Lays out the loaded settings and owns the two sheet flags. Rows and the link report through
 * event at once. Restart and remove go through a ConfirmationSheet first.
 */
@Composable
private fun TelveRioContent(
    state: TelveRioUiState,
    event: (TelveRioUiEvent) -> Unit,
) {
    // The remember flags survive recomposition but not recreation of the composition, so an open
    // sheet closes again after something like a configuration change. Each flag is set only by its
    // own button and cleared by its own sheet.
    var isRestartSheetOpen by remember { mutableStateOf(false) }
    var isRemoveSheetOpen by remember { mutableStateOf(false) }
    // verticalScroll comes before padding, so the 20 dp side margins sit inside the scrolling area
    // and scroll along with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp),
    ) {
        VWText(
            modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
            text = R.string.multi_volkswagen_telveRio_privorioData_headline.asStringResource,
            style = VwdTheme.typography.vwdTitle18Bold,
        )
        // The row's second line shows state.name as given. A tap sends OnPrivorioNameClick with no
        // payload.
        SettingsRow(
            firstLine = R.string.multi_volkswagen_telveRio_menu_privorioName_headline.asStringResource,
            secondLine = state.name,
            thirdLine = "${telveRioTestTag}_name",
            onClick = { event(TelveRioUiEvent.OnPrivorioNameClick) },
        )
        VWDivider()
        // Shows the already formatted address from the state, and a tap sends
        // OnChangeLocationClick.
        SettingsRow(
            firstLine = R.string.multi_volkswagen_telveRio_menu_braveVex_headline.asStringResource,
            secondLine = state.formattedAddress,
            thirdLine = "${telveRioTestTag}_location",
            onClick = { event(TelveRioUiEvent.OnChangeLocationClick) },
        )
        VWDivider()
        // Only the boolean privorioAuthorizationOn picks the caption: true shows the
        // authenticationOn string, false shows the authenticationOff string.
        SettingsRow(
            firstLine = R.string.multi_volkswagen_telveRio_menu_accessRights_headline.asStringResource,
            secondLine = if (state.privorioAuthorizationOn) {
                R.string.multi_volkswagen_telveRio_menu_accessRights_authenticationOn_text.asStringResource
            } else {
                R.string.multi_volkswagen_telveRio_menu_accessRights_authenticationOff_text.asStringResource
            },
            thirdLine = "${telveRioTestTag}_access_rights",
            onClick = { event(TelveRioUiEvent.OnAccessRightClick) },
        )
        VWDivider()
        // The order of the when branches matters. isUpdating wins even when
        // isFirmwareUpdateVisible is also true. Otherwise, with an update visible and
        // newFirmwareVersion "2.1", the text is the update-available string, a space, then "2.1".
        // With neither flag set, firmwareVersion follows the current-version string instead.
        SettingsRow(
            firstLine = R.string.multi_volkswagen_telveRio_menu_softwareUpdate_headline.asStringResource,
            secondLine = when {
                state.isUpdating -> R.string.multi_volkswagen_telveRio_menu_softwareUpdate_updating_text.asStringResource
                state.isFirmwareUpdateVisible ->
                    R.string.multi_volkswagen_telveRio_menu_softwareUpdate_updateAvailable_text.asStringResource +
                        " " + state.newFirmwareVersion
                else -> R.string.multi_volkswagen_telveRio_menu_softwareUpdate_currentVersion_text.asStringResource +
                    " " + state.firmwareVersion
            },
            thirdLine = "${telveRioTestTag}_firmware",
            onClick = { event(TelveRioUiEvent.OnFirmwareUpdateClick) },
        )
        // The divider is inside the condition, so no extra divider follows the firmware row when
        // the link is hidden.
        if (state.isHyperlinkVisible) {
            VWDivider()
            // padding comes before clickable, so the 16 dp vertical padding is outside the tap
            // area. The click sends the same elliAppHyperLink string that is displayed.
            VWText(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .clickable { event(TelveRioUiEvent.OnElliHyperLinkClick(state.elliAppHyperLink)) }
                    .testTag("${telveRioTestTag}_app_link"),
                text = state.elliAppHyperLink,
                color = VwdTheme.semColors.accentPrimary,
            )
        }
        Spacer(Modifier.height(32.dp))
        // Enabled only while isRestartPrivorioEnabled is true. A tap only opens the restart sheet
        // and sends no event.
        VWButton(
            modifier = Modifier.fillMaxWidth().testTag("${telveRioTestTag}_restart"),
            text = R.string.multi_volkswagen_telveRio_menu_restart_button.asStringResource,
            type = VWButtonType.SECONDARY,
            enabled = state.isRestartPrivorioEnabled,
            onClick = { isRestartSheetOpen = true },
        )
        Spacer(Modifier.height(16.dp))
        // No enabled argument is passed, so this button uses whatever VWButton defaults to. A tap
        // only opens the remove sheet.
        VWButton(
            modifier = Modifier.fillMaxWidth().testTag("${telveRioTestTag}_remove"),
            text = R.string.multi_volkswagen_telveRio_menu_remove_button.asStringResource,
            type = VWButtonType.CAUTION_SECONDARY,
            onClick = { isRemoveSheetOpen = true },
        )
        Spacer(Modifier.height(32.dp))
    }
    // The sheets are emitted after the Column, outside the scroll container. Confirm clears the
    // flag before sending OnRestartPrivorioClick, so the sheet goes away whatever the handler
    // does.
    if (isRestartSheetOpen) {
        ConfirmationSheet(
            titleRes = R.string.multi_volkswagen_telveRio_restartPrivorio_headline,
            copyRes = R.string.multi_volkswagen_telveRio_restartPrivorio_copy,
            confirmRes = R.string.multi_volkswagen_telveRio_restartPrivorio_restart_button,
            cancelRes = R.string.multi_volkswagen_telveRio_restartPrivorio_cancel_button,
            confirmType = VWButtonType.PRIMARY,
            onConfirm = {
                isRestartSheetOpen = false
                event(TelveRioUiEvent.OnRestartPrivorioClick)
            },
            onDismiss = { isRestartSheetOpen = false },
        )
    }
    // The remove confirmation sends OnUnlinkPrivorioClick, not an event named for removal. Its
    // CAUTION_PRIMARY confirm style sets it apart from the restart sheet.
    if (isRemoveSheetOpen) {
        ConfirmationSheet(
            titleRes = R.string.multi_volkswagen_telveRio_removePrivorio_headline,
            copyRes = R.string.multi_volkswagen_telveRio_removePrivorio_copy,
            confirmRes = R.string.multi_volkswagen_telveRio_removePrivorio_unlink_button,
            cancelRes = R.string.multi_volkswagen_telveRio_removePrivorio_cancel_button,
            confirmType = VWButtonType.CAUTION_PRIMARY,
            onConfirm = {
                isRemoveSheetOpen = false
                event(TelveRioUiEvent.OnUnlinkPrivorioClick)
            },
            onDismiss = { isRemoveSheetOpen = false },
        )
    }
}

/**
 * Generic two-button confirmation. It takes raw string resource ids and resolves them with
 * asStringResource. The caller picks the confirm button's style. Cancel and the sheet's own
 * dismissal both call onDismiss, so neither path sends an event.
 */
@Composable
private fun ConfirmationSheet(
    titleRes: Int,
    copyRes: Int,
    confirmRes: Int,
    cancelRes: Int,
    confirmType: VWButtonType,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    VWBottomSheet(
        title = titleRes.asStringResource,
        onDismiss = onDismiss,
    ) {
        // Body copy sits between the title and the buttons, with 16 dp above and below.
        VWText(
            modifier = Modifier.padding(vertical = 16.dp),
            text = copyRes.asStringResource,
        )
        // Confirm comes first and cancel below it. Both get the same 40 dp side inset, so they
        // line up.
        VWButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 40.dp),
            text = confirmRes.asStringResource,
            type = confirmType,
            onClick = onConfirm,
        )
        // Cancel is always TERTIARY and reuses onDismiss, not a separate callback.
        VWButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 40.dp),
            text = cancelRes.asStringResource,
            type = VWButtonType.TERTIARY,
            onClick = onDismiss,
        )
    }
}
