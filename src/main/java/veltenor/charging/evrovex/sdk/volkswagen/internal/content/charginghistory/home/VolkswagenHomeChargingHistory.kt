/*
 * Renders the home charging history screen on the Volkswagen design components. The whole screen
 * state goes through one LoadingContentError. Its content shows a horizontally scrolling row of
 * filter chips above a list region, and that region passes the list items through a second
 * LoadingContentError of its own. While the state asks for it, a date range picker is added. Every
 * user action leaves through a single event callback as a HomeChargingHistoryUiEvent. Besides
 * scroll positions, the only state the screen touches is the PDF export flag, which it copies into
 * a composition local.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryFilterItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryUiState
import veltenor.charging.evrovex.preview.charginghistory.home.HomeChargingHistoryPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenEmpty
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonSize
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDateRangePicker
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWFilterChip
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWProgressSpinner
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.progress.ProgressSize

// Spacing of this screen. The tree holds no values for these names: they follow the sibling
// VolkswagenPublicChargingHistory (20dp sides, 8dp rows, 22dp/14dp around a month header, small
// spinner) and the VwdDimensions scale.
private val paddingSmall = 8.dp
private val paddingMedium = 16.dp
/**
 * Despite its name, iconSize is the 20dp horizontal inset of the filter row and the list, and also
 * the filter row's vertical padding.
 */
private val iconSize = 20.dp
private val spacingCompact = 4.dp
private val spacingSmall = 8.dp
private val spacingMedium = 14.dp
private val spacingLarge = 22.dp
private val progressSize = ProgressSize.S

@JvmField
val localIsPDFExportEnabled: ProvidableCompositionLocal<MutableState<Boolean>> =
    compositionLocalOf { mutableStateOf(false) }

/**
 * Draws one preview for each state supplied by HomeChargingHistoryPreviewState, with a handler
 * that ignores events.
 */
@Preview
@Composable
fun PreviewVolkswagenHomeChargingHistoryOverview(
    @PreviewParameter(HomeChargingHistoryPreviewState::class) uiState: UiState<HomeChargingHistoryUiState>
) {
    VolkswagenPreview {
        VolkswagenHomeChargingHistory(uiState = uiState) {}
    }
}

/**
 * Entry point of the screen. The state holder decides what is shown through uiState, and this
 * composable only forwards events. An error in the outer state shows the same no-results view as
 * an empty filtered list, whose button sends OnFilterClear.
 */
@Composable
internal fun VolkswagenHomeChargingHistory(
    uiState: UiState<HomeChargingHistoryUiState>,
    event: (HomeChargingHistoryUiEvent) -> Unit
) {
    LoadingContentError(
        uiState = uiState,
        loading = {
            VWProgressSpinner(
                modifier = Modifier.padding(top = paddingSmall),
                size = progressSize
            )
        },
        error = { error ->
            EmptyFilteredContent {
                event(HomeChargingHistoryUiEvent.OnFilterClear)
            }
        },
        content = { data ->
            DrawFullPageContent(data) {
                event(it)
            }
            if (data.isDatePicker) {
                DatePickerContent(event)
            }
        },
        empty = { EmptyContent() }
    )
}

/**
 * Turns the picker's two callbacks into events: dismissal becomes OnDateNotSelected, and a
 * confirmed range becomes OnDateSelected with both ends.
 */
@Composable
private fun DatePickerContent(
    event: (HomeChargingHistoryUiEvent) -> Unit
) {
    VWDateRangePicker(
        onDismiss = { event(HomeChargingHistoryUiEvent.OnDateNotSelected) },
        // The picker's confirm button is enabled only once both ends are chosen.
        onDateSelected = { start, end ->
            event(
                HomeChargingHistoryUiEvent.OnDateSelected(
                    initialDate = start!!,
                    endDate = end!!
                )
            )
        })
}

@Composable
private fun DrawFullPageContent(data: HomeChargingHistoryUiState, event: (HomeChargingHistoryUiEvent) -> Unit) {
    // Publish the export flag through the composition local
    val isPDFExportEnabledLocal = localIsPDFExportEnabled.current
    // The write happens during composition, on every recomposition of this function, so the shared
    // state always mirrors the latest data.isPDFExportEnabled.
    isPDFExportEnabledLocal.value = data.isPDFExportEnabled

    val scrollState = rememberScrollState()
    // The filter row and the list share this vertical scroll, so the chips scroll away together
    // with the list region.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Declaration order fixes the layout: chips on top, list below.
        DrawFilterRow(data.filters, event)
        DrawListContent(data, event)
    }
}

@Composable
private fun DrawFilterRow(
    filters: List<HomeChargingHistoryFilterItem>,
    event: (HomeChargingHistoryUiEvent) -> Unit
) {
    val scrollState = rememberScrollState()
    // The row keeps its own horizontal scroll state, separate from the page's vertical one. The
    // 20dp vertical padding sits inside the scroll area.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .horizontalScroll(scrollState)
            .padding(vertical = iconSize)
            .testTag("home_charging_history_filters_row")
    ) {
        // Start padding
        Spacer(modifier = Modifier.width(iconSize))

        // The chip only reports clicks and never toggles itself. Its look follows
        // filter.isSelected from the state, and the test tag is built from filter.type. The
        // spacing works out like this with three chips: 20dp, chip, 8, chip, 8, chip, 8, then 12,
        // which leaves the same 20dp at both ends. With no filters, the row is just 20 + 12 = 32dp
        // of blank width.
        filters.forEach { filter ->
            VWFilterChip(
                modifier = Modifier.testTag("home_charging_history_filter_chip_${filter.type}"),
                isSelected = filter.isSelected,
                title = filter.display,
                filterUIEvent = { event(HomeChargingHistoryUiEvent.OnFilterClicked(filter)) })
            Spacer(Modifier.width(spacingSmall))
        }
        // -small to cancel out the last spacer
        Spacer(Modifier.width(iconSize - spacingSmall))
    }
}

/**
 * Declared on ColumnScope so the Box can take weight(1f) of the page column.
 */
@Composable
private fun ColumnScope.DrawListContent(
    data: HomeChargingHistoryUiState,
    event: (HomeChargingHistoryUiEvent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .weight(1f),
        contentAlignment = Alignment.TopStart
    ) {
        // Because the items have their own LoadingContentError, the list can be loading, empty or
        // failed while the filter row above stays usable.
        LoadingContentError(
            uiState = data.items,
            loading = {
                VWProgressSpinner(
                    modifier = Modifier.padding(top = paddingSmall),
                    size = progressSize
                )
            },
            error = { error -> EmptyFilteredContent { event(HomeChargingHistoryUiEvent.OnFilterClear) } },
            content = { items ->
                DrawContentColumn(items) { event(it) }
            },
            empty = {
                if (data.filters.any { it.isSelected }) {
                    EmptyFilteredContent { event(HomeChargingHistoryUiEvent.OnFilterClear) }
                } else {
                    EmptyContent()
                }
            }
        )
    }
}

/**
 * Used both by the outer empty slot and by the list's empty slot when no filter is selected.
 */
@Composable
internal fun EmptyContent() {
    VolkswagenEmpty(
        prefix = "home_charging_history",
        headlineRes = R.string.multi_volkswagen_chargingHistory_emptyList_headline,
        textRes = R.string.multi_volkswagen_chargingHistory_emptyList_copy_text,
        0,
        null
    )
}

/**
 * Uses the full available size with 16dp padding on all sides. The two weighted spacers share out
 * the leftover height, 0.15 above and 0.2 below. The block therefore sits slightly above the
 * middle, with about 43% of the free space over it and 57% under it.
 */
@Composable
private fun EmptyFilteredContent(event: (HomeChargingHistoryUiEvent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingMedium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.weight(0.15f))
        VWText(
            modifier = Modifier.testTag("home_charging_history_empty_filter_headline"),
            style = VwdTheme.typography.vwdTitle18Bold,
            text = R.string.multi_volkswagen_filterNotification_noResultsFound_headline.getAsStringResource(),
        )
        Spacer(
            modifier = Modifier.height(spacingSmall)
        )
        VWText(
            modifier = Modifier.testTag("home_charging_history_empty_filter_text"),
            textAlign = TextAlign.Center,
            style = VwdTheme.typography.vwdLabel16Regular,
            text = R.string.multi_volkswagen_filterNotification_noResultsFound_copy.getAsStringResource()
        )
        Spacer(
            modifier = Modifier.height(spacingLarge)
        )
        // The only action of this view: it asks the state holder to drop all filters.
        VWButton(
            modifier = Modifier.testTag("home_charging_history_empty_filter_cta"),
            size = VWButtonSize.SMALL,
            type = VWButtonType.SECONDARY,
            text = R.string.multi_volkswagen_filterNotification_clearFilter_button.getAsStringResource(),
            onClick = {
                event.invoke(HomeChargingHistoryUiEvent.OnFilterClear)
            }
        )
        Spacer(modifier = Modifier.weight(0.2f))
    }
}

/**
 * Draws the flattened list, where month headers, sessions and a loading marker are all entries of
 * one list. Sessions are padded 20dp at the sides.
 */
@Composable
private fun DrawContentColumn(
    items: List<HomeChargingHistoryItem>,
    event: (HomeChargingHistoryUiEvent) -> Unit
) {
    LazyColumn(
        modifier = Modifier.testTag("home_charging_history_list"),
        horizontalAlignment = Alignment.CenterHorizontally,
        contentPadding = PaddingValues(horizontal = iconSize)
    ) {
        // This event is sent from inside the item's composition, not from an effect. It fires
        // every time the item is composed, including recompositions and scrolling back into view,
        // so the receiver gets repeats for the same index.
        itemsIndexed(items) { index, item ->
            event(HomeChargingHistoryUiEvent.OnItemDisplayed(index))
            // The Loading entry draws a spinner inside the list itself, separate from the
            // full-region spinners.
            when (item) {
                is HomeChargingHistoryItem.Loading -> {
                    VWProgressSpinner(
                        modifier = Modifier.padding(top = paddingSmall),
                        size = progressSize
                    )
                }

                is HomeChargingHistoryItem.Month -> {
                    DrawMonthItem(item)
                }

                is HomeChargingHistoryItem.Session -> {
                    // No divider when the next entry starts a new month
                    val isMonthItemLastItem =
                        items.getOrNull(index + 1) is HomeChargingHistoryItem.Month
                    DrawSessionItem(item, event, !isMonthItemLastItem)
                }
            }
        }
    }
}

/**
 * Monthly and session items
 */

@Composable
private fun DrawMonthItem(item: HomeChargingHistoryItem.Month) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier.padding(top = spacingLarge, bottom = spacingMedium)
    ) {
        Box(
            modifier = Modifier.weight(1f).padding(end = spacingCompact),
            contentAlignment = Alignment.TopStart,
        ) {
            VWText(
                modifier = Modifier.testTag("home_charging_history_month_item"),
                text = item.name,
                maxLines = 1,
                style = VwdTheme.typography.vwdTitle18Bold
            )
        }
        if (item.isTotalEnergyVisible)
            VWText(
                modifier = Modifier.testTag("home_charging_history_month_item_charged_amount"),
                text = item.totalEnergy,
                maxLines = 1,
                style = VwdTheme.typography.vwdTitle18Bold
            )
    }
}

@Composable
private fun DrawSessionItem(
    item: HomeChargingHistoryItem.Session,
    event: (HomeChargingHistoryUiEvent) -> Unit,
    shouldDrawDivider: Boolean
) {
    Column(
        modifier = Modifier
            .padding(vertical = spacingSmall)
            .clickable {
                event(HomeChargingHistoryUiEvent.OnItemClicked(item.id))
            }
            .testTag("home_charging_history_record_item"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title row and the description row follow the same pattern: the left text fills the
        // weighted space with 8dp end padding, and the optional right text is drawn only when its
        // visibility flag is true.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Box(
                modifier = Modifier.weight(1f).padding(end = spacingSmall),
                contentAlignment = Alignment.TopStart,
            ) {
                VWText(
                    modifier = Modifier.testTag("home_charging_history_record_item_title"),
                    text = item.title,
                    maxLines = 1,
                    style = VwdTheme.typography.vwdBody16Regular
                )
            }
            if (item.isEnergyVisible)
                VWText(
                    modifier = Modifier.testTag("home_charging_history_record_item_energy"),
                    text = item.energy,
                    maxLines = 1,
                    style = VwdTheme.typography.vwdBody16Regular
                )
        }

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Box(
                modifier = Modifier.weight(1f).padding(end = spacingSmall),
                contentAlignment = Alignment.TopStart,
            ) {
                VWText(
                    modifier = Modifier.testTag("home_charging_history_record_item_description"),
                    color = VwdTheme.semColors.foregroundSubdued,
                    text = item.description,
                    maxLines = 1,
                    style = VwdTheme.typography.vwdBody14Regular
                )
            }
            if (item.isDurationVisible)
                VWText(
                    modifier = Modifier.testTag("home_charging_history_record_item_duration"),
                    color = VwdTheme.semColors.foregroundSubdued,
                    text = item.duration,
                    maxLines = 1,
                    style = VwdTheme.typography.vwdBody14Regular
                )
        }
    }

    // The divider is emitted outside the clickable Column, so it carries no padding and is not
    // part of the session's tap area.
    if (shouldDrawDivider)
        VWDivider(modifier = Modifier.testTag("horizontal_divider"))
}
