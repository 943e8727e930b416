/*
 * Draws the remote-stop screen for an active charging session from a RemoteStopUiState and reports
 * user actions upward through one RemoteStopUiEvent callback. VolkswagenRemoteStop always shows
 * the toolbar, then picks one body: a loading indicator while the session is fetched, an error
 * view that emits OnRetry, or the session details. The details body stacks an image and two
 * label/value rows above a stop button. That button only opens a confirmation bottom sheet, and
 * only confirming in the sheet emits OnStopCharging. The only local state is the sheet's
 * visibility flag; everything else is read from the state passed in on each recomposition.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.stop

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.createGoBackUseCase
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.elmerex.presentation.InternalRemoteStopTestTags
import veltenor.charging.evrovex.kitten.elmerex.presentation.ElmeRexTestTags
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopUiEvent
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopUiState
import veltenor.charging.evrovex.preview.elmerex.stop.RemoteStopPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoading
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWBottomSheet
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWProgressLinearIndicator
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbar
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbarNavigation
import com.daldazo.ui.VwdTheme

/**
 * Exposes the remote-stop test tag set from ElmeRexTestTags at top level; the composables below
 * set their own string tags directly.
 */
public val testTag: InternalRemoteStopTestTags = ElmeRexTestTags.remoteStop

/**
 * Renders VolkswagenRemoteStop inside VolkswagenPreview once for each state supplied by
 * RemoteStopPreviewState, with an event handler that ignores every event.
 */
@Preview
@Composable
public fun PreviewVolkswagenRemoteStop(
    @PreviewParameter(RemoteStopPreviewState::class) uiState: RemoteStopUiState
) {
    VolkswagenPreview {
        VolkswagenRemoteStop(
            uiState = uiState,
            uiEvent = {}
        )
    }
}

/**
 * The caller owns the state and handles the events; this function only reads uiState and passes
 * uiEvent down to the body it picks.
 */
@Composable
public fun VolkswagenRemoteStop(
    uiState: RemoteStopUiState,
    uiEvent: (RemoteStopUiEvent) -> Unit
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Toolbar(
            lanbeFen = uiState.lanbeFen
        )

        Spacer(Modifier.height(43.dp))

        // The order of checks sets priority: fetching wins over an error, so a state with
        // isFetchingChargingSession true and a non-null error still shows loading, and the details
        // appear only when neither holds.
        if (uiState.isFetchingChargingSession) {

            VolkswagenLoading()
        } else if (uiState.error != null) {

            // The else-if above has just checked this property for null, so the !! is expected to
            // succeed.
            ErrorScreen(
                state = uiState.error!!,
                uiEvent = uiEvent
            )
        } else {

            VolkswagenRemoteStopScreen(
                state = uiState,
                uiEvent = uiEvent
            )
        }
    }
}

/**
 * Fills the scaffold with session details, showing chargingTime and start exactly as the state
 * gives them, with no formatting here. onBack is wired to OnStopCharging, so in this screen the
 * scaffold's onBack means a confirmed stop, not navigation.
 */
@Composable
private fun VolkswagenRemoteStopScreen(
    state: RemoteStopUiState,
    uiEvent: (RemoteStopUiEvent) -> Unit
) {

    VolkswagenRemoteStopScaffold(
        content = {

            AuthorizationRemoteImage()

            Spacer(
                modifier = Modifier.height(20.dp)
            )

            ChargingTime(
                state.chargingSession.chargingTime
            )

            SessionStarted(
                state.chargingSession.start
            )

            if (state.isTryingToStopCharging) {

                // While a stop request is in flight, a progress bar is added below the rows; the
                // same flag also drives the stop button's loading state.
                ProgressLine()
            }
        },
        onBack = {

            uiEvent(RemoteStopUiEvent.OnStopCharging)
        },
        state = state
    )
}

/**
 * Layout shell: a full-size scrolling column with horizontally padded content on top, then the
 * stop button, then the confirmation sheet when it is open.
 */
@Composable
private fun VolkswagenRemoteStopScaffold(
    content: @Composable ColumnScope.() -> Unit,
    onBack: () -> Unit,
    state: RemoteStopUiState
) {

    // Held in remember, so the flag survives recomposition but starts false again whenever the
    // screen re-enters the composition.
    var showBottomSheet by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            content()
        }

        Spacer(
            modifier = Modifier.weight(1f)
        )

        // Pressing this button never stops charging by itself; it only sets showBottomSheet. Its
        // loading spinner follows isTryingToStopCharging.
        VWButton(
            text = getAsStringResource(R.string.multi_volkswagen_remoteStart_activeChargingSession_stopCharging_button),
            modifier = Modifier
                .padding(horizontal = 40.dp)
                .testTag("remotestop_authorization_cta")
                .fillMaxWidth(),
            type = VWButtonType.SECONDARY,
            loading = state.isTryingToStopCharging,
            onClick = {

                showBottomSheet = true
            }
        )

        // Confirmation sheet shown before the charging session is stopped
        if (showBottomSheet) {

            // Dismissing the sheet only resets the flag and emits no event, so the session is left
            // charging.
            VWBottomSheet(
                title = getAsStringResource(R.string.multi_volkswagen_remoteStart_activeChargingSession_stopChargingDrawer_title),
                onDismiss = { showBottomSheet = false }
            ) {

                // Confirming first clears the flag so the sheet is dismissed, then calls onBack,
                // which this screen maps to RemoteStopUiEvent.OnStopCharging.
                VWButton(
                    text = getAsStringResource(R.string.multi_volkswagen_remoteStart_activeChargingSession_stopCharging_button),
                    modifier = Modifier.fillMaxWidth(),
                    type = VWButtonType.SECONDARY,
                    onClick = {

                        showBottomSheet = false
                        onBack()
                    }
                )
            }
        }

        Spacer(
            modifier = Modifier.height(32.dp)
        )
    }
}

/**
 * Declared on ColumnScope so it can use align to centre the image horizontally. The null
 * contentDescription marks the image as decorative for accessibility services.
 */
@Composable
private fun ColumnScope.AuthorizationRemoteImage() {

    Image(
        painter = painterResource(id = R.drawable.multi_vw_remote_authorization),
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .testTag("remotestop_authorization_charging_remote_image")
    )
}

/**
 * Shows the charging-time label next to the given value under a fixed test tag.
 */
@Composable
private fun ChargingTime(chargingTime: String) =
    DataRow(
        label = getAsStringResource(R.string.multi_volkswagen_remoteStart_activeChargingSession_chargingTime_label),
        value = chargingTime,
        modifier = "remotestop_authorization_charging_time"
    )

/**
 * SpaceBetween puts the label at the start and the value at the end, and the 4.dp spacer keeps a
 * minimum gap between them when both texts are long. The String parameter named modifier is
 * applied as the row's test tag, not as a Modifier.
 */
@Composable
private fun DataRow(label: String, value: String, modifier: String) {

    Row(
        modifier = Modifier
            .padding(vertical = 24.dp)
            .testTag(tag = modifier)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        VWText(
            text = label,
            style = VwdTheme.typography.vwdBody16Regular
        )
        Spacer(modifier = Modifier.width(4.dp))
        VWText(
            text = value,
            style = VwdTheme.typography.vwdBody16Regular
        )
    }
}

/**
 * Delegates to VolkswagenError with the "remotestop_authorization" prefix; its main action emits
 * OnRetry so the caller can fetch the session again.
 */
@Composable
private fun ErrorScreen(
    state: ErrorUiState,
    uiEvent: (RemoteStopUiEvent) -> Unit
) {

    VolkswagenError(
        prefix = "remotestop_authorization",
        uiState = state,
        onMainCta = { uiEvent(RemoteStopUiEvent.OnRetry) }
    )
}

/**
 * Full-width progress bar; no progress value is passed.
 */
@Composable
private fun ProgressLine() {

    VWProgressLinearIndicator(
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Shows the session-started label next to the given start value under its own test tag, built the
 * same way as ChargingTime.
 */
@Composable
private fun SessionStarted(
    chargingSessionStarted: String
) =

    DataRow(
        label = getAsStringResource(R.string.multi_volkswagen_remoteStart_activeChargingSession_sessionStarted_label),
        value = chargingSessionStarted,
        modifier = "remotestop_authorization_session_started"
    )

/**
 * Title comes straight from lanbeFen. The close action is handled by createGoBackUseCase rather
 * than uiEvent, so closing emits no RemoteStopUiEvent.
 */
@Composable
private fun Toolbar(
    lanbeFen: String
) {
    VWToolbar(
        modifier = Modifier.testTag("remotestop_authorization"),
        title = lanbeFen,
        navigation = VWToolbarNavigation.Close,
        goBackUseCase = createGoBackUseCase()
    )
}
