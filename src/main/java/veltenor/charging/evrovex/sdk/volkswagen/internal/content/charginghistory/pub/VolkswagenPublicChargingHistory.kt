/*
 * Renders the public charging history screen in the Volkswagen design system with Jetpack Compose.
 * VolkswagenPublicChargingHistory hands LoadingContentError four renderers: a small spinner, an
 * error view whose main button sends a retry event, the list content, and a no-session message.
 * Content lays the items out in a lazy column and draws each one as a month header, a clickable
 * session entry or a spinner. User taps and item displays go back through the event callback and
 * are not handled here.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.PublicChargingHistoryTestTags
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryUiState
import veltenor.charging.evrovex.preview.charginghistory.pub.PublicChargingHistoryPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenEmpty
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWProgressSpinner
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.progress.ProgressSize

private val overviewTag = PublicChargingHistoryTestTags.overview

/**
 * Renders each state that PublicChargingHistoryPreviewState supplies inside VolkswagenPreview. The
 * event lambda drops every event, so retry and item clicks do nothing in the preview.
 */
@Preview
@Composable
private fun PreviewVolkswagenPublicChargingHistoryOverview(
    @PreviewParameter(PublicChargingHistoryPreviewState::class) uiState: UiState<PublicChargingHistoryUiState>
) {
    VolkswagenPreview {
        VolkswagenPublicChargingHistory(uiState = uiState, event = {})
    }
}

/**
 * The no-session message shows for the empty state (the view model's state when loading found no
 * session) and for a content state without items.
 */
@Composable
internal fun VolkswagenPublicChargingHistory(
    uiState: UiState<PublicChargingHistoryUiState>,
    event: (PublicChargingHistoryUiEvent) -> Unit
) = LoadingContentError(
    uiState = uiState,
    loading = { VWProgressSpinner(modifier = Modifier, size = ProgressSize.S) },
    error = { VolkswagenError(prefix = "charging_history", uiState = it, onMainCta = { event.invoke(PublicChargingHistoryUiEvent.OnRetryClick) }) },
    content = { Content(it, event) },
    empty = { NoChargingSession() }
)

/**
 * Fills the available space with 20 dp side padding and centres children horizontally. This
 * centres the spinners and the empty message, while month headers and session rows fill the width
 * and so align to the start.
 */
@Composable
private fun Content(
    state: PublicChargingHistoryUiState,
    onEvent: (PublicChargingHistoryUiEvent) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An empty list becomes a single lazy item showing the same message as the empty slot.
        if (state.items.isEmpty()) {
            item {
                NoChargingSession()
            }
        } else {
            // The index is the position in state.items, counting month headers and loading items.
            // For [Month, Session, Session], the second session reports OnItemDisplayed(2).
            itemsIndexed(state.items) { index, item ->
                // Reported on every composition of the item
                onEvent(PublicChargingHistoryUiEvent.OnItemDisplayed(index))
                // A Loading item is drawn as an ordinary list entry, a small spinner with an 8 dp
                // gap above it.
                when (item) {
                    is PublicChargingHistoryItem.Month -> Month(item)
                    is PublicChargingHistoryItem.Session -> Session(
                        session = item,
                        onEvent = onEvent
                    )

                    is PublicChargingHistoryItem.Loading -> VWProgressSpinner(
                        modifier = Modifier.padding(top = 8.dp),
                        size = ProgressSize.S
                    )
                }
            }
        }
    }
}

/**
 * Draws a single-line full-width header with 22 dp of space above and 14 dp below. This spacing
 * separates one month's sessions from the next.
 */
@Composable
private fun Month(month: PublicChargingHistoryItem.Month) {
    Spacer(Modifier.height(22.dp))
    VWText(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("charging_history_month"),
        text = AnnotatedString(month.name),
        maxLines = 1,
        style = VwdTheme.typography.vwdTitle18Bold
    )
    Spacer(Modifier.height(14.dp))
}

/**
 * Used by both the empty slot and the empty-content branch, so both cases show the same headline
 * and copy strings under the charging_history prefix.
 */
@Composable
private fun NoChargingSession() {
    VolkswagenEmpty(
        prefix = "charging_history",
        headlineRes = R.string.multi_volkswagen_chargingHistory_emptyList_headline,
        textRes = R.string.multi_volkswagen_chargingHistory_emptyList_copy_text,
        0,
        null
    )
}

/**
 * The first row passes date and price through ItemRow's address and power parameters. Its texts
 * therefore carry the charging_history_address and charging_history_power test tags too, and use
 * ItemRow's default colour. The second row shows address and power in the smaller subdued style.
 */
@Composable
private fun Session(
    session: PublicChargingHistoryItem.Session,
    onEvent: (PublicChargingHistoryUiEvent) -> Unit
) {
    // The divider sits above the session but outside the clickable column, so tapping it does not
    // open the session.
    if (session.isDividerVisible) {
        VWDivider(Modifier.testTag("horizontal_divider"))
    }
    // Padding comes before clickable, so the 8 dp vertical padding is outside the tap area. A tap
    // sends OnItemClicked with this session's id.
    Column(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .clickable { onEvent(PublicChargingHistoryUiEvent.OnItemClicked(session.id)) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            ItemRow(
                address = session.date,
                power = session.price,
                VwdTheme.typography.vwdTitle16Regular
            )
            ItemRow(
                address = session.address,
                power = session.power,
                VwdTheme.typography.vwdLabel14Regular,
                VwdTheme.semColors.foregroundSubdued
            )
        }
    )
}

/**
 * SpaceBetween pushes the first text to the start and the second to the end of the full width.
 * When no colour is passed, foregroundPrimaryVariant is used.
 */
@Composable
private fun ItemRow(
    address: String,
    power: String,
    style: TextStyle,
    color: Color = VwdTheme.semColors.foregroundPrimaryVariant
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top

    ) {
        // Both texts are limited to one line, so a long address or date stays on a single line and
        // shares the row with the right-hand value.
        VWText(
            modifier = Modifier.testTag("charging_history_address"),
            text = address,
            color = color,
            style = style,
            maxLines = 1
        )
        VWText(
            modifier = Modifier.testTag("charging_history_power"),
            text = power,
            color = color,
            style = style,
            maxLines = 1
        )
    }
}
