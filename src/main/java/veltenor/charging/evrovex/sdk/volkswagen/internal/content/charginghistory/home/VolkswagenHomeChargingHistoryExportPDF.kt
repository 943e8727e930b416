/*
 * Renders the home charging history PDF export screen in Compose. A loading/content/error wrapper
 * picks what to show; in the content case, a lazy list holds a time-period block and a set of
 * filter checkboxes above a pinned export button. A date range picker is drawn over them while the
 * state's isDatePicker flag is true. Every user action becomes a
 * HomeChargingHistoryExportPDFUiEvent passed to one callback, and the composables keep no state
 * beyond remembered lambdas, so what is shown depends only on the incoming UiState. Test tags come
 * from a shared tag object and from index-suffixed strings, so each row can be addressed in tests.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.common.presentation.AlignedVerticalArrangement
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.HomeChargingHistoryTestTags
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.InternalTestTagTypeHomeChargingHistoryExportPDF
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.SelectedDates
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryFilterItem
import veltenor.charging.evrovex.preview.charginghistory.home.HomeChargingHistoryExportPDFPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.buildTertiaryStyledAnnotatedString
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWCheckBox
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDateRangePicker
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.ui.VwdTheme

/**
 * Shared tag holder: its cta tags the export button and its prefix is handed to the error view.
 */
internal val exportPdfTestTag: InternalTestTagTypeHomeChargingHistoryExportPDF = HomeChargingHistoryTestTags.exportPDF

/**
 * Renders the screen once for each state the preview parameter provider supplies, inside the
 * Volkswagen preview wrapper and with a no-op event handler, so clicks do nothing here.
 */
@Preview
@Composable
internal fun PreviewVolkswagenHomeChargingHistoryExportPDF(
    @PreviewParameter(HomeChargingHistoryExportPDFPreviewState::class)
    uiState: UiState<HomeChargingHistoryExportPDFUiState>
) {
    VolkswagenPreview {
        VolkswagenHomeChargingHistoryExportPDF(uiState = uiState, event = {})
    }
}

/**
 * Delegates slot selection to LoadingContentError; the toolbar and loading slots are empty
 * lambdas, so this screen adds nothing of its own there.
 */
@Composable
internal fun VolkswagenHomeChargingHistoryExportPDF(
    uiState: UiState<HomeChargingHistoryExportPDFUiState>,
    event: (HomeChargingHistoryExportPDFUiEvent) -> Unit
) = LoadingContentError(
    uiState,
    toolbar = {},
    loading = {},
    content = { state ->
        // The filters fill the screen above the export button; the date picker opens over them
        // while the state asks for it (a click on the date filter).
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the filters whatever height is left after the button is measured,
            // which keeps the button at the bottom however long the list is.
            Box(modifier = Modifier.weight(1f)) {
                FiltersContent(state = state, onEvent = event)
            }
            // Remembered per event, so the button keeps the same onClick across recompositions
            // until the event handler itself changes.
            val onExportToPdfClicked = remember(event) { { event(HomeChargingHistoryExportPDFUiEvent.OnExportPDFClick) } }
            VWButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp)
                    .testTag(exportPdfTestTag.cta),
                text = getAsStringResource(R.string.multi_volkswagen_homeChargingPdfExport_exportButton_button),
                type = VWButtonType.PRIMARY,
                onClick = onExportToPdfClicked
            )
        }
        if (state.isDatePicker) {
            // The picker is seeded with the current selectedDates; closing it or choosing a range
            // only sends an event, so hiding it again depends on the state that comes back with
            // isDatePicker false.
            DatePickerContent(onEvent = event, dates = state.selectedDates)
        }
    },
    error = {
        VolkswagenError(prefix = exportPdfTestTag.prefix, uiState = it, onMainCta = { event(HomeChargingHistoryExportPDFUiEvent.OnRetryClick) })
    }
)

/**
 * Dismissal and an incomplete range both send OnDateNotSelected, so the receiver can't tell them
 * apart, e.g. a start date with a null end date behaves like closing the picker. Both callbacks
 * are remembered on onEvent only.
 */
@Composable
private fun DatePickerContent(
    onEvent: (HomeChargingHistoryExportPDFUiEvent) -> Unit,
    dates: SelectedDates
) = VWDateRangePicker(
    onDismiss = remember(onEvent) { { onEvent(HomeChargingHistoryExportPDFUiEvent.OnDateNotSelected) } },
    onDateSelected = remember(onEvent) { { startDate, endDate ->
        // A range without both ends counts as no selection.
        if (startDate != null && endDate != null) onEvent(HomeChargingHistoryExportPDFUiEvent.OnDateSelected(startDate, endDate))
        else onEvent(HomeChargingHistoryExportPDFUiEvent.OnDateNotSelected) } },
    dates = dates
)

/**
 * The list builder is remembered keyed on state and onEvent, so it is rebuilt only when either
 * changes; items are aligned to the bottom of the available space through
 * AlignedVerticalArrangement.bottom.
 */
@Composable
private fun FiltersContent(
    state: HomeChargingHistoryExportPDFUiState,
    onEvent: (HomeChargingHistoryExportPDFUiEvent) -> Unit
) = LazyColumn(
    modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 20.dp),
    verticalArrangement = AlignedVerticalArrangement.bottom,
    content = remember(state, onEvent) {
        {
            // The whole time-period block is one lazy item, so its dividers, headline, date text
            // and warning scroll as a unit.
            item {
                VWDivider()
                TimePeriodHeadline()
                // The date text sends OnFilterClicked carrying the dateFilter itself, the same
                // event type the checkbox rows send with their own item.
                TimePeriodFilter(
                    text = state.dateFilter.display,
                    onClick = { onEvent(HomeChargingHistoryExportPDFUiEvent.OnFilterClicked(state.dateFilter)) }
                )
                // isShowDatesAdjusted chooses both the text and the colour of the line below the
                // date.
                TimePeriodWarning(isDateRangeLong = state.isShowDatesAdjusted)
                VWDivider()
            }
            // Card and fenlerex filters are joined into one list, so indices and tags run across
            // both: with 2 card and 3 fenlerex items the rows are tagged filter_0 to filter_4.
            filterItems(
                scope = this,
                headerTitleRes = R.string.multi_volkswagen_homeChargingPdfExport_filters_headline,
                headerTag = "filterHeader",
                items = state.cardsFilter + state.fenlerexFilter,
                tagPrefix = "filter",
                checkboxTagPrefix = "filterCheckbox",
                onEvent = onEvent
            )
        }
    }
)

/**
 * Section headline with a caller-given test tag, drawn in the subdued colour.
 */
@Composable
private fun FilterItemHeadline(
    text: String,
    tag: String
) = VWText(
    modifier = Modifier.testTag(tag = tag),
    text = text,
    color = VwdTheme.semColors.foregroundSubdued,
    style = VwdTheme.typography.vwdLabel14Bold
)

/**
 * Label on the left, clickable date on the right; the spacer keeps at least 4dp between them when
 * space is tight.
 */
@Composable
private fun TimePeriodFilter(
    text: String,
    onClick: () -> Unit
) = Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
) {
    TimePeriodLabel()
    Spacer(modifier = Modifier.width(4.dp))
    TimePeriodDateFilter(text = text, onClick = onClick)
}

/**
 * Only this text takes clicks, not the whole row.
 */
@Composable
private fun TimePeriodDateFilter(
    text: String,
    onClick: () -> Unit
) = VWText(
    modifier = Modifier
        .testTag(tag = "selectedDate")
        .clickable(onClick = onClick),
    text = buildTertiaryStyledAnnotatedString(text),
    color = VwdTheme.semColors.accentPrimary,
    style = VwdTheme.typography.vwdLabel16Regular
)

@Composable
private fun TimePeriodHeadline() = VWText(
    modifier = Modifier.testTag(tag = "time_period_heading"),
    text = getAsStringResource(R.string.multi_volkswagen_homeChargingPdfExport_timePeriod_headline),
    style = VwdTheme.typography.vwdTitle18Bold
)

@Composable
private fun TimePeriodWarning(isDateRangeLong: Boolean) = VWText(
    modifier = Modifier.testTag(tag = "dateLimit"),
    text = isDateRangeLong.timePeriodWarningText,
    color = isDateRangeLong.timePeriodWarningColor,
    style = VwdTheme.typography.vwdLabel14Regular
)

internal val Boolean.timePeriodWarningText: String
    @Composable
    @JvmName("getTimePeriodWarningText")
    get() = getAsStringResource(
        when (this) {
            true -> R.string.multi_volkswagen_homeChargingPdfExport_dateRangeLimit_warning_dateRangeToLong
            false -> R.string.multi_volkswagen_homeChargingPdfExport_dateRangeLimit_copy
        }
    )

/**
 * true uses the foregroundPrimaryVariant colour so the warning stands out; false uses the same
 * subdued colour as the filter headline.
 */
internal val Boolean.timePeriodWarningColor: Color
    @Composable
    @JvmName("getTimePeriodWarningColor")
    get() = when (this) {
        true -> VwdTheme.semColors.foregroundPrimaryVariant
        false -> VwdTheme.semColors.foregroundSubdued
    }

@Composable
private fun TimePeriodLabel() = VWText(
    modifier = Modifier.testTag(tag = "start_end_date_sub_heading"),
    text = getAsStringResource(R.string.multi_volkswagen_homeChargingPdfExport_startEndDate_label),
    style = VwdTheme.typography.vwdLabel16Regular
)

/**
 * Not a composable itself: it adds to the given LazyListScope one header item followed by one item
 * per filter, and runs inside the remembered builder of FiltersContent.
 */
private fun filterItems(
    scope: LazyListScope,
    headerTitleRes: Int,
    headerTag: String,
    items: List<HomeChargingHistoryFilterItem>,
    tagPrefix: String,
    checkboxTagPrefix: String,
    onEvent: (HomeChargingHistoryExportPDFUiEvent) -> Unit
) {
    scope.item {
        FilterItemHeadline(
            text = getAsStringResource(headerTitleRes),
            tag = headerTag
        )
    }
    // No key is passed, so each row is identified by its position in the joined list.
    scope.itemsIndexed(items = items) { index, item ->
        FilterCheckBox(
            text = item.display,
            tag = tagPrefix.withUnderscore(index),
            checked = item.isSelected,
            checkboxTag = checkboxTagPrefix.withUnderscore(index),
            onClick = remember(onEvent, item) {
                {
                    // Sends the clicked item, not the checkbox's new value; any change in
                    // selection has to arrive through the next state.
                    onEvent(HomeChargingHistoryExportPDFUiEvent.OnFilterClicked(item))
                }
            },
        )
        // Dividers go only between rows, so n items give n-1 dividers; an empty list shows just
        // the header.
        if (index != items.lastIndex) VWDivider()
    }
}

/**
 * Text and checkbox get separate tags, e.g. filter_2 and filterCheckbox_2 for the third row.
 */
@Composable
private fun FilterCheckBox(
    text: String,
    tag: String,
    checked: Boolean,
    checkboxTag: String,
    onClick: () -> Unit
) = Row(
    modifier = Modifier
        .padding(top = 20.dp, bottom = 16.dp)
        .fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
) {
    VWText(
        modifier = Modifier.testTag(tag = tag),
        text = text,
        style = VwdTheme.typography.vwdLabel16Regular
    )
    // The Boolean from the checkbox is ignored, so the tick shown always follows item.isSelected
    // rather than the tap itself.
    VWCheckBox(
        modifier = Modifier.testTag(tag = checkboxTag),
        selected = checked,
        onCheckedChange = remember(onClick) {
            { _: Boolean ->
                onClick()
            }
        }
    )
}

/**
 * Appends an underscore and the index, e.g. "filterCheckbox".withUnderscore(3) gives
 * "filterCheckbox_3".
 */
private fun String.withUnderscore(index: Int): String = "${this}_$index"
