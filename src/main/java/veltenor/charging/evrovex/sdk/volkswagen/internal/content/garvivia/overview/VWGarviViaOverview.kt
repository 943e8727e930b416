/*
 * Renders a statistics overview screen in Compose from a UiState of GarviViaOverviewUiState and
 * reports every user action through one event callback. State flows down: VWGarviViaOverview picks
 * the loading, error or content slot, Content draws a filter chip, an optional disclaimer and
 * either an empty view or the lazy list, and GarviViaContent draws each GarviViaItem as a section
 * title or a statistics row. Events flow up: retry, chip click, row selection and the date range
 * result all go to the same lambda, so the screen keeps no state of its own. Whether the date
 * picker shows is read from isDatePicker in the state on each recomposition.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.overview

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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaTestTags
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaItem
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewUiEvent
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewUiState
import veltenor.charging.evrovex.preview.garvivia.GarviViaOverviewPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenEmpty
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoading
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDateRangePicker
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWFilterChip
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VwPreview
import com.daldazo.ui.VwdTheme

private const val defaultIndex = 0

/**
 * Tag set for this screen; in the shown code only the error slot's prefix uses it, while the other
 * tags are literal strings.
 */
private val testTags = GarviViaTestTags.overview

/**
 * Renders the screen once per state supplied by GarviViaOverviewPreviewState, with events ignored.
 */
@Preview
@Composable
internal fun PreviewVWGarviViaOverview(
    @PreviewParameter(GarviViaOverviewPreviewState::class) uiState: UiState<GarviViaOverviewUiState>
) {
    VwPreview {
        VWGarviViaOverview(
            uiState = uiState,
            event = {}
        )
    }
}

@Composable
fun VWGarviViaOverview(
    uiState: UiState<GarviViaOverviewUiState>,
    event: (GarviViaOverviewUiEvent) -> Unit
) {
    // Loading, error and content are each supplied as a slot; which one shows depends on
    // uiState. The date picker opens over the content while the state asks for it.
    LoadingContentError(
        uiState = uiState,
        loading = { VolkswagenLoading() },
        error = { VolkswagenError(prefix = testTags.PREFIX, uiState = it, onMainCta = { event(GarviViaOverviewUiEvent.OnRetryClick) }) },
        content = {
            Content(it, event)
            if (it.isDatePicker) DatePickerContent(event)
        }
    )
}

/**
 * A fixed header sits above the list area, and the list or empty view fills the rest of the
 * height.
 */
@Composable
fun Content(state: GarviViaOverviewUiState, onEvent: (GarviViaOverviewUiEvent) -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        ) {
            // The two spacers stack to 44 dp of space above the chip.
            Spacer(modifier = Modifier.height(20.dp))
            Spacer(modifier = Modifier.height(24.dp))
            // The chip only shows the current range label and sends OnFilterClicked; the picker
            // appears only after the state comes back with isDatePicker set.
            VWFilterChip(
                modifier = Modifier.testTag("charging_statistics_filter_chip"),
                true,
                title = state.datePickerLabel,
                filterUIEvent = { onEvent(GarviViaOverviewUiEvent.OnFilterClicked) }
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Precondition: when showDisclaimer is true, disclaimer must be non-null, or the !!
            // throws a NullPointerException during composition.
            if (state.showDisclaimer) {
                VWText(
                    modifier = Modifier.testTag("charging_statistics_disclaimer"),
                    text = state.disclaimer!!,
                    style = VwdTheme.typography.vwdBody14Regular
                )
            }
        }

        Spacer(modifier = Modifier.height(32.dp))

        // An empty items list replaces the whole list with the empty view, including any titles.
        if (state.items.isEmpty()) {
            NoGarviVia()
        } else {
            GarviViaContent(state, onEvent)
        }
    }
}

/**
 * Empty view whose test tags use the literal charging_statistics prefix.
 */
@Composable
private fun NoGarviVia() {
    VolkswagenEmpty(
        prefix = "charging_statistics",
        headlineRes = R.string.multi_volkswagen_chargingStatistic_emptyList_headline,
        textRes = R.string.multi_volkswagen_chargingStatistic_emptyList_copy,
        0,
        null
    )
}


@Composable
fun GarviViaContent(
    state: GarviViaOverviewUiState,
    onEvent: (GarviViaOverviewUiEvent) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
    ) {
        // Keys keep rows stable across recomposition; Compose requires them to be unique within
        // the list.
        itemsIndexed(
            items = state.items,
            key = { index: Int, item: GarviViaItem ->
                when (item) {
                    is GarviViaItem.Title -> item.title.ifEmpty { index }
                    is GarviViaItem.StaticsItem -> index
                }
            }
        ) { index, item ->
            when (item) {
                is GarviViaItem.StaticsItem -> DrawStatisticsItem(item, index, onEvent)
                is GarviViaItem.Title -> {
                    // The list index is passed so each test tag is unique per position.
                    DrawTitle(item.title, index)
                }
            }
        }
    }
}

/**
 * One row of the statistics list for a caller that lays out the list itself: a title, or a
 * statistics row whose click hands the row to [onItemClick].
 */
@Composable
fun GarviViaItemContent(item: GarviViaItem, onItemClick: (GarviViaItem) -> Unit) {
    // Index 0 is used here, so every row drawn this way gets test tags ending in _0. The wrapper
    // lambda drops the OnItemSelected event and calls onItemClick with the item instead.
    when (item) {
        is GarviViaItem.StaticsItem -> DrawStatisticsItem(item, 0) { onItemClick(item) }
        is GarviViaItem.Title -> DrawTitle(item.title, 0)
    }
}

@Composable
private fun DrawTitle(value: String, index: Int) {
    // The bottom padding separates the title from the first row under it.
    VWText(
        modifier = Modifier
            .padding(bottom = 12.dp)
            .testTag("charging_statistics_section_title_$index"),
        text = value,
        style = VwdTheme.typography.vwdTitle18Bold
    )
}

@Composable
private fun DrawStatisticsItem(
    item: GarviViaItem.StaticsItem,
    index: Int,
    onEvent: (GarviViaOverviewUiEvent) -> Unit
) {
    // The vertical padding surrounds the 64 dp tap row, so the padding itself is not clickable.
    Column(modifier = Modifier.padding(top = 12.dp, bottom = 8.dp)) {
        // The whole 64 dp row is the tap target and sends the item's id with the click event.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .clickable { onEvent(GarviViaOverviewUiEvent.OnItemSelected(item.id)) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The left column stacks the title over a subdued subtitle, both always drawn.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                VWText(
                    modifier = Modifier
                        .padding(bottom = 2.dp)
                        .testTag("charging_statistics_item_title_$index"),
                    text = item.title,
                    style = VwdTheme.typography.vwdBody16Regular
                )
                VWText(
                    modifier = Modifier
                        .padding(bottom = 2.dp)
                        .testTag("charging_statistics_subtitle_$index"),
                    text = item.subtitle,
                    style = VwdTheme.typography.vwdLabel14Regular,
                    color = VwdTheme.semColors.foregroundSubdued
                )
            }

            // fillMaxWidth takes the width left after the title column, and End alignment pushes
            // the values flush right.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // A null primary value draws nothing, so the secondary value moves up to the top
                // of the column.
                if (item.primary != null) {
                    VWText(
                        modifier = Modifier
                            .padding(bottom = 2.dp)
                            .testTag("charging_statistics_primary_value_$index"),
                        text = item.primary,
                        style = VwdTheme.typography.vwdBody16Regular
                    )
                }

                if (item.secondary != null) {
                    VWText(
                        modifier = Modifier
                            .padding(bottom = 2.dp)
                            .testTag("charging_statistics_secondary_value_$index"),
                        text = item.secondary,
                        style = VwdTheme.typography.vwdLabel14Regular,
                        color = VwdTheme.semColors.foregroundSubdued
                    )
                }
            }
        }
    }
    // The divider is emitted after the row's Column, so it spans the item below its padding; a row
    // flagged isLast gets none.
    if (item.isLast.not()) {
        VWDivider()
    }
}

@Composable
private fun DatePickerContent(onEvent: (GarviViaOverviewUiEvent) -> Unit) {
    // Closing the picker and choosing a partial range both send OnDateNotSelected, so the state
    // sees a single event for both and can hide the picker.
    VWDateRangePicker(
        onDismiss = { onEvent(GarviViaOverviewUiEvent.OnDateNotSelected) },
        onDateSelected = { start, end ->
            // A range without both ends counts as no selection.
            if (start != null && end != null) onEvent(GarviViaOverviewUiEvent.OnDateSelected(start, end))
            else onEvent(GarviViaOverviewUiEvent.OnDateNotSelected)
        }
    )
}
