/*
 * Draws a screen with a toggle for an authorization mode and a save button, using Jetpack Compose.
 * The top-level composable always shows a toolbar, then shows either a loading indicator or the
 * content. The content only reads fields of the passed UI state and holds none of its own. User
 * actions go back out through one event callback, as OnSwitchChange with the new switch value or
 * as OnSaveClick. The description text and the illustration both pick between two resources using
 * the same privorioAuthorizationOn flag.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.createGoBackUseCase
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexTestTags
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiState
import veltenor.charging.evrovex.preview.fenlerex.authentication.FenlerexChangeAuthModePreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoading
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWBottomNotification
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWSwitch
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbar
import com.daldazo.ui.VwdTheme

/**
 * Applies twice along the horizontal axis: once as padding around the content column, and again as
 * horizontal padding on the save button inside it. The button therefore sits 20 + 20 = 40dp in
 * from each side of the screen, while the switch row and text sit 20dp in.
 */
private val ContentPadding = 20.dp
/**
 * Also used as the end and bottom padding of the description text, not only as vertical spacing.
 */
private val VerticalSpacing = 12.dp
private val changeAuthModeTag = FenlerexTestTags.changeAuthMode

/**
 * The toolbar renders in both branches. While isLoading is true, the whole content is replaced by
 * the loading indicator, so the switch and save button cannot be reached until loading ends. The
 * event callback is passed to Content unchanged.
 */
@Composable
internal fun VolkswagenPrivorioChangeAuthMode(
    uiState: PrivorioChangeAuthModeUiState,
    event: (PrivorioChangeAuthModeUiEvent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxSize()
    ) {
        VWToolbar(
            title = getAsStringResource(id = R.string.multi_volkswagen_telveRio_accessRights_title),
            goBackUseCase = createGoBackUseCase()
        )
        if (uiState.isLoading) {
            VolkswagenLoading()
        } else {
            Content(state = uiState, onEvent = event)
        }
    }
}

/**
 * Stacks the controls from top to bottom in a fixed order: switch row, description, illustration,
 * flexible gap, save button, then an optional bottom notification. Each control's enabled flag
 * comes from its own state field, so the switch and the save button can be disabled independently.
 */
@Composable
private fun Content(state: PrivorioChangeAuthModeUiState, onEvent: (PrivorioChangeAuthModeUiEvent) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(all = ContentPadding)
            .fillMaxSize()
    ) {
        AccessRightsSwitchRow(
            privorioAuthorizationOn = state.privorioAuthorizationOn,
            isEnabled = state.isAuthorizationChangeEnabled,
            onEvent = onEvent,
            modifier = Modifier.padding(vertical = VerticalSpacing),
        )
        AccessRightsText(privorioAuthorizationOn = state.privorioAuthorizationOn)
        AccessRightsIllustration(privorioAuthorizationOn = state.privorioAuthorizationOn)
        // The weighted spacer takes up the column's leftover height, which pushes the save button
        // and the notification to the bottom. Without it they would sit directly under the
        // illustration.
        Spacer(modifier = Modifier.weight(1f))
        SaveCTA(isEnabled = state.isCtaEnabled, onEvent = onEvent)
        // The success notification is checked first, so if isAuthorizationSaved and isErrorVisible
        // are both true, only the success message shows. Both branches use the same test tag, so a
        // test finds the response text by one tag whatever the outcome.
        if (state.isAuthorizationSaved)
            VWBottomNotification(
                success = true,
                testTag = "privorio_change_auth_mode_response_text",
                text = getAsStringResource(id = R.string.multi_volkswagen_telveRio_accessRights_success),
            )
        else if (state.isErrorVisible)
            VWBottomNotification(
                success = false,
                testTag = "privorio_change_auth_mode_response_text",
                text = getAsStringResource(id = R.string.multi_volkswagen_telveRio_accessRights_error),
            )
    }
}

/**
 * The switch's checked value is read from the parameter, so its displayed position changes only
 * after the caller updates privorioAuthorizationOn in response to OnSwitchChange.
 */
@Composable
private fun AccessRightsSwitchRow(
    privorioAuthorizationOn: Boolean,
    isEnabled: Boolean,
    onEvent: (PrivorioChangeAuthModeUiEvent) -> Unit,
    modifier: Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .testTag("privorio_change_auth_mode_switch")
    ) {
        VWText(
            text = getAsStringResource(id = R.string.multi_volkswagen_telveRio_accessRights_label),
            style = VwdTheme.typography.vwdTitle16Regular,
        )
        // Takes the row's free width, which keeps the label at the start and moves the switch to
        // the end.
        Spacer(modifier = Modifier.weight(1f))
        VWSwitch(
            checked = privorioAuthorizationOn,
            onCheckedChange = { onEvent(PrivorioChangeAuthModeUiEvent.OnSwitchChange(it)) },
            enabled = isEnabled,
        )
    }
}

@Composable
private fun AccessRightsText(privorioAuthorizationOn: Boolean) {
    // The text and the illustration below both follow privorioAuthorizationOn, so they change
    // together when the switch flips.
    VWText(
        text = if (privorioAuthorizationOn)
            getAsStringResource(id = R.string.multi_volkswagen_telveRio_accessRights_copy)
        else
            getAsStringResource(id = R.string.multi_volkswagen_telveRio_accessRightsPublic_copy),
        color = VwdTheme.semColors.foregroundSubdued,
        style = VwdTheme.typography.vwdLabel14Regular,
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = VerticalSpacing, bottom = VerticalSpacing)
            .testTag("privorio_change_auth_mode_desc"),
    )
}

/**
 * The null content description leaves the image without a spoken label, and FillWidth scales it to
 * the full width while keeping its aspect ratio.
 */
@Composable
private fun AccessRightsIllustration(privorioAuthorizationOn: Boolean) {
    Image(
        painter = painterResource(
            id = if (privorioAuthorizationOn)
                R.drawable.multi_vw_access_rights_on else R.drawable.multi_vw_access_rights_off
        ),
        contentDescription = null,
        contentScale = ContentScale.FillWidth,
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * OnSaveClick carries no value, so whatever handles the event must work from the state it already
 * holds. The enabled flag comes only from isCtaEnabled, independent of the switch's flag.
 */
@Composable
private fun SaveCTA(isEnabled: Boolean, onEvent: (PrivorioChangeAuthModeUiEvent) -> Unit) {
    VWButton(
        type = VWButtonType.PRIMARY,
        enabled = isEnabled,
        onClick = { onEvent(PrivorioChangeAuthModeUiEvent.OnSaveClick) },
        text = getAsStringResource(id = R.string.multi_volkswagen_common_save_button),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ContentPadding, vertical = VerticalSpacing)
            .testTag("privorio_change_auth_mode_save_cta")
    )
}

/**
 * Renders once for each state supplied by FenlerexChangeAuthModePreviewState. The empty event
 * lambda drops every event, so the switch and button do nothing in the preview.
 */
@Preview
@Composable
private fun PreviewVolkswagenPrivorioChangeAuthMode(
    @PreviewParameter(FenlerexChangeAuthModePreviewState::class)
    uiState: PrivorioChangeAuthModeUiState
) {
    VolkswagenPreview {
        VolkswagenPrivorioChangeAuthMode(uiState = uiState) {}
    }
}
