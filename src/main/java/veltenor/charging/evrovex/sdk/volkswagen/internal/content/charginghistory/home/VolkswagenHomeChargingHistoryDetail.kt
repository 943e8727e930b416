/*
 * Renders the home charging history detail screen in Compose. The public entry point hands a
 * UiState to LoadingContentError, and only the content state builds the scrollable layout. That
 * layout is a bordered card with the image, the station name and up to two energy and duration
 * items, then a headline and label/value rows for start, end, session id and, optionally,
 * authentication. Displayed strings come from HomeChargingHistoryDetailUiState fields or string
 * resources, and its visibility flags decide which items and dividers appear. User actions go back
 * only through the event callback: retry from the error view, and copying the session id.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home

import app.charging.history.TaggedValue

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.common.presentation.image.NetworkImage
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.common.presentation.image.Shadow
import veltenor.charging.evrovex.common.presentation.justNumbers
import veltenor.charging.evrovex.common.presentation.justText
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.HomeChargingHistoryTestTags
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailUiState
import veltenor.charging.evrovex.preview.charginghistory.home.HomeChargingHistoryDetailPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenSessionIdBottomSheet
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common.AmountWithUnits
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWEmptyState
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWErrorState
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWLoadingIndicator
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.ui.VwdTheme

/**
 * Internal, so it is reachable from anywhere in this module; the composables in this file attach
 * literal tag strings rather than reading from it.
 */
internal val testTags = HomeChargingHistoryTestTags.detail

/**
 * LoadingContentError's loading, empty, error and content slots. Only the error view can send
 * OnRetryClick.
 */
@Composable
fun VolkswagenHomeChargingHistoryDetail(
    uiState: UiState<HomeChargingHistoryDetailUiState>,
    event: (HomeChargingHistoryDetailUiEvent) -> Unit,
) = LoadingContentError(
    uiState,
    loading = { VWLoadingIndicator() },
    empty = { VWEmptyState() },
    error = { VWErrorState(onRetry = { event(HomeChargingHistoryDetailUiEvent.OnRetryClick) }) },
    content = { state -> Content(state, event) },
)

/**
 * verticalScroll is applied before padding, so the 20dp inset is inside the scrolling content and
 * moves with it instead of staying fixed around the viewport.
 */
@Composable
private fun Content(
    state: HomeChargingHistoryDetailUiState,
    onIntent: (HomeChargingHistoryDetailUiEvent) -> Unit,
) = Column(
    modifier = Modifier
        .verticalScroll(state = rememberScrollState())
        .padding(all = 20.dp),
) {
    PrivorioInfoCard(
        // Spread the items only when both energy and duration are shown
        horizontalArrangement = if (state.isEnergyVisible && state.isDurationVisible) {
            Arrangement.SpaceBetween
        } else {
            // With a single item, SpaceAround leaves equal space on both sides, which centers it.
            // With two items, SpaceBetween pins them to the card's left and right edges. With
            // neither flag set, the row has no children.
            Arrangement.SpaceAround
        },
        columnContent = {
            PrivorioImage(state.imageRequest)
            PrivorioName(state.stationName)
        },
        rowContent = {
            if (state.isEnergyVisible) {
                AmountChargedItem(state.formattedEnergy)
            }
            if (state.isDurationVisible) {
                ChargingTimeItem(state.formattedDuration)
            }
        }
    )
    // The 24dp gap separates the card from the session section, and the 10dp gap separates the
    // headline from its first row.
    Spacer(modifier = Modifier.height(24.dp))
    ChargingSessionHeadline()
    Spacer(modifier = Modifier.height(10.dp))
    SessionStarted(state.formattedStartDateTime)
    // Dividers go only between rows, so the list never ends with a trailing divider. When
    // authentication is hidden, the session id row is last.
    VWDivider(Modifier.fillMaxWidth())
    SessionEnded(state.formattedEndDateTime)
    VWDivider(Modifier.fillMaxWidth())
    SessionId(state.chargingSessionId, onIntent)
    if (state.isAuthenticationVisible) {
        // This divider is inside the same branch as the row it precedes, so both appear or vanish
        // together.
        VWDivider(Modifier.fillMaxWidth())
        AuthenticationBy(state.formattedAuthentication)
    }
}

@Composable
private fun ChargingSessionHeadline() = VWText(
    modifier = Modifier.testTag("home_charging_history_detail_charging_session_label"),
    text = R.string.multi_volkswagen_chargingHistory_chargingSession_headline.asStringResource,
    style = VwdTheme.typography.vwdTitle18Bold,
)

/**
 * border is applied before padding, so the 1.5dp rounded outline wraps the 24dp inner padding.
 * spacedBy puts 24dp between each child of the column, and this includes the row added below.
 */
@Composable
private fun PrivorioInfoCard(
    horizontalArrangement: Arrangement.Horizontal,
    columnContent: @Composable ColumnScope.() -> Unit,
    rowContent: @Composable RowScope.() -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .border(
            border = BorderStroke(
                1.5.dp,
                VwdTheme.semColors.linePrimary
            ),
            shape = RoundedCornerShape(8.dp)
        )
        .padding(all = 24.dp),
    verticalArrangement = Arrangement.spacedBy(space = 24.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // The slots are invoked with this scope as receiver, so callers' lambdas can use ColumnScope
    // and RowScope modifiers.
    columnContent(this)

    // Top alignment keeps the two items' captions level even if one value renders taller.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top,
    ) {
        rowContent(this)
    }
}

@Composable
private fun PrivorioName(name: String) = VWText(
    modifier = Modifier.testTag("home_charging_history_detail_station_name_headline"),
    text = name,
    style = VwdTheme.typography.vwdLabel16Regular,
)

/**
 * The image is fixed at 160dp square whatever the source size. Its content description is a
 * literal English string, not a string resource.
 */
@Composable
private fun PrivorioImage(
    request: NetworkImageRequest,
) = NetworkImage(
    modifier = Modifier
        .size(size = 160.dp)
        .testTag("home_charging_history_detail_privorio_icon"),
    request = request,
    contentDescription = "privorio image",
    shadow = Shadow.Visible(),
)

/**
 * Pairs the amount-charged caption resource with the formatted energy string, each under its own
 * test tag. The layout is done by ChargingInfoItem.
 */
@Composable
private fun AmountChargedItem(
    amountCharged: String,
) = ChargingInfoItem(
    captionLabel = TaggedValue(
        R.string.multi_volkswagen_chargingHistory_chargingSession_amountCharged_caption.asStringResource,
        "home_charging_history_detail_amount_charged_label",
    ),
    amountChargedValue = TaggedValue(
        amountCharged,
        "home_charging_history_detail_amount_charged",
    ),
)

/**
 * Same shape as AmountChargedItem, but with the charging-time caption and the formatted duration.
 */
@Composable
private fun ChargingTimeItem(
    chargingTime: String,
) = ChargingInfoItem(
    captionLabel = TaggedValue(
        R.string.multi_volkswagen_chargingHistory_chargingSession_chargingTime_caption.asStringResource,
        "home_charging_history_detail_charging_time_label",
    ),
    amountChargedValue = TaggedValue(
        chargingTime,
        "home_charging_history_detail_charging_time",
    ),
)

/**
 * Caption on top, then 4dp of space, then the value. The value's tag is not applied anywhere in
 * this layout.
 */
@Composable
private fun ChargingInfoItem(
    captionLabel: TaggedValue,
    amountChargedValue: TaggedValue,
) = Column {
    VWText(
        modifier = Modifier.testTag(captionLabel.tag),
        text = captionLabel.value,
        style = VwdTheme.typography.vwdLabel14Regular,
    )
    Spacer(modifier = Modifier.height(4.dp))
    // The same formatted string is run through justNumbers() and then justText(). The two results
    // go to AmountWithUnits as separate arguments, and the caption's tag is the third argument.
    AmountWithUnits(
        amountChargedValue.value.justNumbers(),
        amountChargedValue.value.justText(),
        captionLabel.tag,
    )
}

/**
 * Start row: the localized caption on the left and the formatted start time on the right.
 */
@Composable
private fun SessionStarted(
    startDateTime: String,
) = ChargingSessionItem(
    categoryLabel = TaggedValue(
        R.string.multi_volkswagen_chargingHistory_chargingSession_sessionStarted_caption.asStringResource,
        "home_charging_history_detail_charging_session_label",
    ),
    valueLabel = TaggedValue(
        startDateTime,
        "home_charging_history_detail_session_started_label",
    ),
)

/**
 * End row, built the same way as the start row from the formatted end time.
 */
@Composable
private fun SessionEnded(endDateTime: String) =
    ChargingSessionItem(
        categoryLabel = TaggedValue(
            R.string.multi_volkswagen_chargingHistory_chargingSession_sessionEnded_caption.asStringResource,
            "home_charging_history_detail_session_ended_label",
        ),
        valueLabel = TaggedValue(
            endDateTime,
            "home_charging_history_detail_session_ended",
        ),
    )

/**
 * Only called when isAuthenticationVisible is true. The text shown is the formatted authentication
 * value.
 */
@Composable
private fun AuthenticationBy(
    authentication: String,
) = ChargingSessionItem(
    categoryLabel = TaggedValue(
        R.string.multi_volkswagen_chargingHistory_chargingSession_authentication_caption.asStringResource,
        "home_charging_history_detail_authentication_label",
    ),
    valueLabel = TaggedValue(
        authentication,
        "home_charging_history_detail_authentication",
    ),
)

/**
 * Vertical-only padding keeps each row full width, with 20dp above and below. That padding and the
 * dividers between rows produce the list's spacing.
 */
@Composable
private fun ChargingSessionItem(
    categoryLabel: TaggedValue,
    valueLabel: TaggedValue,
) = Row(
    modifier = Modifier
        .padding(vertical = 20.dp)
        .fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
) {
    // Both texts take weight 1f, so each gets half the row. On a 320dp row each gets 160dp. The
    // caption has no line limit, so a long translation wraps instead of squeezing the value.
    VWText(
        modifier = Modifier
            .weight(1f)
            .testTag(categoryLabel.tag),
        text = categoryLabel.value,
        style = VwdTheme.typography.vwdLabel16Regular,
    )
    // The value is right-aligned and capped at one line. A long value is cut with an ellipsis
    // inside its half rather than pushing the caption.
    VWText(
        modifier = Modifier
            .weight(1f)
            .testTag(valueLabel.tag),
        text = valueLabel.value,
        textAlign = TextAlign.End,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = VwdTheme.typography.vwdLabel16Regular,
    )
}

/**
 * The sheet's copy CTA sends OnCopyToClipboard carrying the same id that is shown.
 */
@Composable
private fun SessionId(
    sessionId: String,
    onIntent: (HomeChargingHistoryDetailUiEvent) -> Unit,
) = VolkswagenSessionIdBottomSheet(
    sessionId,
    { onIntent(HomeChargingHistoryDetailUiEvent.OnCopyToClipboard(sessionId)) },
    {
        // The content slot shows the raw id with an empty Modifier, so unlike the other texts it
        // carries no test tag.
        VWText(
            modifier = Modifier,
            text = sessionId,
            style = VwdTheme.typography.vwdLabel16Regular,
        )
    }
)

/**
 * PreviewParameter renders one preview per UiState from HomeChargingHistoryDetailPreviewState, so
 * the loading, empty, error and content branches can be seen side by side, depending on what that
 * provider yields.
 */
@Preview
@Composable
fun PreviewVolkswagenHomeChargingHistoryDetail(
    @PreviewParameter(HomeChargingHistoryDetailPreviewState::class) uiState: UiState<HomeChargingHistoryDetailUiState>,
) = VolkswagenPreview {
    // The no-op event lambda means retry and copy taps do nothing in previews.
    VolkswagenHomeChargingHistoryDetail(
        uiState = uiState,
        event = { },
    )
}
