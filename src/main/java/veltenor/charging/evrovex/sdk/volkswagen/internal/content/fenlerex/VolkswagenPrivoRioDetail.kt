/*
 * Renders the Privorio charging detail screen in Compose. LoadingContentError picks a loading,
 * error or content slot from the UiState. The content is a scrolling column: a card with the
 * image, the status and an optional info sheet, the energy and time figures, optional start/stop
 * controls and a settings button, then a charging-session header and three label/value rows. Every
 * user action leaves through the one event callback as a PrivorioDetailUiEvent: retry, copy,
 * start, stop or settings. Most visibility flags in the state only change colors or clickability.
 * The info icon and the authorize section are the only parts that are left out entirely when their
 * flag is false.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.BottomSheet
import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.common.presentation.PrivorioIcon
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexTestTags
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivoRioDetailUIState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivorioDetailUiEvent
import veltenor.charging.evrovex.preview.fenlerex.detail.PrivoRioDetailPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.bottomSheetShape
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoading
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.conditionallyClickable
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.buildTertiaryStyledAnnotatedString
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.getTextColor
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.orNAIfEmpty
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common.AuthorizeChargingStatus
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common.ChargingSessionDetails
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common.PrivorioCard
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme

/**
 * Only the error slot uses this tag set, through its prefix; every other test tag in this screen
 * is a literal string.
 */
private val detailTestTags = FenlerexTestTags.detail

/**
 * Entry point for the screen. The same event callback is handed down to every child that can raise
 * an event, so the caller handles all user actions in one place.
 */
@Composable
internal fun VolkswagenPrivoRioDetail(
    uiState: UiState<PrivoRioDetailUIState>,
    event: (PrivorioDetailUiEvent) -> Unit,
) {
    // The slots are passed by name: loading, error and content.
    LoadingContentError(
        uiState,
        loading = {
            VolkswagenLoading()
        },
        error = {
            // The error screen's button sends OnRetry instead of navigating away.
            VolkswagenError(
                prefix = detailTestTags.prefix,
                uiState = it,
                onMainCta = { event(PrivorioDetailUiEvent.OnRetry) },
            )
        },
        content = {
            PrivorioDetail(it, event)
        },
    )
}

/**
 * Renders in a fixed order: card, header, start date, session id, authentication. Dividers sit
 * only between the three detail rows. Each row is always composed; its visibility flag reaches
 * only DrawDetailRow's colors and click handling.
 */
@Composable
private fun PrivorioDetail(
    state: PrivoRioDetailUIState,
    event: (PrivorioDetailUiEvent) -> Unit,
) {
    // Because padding comes before verticalScroll in the chain, the 20dp inset is applied around
    // the scroll container rather than scrolling with the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        DrawPrivorioCard(state, event)
        // The header takes the session-label flag only for its text color; it is drawn whether or
        // not the flag is set.
        DrawChargingSessionHeader(state.isChargingSessionLabelVisible)
        DrawStartDate(state.formattedStartDateTime, state.isStartDateTimeVisible)
        VWDivider()
        // Only this row receives the event callback, because it is the only row that can raise a
        // copy event.
        DrawSessionId(state.sessionID, state.isSessionIdVisible, event)
        VWDivider()
        DrawAuthentication(state.formattedAuthentication, state.isAuthenticationVisible)
    }
}

/**
 * Kept as a separate step so that PrivorioDetail reads as a flat list of sections.
 */
@Composable
private fun DrawPrivorioCard(state: PrivoRioDetailUIState, event: (PrivorioDetailUiEvent) -> Unit) {
    // The card content sits inside PrivorioCard, so the image, status and actions scroll with the
    // rest of the detail column.
    PrivorioCard(content = { PrivorioCardContent(state, event) })
}

/**
 * The start date arrives already formatted from the state; this function only pairs it with its
 * label and tags.
 */
@Composable
private fun DrawStartDate(dateTime: String, isStartDateTimeVisible: Boolean) {
    val label =
        getAsStringResource(R.string.multi_volkswagen_activeCharging_privorioPage_startDate_label)
    DrawDetailRow(
        label,
        label_tag = "privorio_detail_start_date_label",
        value = dateTime,
        value_tag = "privorio_detail_start_date",
        isVisible = isStartDateTimeVisible,
    )
}

/**
 * isTertiaryStyle is also set here, so a non-empty session id is built with
 * buildTertiaryStyledAnnotatedString instead of plain text.
 */
@Composable
private fun DrawSessionId(
    sessionId: String,
    isSessionIdVisible: Boolean,
    event: (PrivorioDetailUiEvent) -> Unit,
) {
    val label =
        getAsStringResource(R.string.multi_volkswagen_activeCharging_privorioPage_sessionId_label)
    // This is the only row given a click handler, so it is the only one that turns accent-colored
    // and tappable when visible. The lambda sends the session id it receives to be copied.
    DrawDetailRow(
        label,
        label_tag = "privorio_detail_session_id_label",
        value = sessionId,
        value_tag = "privorio_detail_session_id",
        isVisible = isSessionIdVisible,
        isTertiaryStyle = true,
    ) { event(PrivorioDetailUiEvent.OnCopyToClipboard(it)) }
}

/**
 * Uses fixed 24dp top and 8dp bottom padding, which separates the card above from the first detail
 * row.
 */
@Composable
private fun DrawChargingSessionHeader(isVisible: Boolean) {
    VWText(
        modifier = Modifier
            .padding(top = 24.dp, bottom = 8.dp)
            .testTag("privorio_detail_charging_session"),
        text = getAsStringResource(R.string.multi_volkswagen_activeCharging_privorioPage_chargingSession_title),
        color = getTextColor(isVisible),
        style = VwdTheme.typography.vwdTitle18Bold,
    )
}

/**
 * Like DrawStartDate, this only supplies a label, tags and the preformatted value to
 * DrawDetailRow.
 */
@Composable
private fun DrawAuthentication(authentication: String, isAuthenticationVisible: Boolean) {
    val label =
        getAsStringResource(R.string.multi_volkswagen_activeCharging_privorioPage_authentication_label)
    DrawDetailRow(
        label,
        label_tag = "privorio_detail_authentication_label",
        value = authentication,
        value_tag = "privorio_detail_authentication",
        isVisible = isAuthenticationVisible,
    )
}

/**
 * A shared label/value line. The label and the value each take weight 1f, so they split the width
 * evenly. The value is right-aligned on one line and ellipsized when it is too long.
 */
@Composable
private fun DrawDetailRow(
    label: String,
    label_tag: String,
    value: String,
    value_tag: String,
    isVisible: Boolean,
    isTertiaryStyle: Boolean = false,
    onValueClick: ((String) -> Unit)? = null,
) {
    // A click needs both a visible row and a handler. For example, a session id row with isVisible
    // false keeps its handler but is not clickable, and its color comes from getTextColor(false).
    val isValueClickable = isVisible && onValueClick != null
    // The accent color is kept for clickable values. Every other label and value takes its color
    // from getTextColor, so a hidden row's label and value share the same color.
    val valueColor = when {
        isValueClickable -> VwdTheme.semColors.accentPrimary
        else -> getTextColor(isVisible)
    }

    // SpaceBetween together with the equal weights keeps the label at the start and the value at
    // the end.
    Row(
        modifier = Modifier
            .padding(vertical = 20.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The plain label is wrapped in an AnnotatedString because the value text below may be
        // styled.
        VWText(
            text = AnnotatedString(label),
            color = getTextColor(isVisible),
            modifier = Modifier
                .weight(1f)
                .testTag(label_tag),
            style = VwdTheme.typography.vwdBody16Regular,
        )
        // The value text is chosen from isTertiaryStyle and from whether the value is empty.
        VWText(
            text = when {
                // An empty value falls through to the plain branch even when isTertiaryStyle is
                // true. So "" with tertiary style on is rendered as
                // AnnotatedString("".orNAIfEmpty()), never with the tertiary styling.
                isTertiaryStyle && value.isNotEmpty() -> buildTertiaryStyledAnnotatedString(value.orNAIfEmpty())
                else -> AnnotatedString(value.orNAIfEmpty())
            },
            color = valueColor,
            modifier = Modifier
                .weight(1f)
                .conditionallyClickable(
                    addModifier = isValueClickable,
                ) {
                    // The handler receives the raw value, not the text produced by orNAIfEmpty, so
                    // the copy event carries exactly the string from the state.
                    onValueClick?.invoke(value)
                }
                .testTag(value_tag),
            style = VwdTheme.typography.vwdBody16Regular,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Always composed at the bottom of the card, whatever the authorize flag is. A tap sends
 * OnSettingsClick.
 */
@Composable
private fun TelveRioCta(
    event: (PrivorioDetailUiEvent) -> Unit,
) {
    VWButton(
        modifier = Modifier.testTag("privorio_go_settings"),
        text = getAsStringResource(R.string.multi_volkswagen_activeCharging_privorioPage_settings_button),
        type = VWButtonType.TERTIARY,
    ) { event(PrivorioDetailUiEvent.OnSettingsClick) }
}

/**
 * Needs the BottomSheetScope receiver so that a tap can collapse the sheet that contains it.
 */
@Composable
private fun BottomSheetScope.CloseIcon() {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.multi_vw_ic_close_left_aligned),
        contentDescription = "Close",
        modifier = Modifier
            .clickable {
                // This icon and StatusBottomSheetButton are the two controls that close the status
                // sheet.
                collapseBottomSheet()
            },
        tint = VwdTheme.semColors.accentSecondary,
    )
}

/**
 * The close icon comes first, then the weighted, center-aligned title, then a fixed gap.
 */
@Composable
private fun BottomSheetScope.StatusBottomSheetHeader(
    title: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CloseIcon()
        StatusBottomSheetTitleText(title)
        // The 24dp spacer reserves room after the title, opposite the close icon, so the centered
        // title keeps space at both ends of the row.
        Spacer(modifier = Modifier.width(24.dp))
    }
}

/**
 * Fills the full width and has a 32dp bottom padding that separates the description from the
 * button below.
 */
@Composable
private fun StatusBottomSheetDescription(description: String) {
    VWText(
        text = description,
        color = VwdTheme.semColors.accentSecondary,
        style = VwdTheme.typography.vwdTitle16Regular,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 32.dp),
    )
}

/**
 * The primary button only collapses the sheet; it sends no event.
 */
@Composable
private fun BottomSheetScope.StatusBottomSheetButton() {
    VWButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        text = getAsStringResource(R.string.multi_volkswagen_activeCharging_statusInformation_understood_button),
        type = VWButtonType.PRIMARY,
        onClick = { collapseBottomSheet() },
    )
}

/**
 * A RowScope extension so the title can use weight(1f) and take all the space between the icon and
 * the spacer.
 */
@Composable
private fun RowScope.StatusBottomSheetTitleText(
    title: String,
) {
    VWText(
        text = title,
        color = VwdTheme.semColors.accentSecondary,
        modifier = Modifier.weight(1f),
        textAlign = TextAlign.Center,
        style = VwdTheme.typography.vwdTitle18Bold,
    )
}

/**
 * Internal, so other screens can build the same sheet layout. The BottomSheetScope receiver is
 * passed on to the header and the button, which both collapse the sheet.
 */
@Composable
internal fun BottomSheetScope.StatusBottomSheetContent(
    headerTitle: String,
    description: String,
) {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        StatusBottomSheetHeader(headerTitle)
        StatusBottomSheetDescription(description)
        StatusBottomSheetButton()
    }
}

/**
 * The status text is always shown. The info icon is added after it only when isInfoButtonVisible
 * is true.
 */
@Composable
private fun PrivorioStatus(state: PrivoRioDetailUIState) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        VWText(
            text = state.status,
            modifier = Modifier.testTag("privorio_detail_status"),
            style = VwdTheme.typography.vwdLabel14Regular,
        )
        // The info icon and its sheet exist only when isInfoButtonVisible is true. The sheet's
        // title repeats the status text shown beside the icon; its text is the status information.
        if (state.isInfoButtonVisible) {
            BottomSheet(
                shape = bottomSheetShape,
                backgroundColor = VwdTheme.semColors.backgroundSecondary,
                bottomSheetContent = {
                    StatusBottomSheetContent(
                        headerTitle = state.status,
                        description = state.privoRioInfoDescription,
                    )
                },
            ) {
                // The icon opens the status sheet.
                Icon(
                    imageVector = Icons.Outlined.Info,
                    contentDescription = null,
                    modifier = Modifier.clickable { expandBottomSheet() },
                )
            }
        }
    }
}

/**
 * Internal, so it can also be placed inside a PrivorioCard outside this screen. It stacks the
 * 160dp image, the status, the charge figures, the optional start/stop section and the settings
 * button, separated by 16, 24 and 32dp spacers.
 */
@Composable
internal fun PrivorioCardContent(
    state: PrivoRioDetailUIState,
    event: (PrivorioDetailUiEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PrivorioIcon(
            imageRequests = state.imageRequests,
            modifier = Modifier
                .size(160.dp),
            testTag = "privorio_detail_image",
        )
        Spacer(modifier = Modifier.height(16.dp))
        PrivorioStatus(state)
        Spacer(modifier = Modifier.height(24.dp))
        // The two figures are shown according to the energy and duration availability flags.
        ChargingSessionDetails(
            amountCharged = state.amountCharged,
            chargingTime = state.chargingTime,
            isAmountVisible = state.isEnergyAvailable,
            isTimeVisible = state.isDurationAvailable,
        )
        Spacer(modifier = Modifier.height(32.dp))
        // When this section is hidden, its trailing 16dp spacer is left out too, so the settings
        // button follows the 32dp gap directly.
        if (state.isAuthorizeStopChargingSectionVisible) {
            // isPollingLoading is passed as the loading state. Authorize sends
            // OnStartChargingClick and stop sends OnStopChargingClick; this screen decides nothing
            // itself.
            AuthorizeChargingStatus(
                status = state.authorizeChargingButtonStatus,
                onAuthorize = { event(PrivorioDetailUiEvent.OnStartChargingClick) },
                onStop = { event(PrivorioDetailUiEvent.OnStopChargingClick) },
                isLoading = state.isPollingLoading,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        TelveRioCta(
            event = event,
        )
    }
}

/**
 * Each state supplied by the preview parameter provider gets its own preview, so the loading,
 * error and content slots can each be seen.
 */
@Preview
@Composable
internal fun PreviewVolkswagenPrivoRioDetail(
    @PreviewParameter(PrivoRioDetailPreviewState::class) uiState: UiState<PrivoRioDetailUIState>,
) {
    // Preview states come from PrivoRioDetailPreviewState, one rendering per UiState. The event
    // lambda is a no-op, so taps do nothing in previews.
    VolkswagenPreview {
        VolkswagenPrivoRioDetail(
            uiState = uiState,
            event = {},
        )
    }
}
