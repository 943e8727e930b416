package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.ralretra

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ixvazo.ui.ScreenContentLambda
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import technology.veltenor.cat.pellebex.ixvazo.model.AverageTripData
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity
import technology.veltenor.cat.core.helpers.IconPosition
import technology.veltenor.cat.remotetripstatistics.ui.base.formatMonthAndYearWithLocale
import technology.veltenor.cat.remotetripstatistics.ui.base.formatMonthWithLocale
import technology.veltenor.cat.remotetripstatistics.ui.base.mapToDat25Content
import technology.veltenor.cat.remotetripstatistics.ui.base.mapToDat40Items
import technology.veltenor.cat.remotetripstatistics.ui.base.toDat25Items
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.DAT40Direction
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.DAT40PresentOptions
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ACTButtonAppearance
import technology.veltenor.cat.remotetripstatistics.ui.base.model.InfoModalEntry
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem
import technology.veltenor.cat.remotetripstatistics.ui.base.model.TripContent
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.RtsVwTheme
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.updateLabel
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsDatesSelectionView
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsNoTripData
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.action.SingleActionLowestEmphasis
import technology.cariad.cat.remotetripstatistics.ui.vw.uiblocks.blocks.data.DAT40
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.data.DataBlockContainerWithSummarizedData
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.spacer.SectionSpacerDefault
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.spacer.SectionSpacerTiny
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.text.HeadingOverLine

@Composable
fun RtsRalreTraScreen(
    ralreTraScreenContract: RtsRalreTraScreenContract,
    sharedViewModel: RtsSharedViewModel,
    navigationCallbacks: (NavigationCommand) -> Unit,
    strings: RtsStrings,
    rtsUnitsProvider: RtsUnitsProvider,
    images: RtsImages,
    rtsLocale: Locale,
    infoModalEntries: List<InfoModalEntry>,
    appBarCallback: (String, RtsTrailingActionItem) -> Unit,
) {
    // Everything else is delegated to ScreenContentLambda under the theme; the callbacks are
    // passed on unchanged.
    RtsVwTheme {
        ScreenContentLambda(
            contract = ralreTraScreenContract,
            sharedViewModel = sharedViewModel,
            provider = rtsUnitsProvider,
            strings = strings,
            images = images,
            locale = rtsLocale,
            infoModalEntries = infoModalEntries,
            onNavigate = navigationCallbacks,
            onAppBarAction = appBarCallback,
        )
    }
}

/**
 * Shared by the day and month tabs; granularity decides labels, chart span and summary date
 * format.
 */
@Composable
fun DaysMonthsTab(
    onNavigate: (NavigationCommand) -> Unit,
    tripData: Map<LocalDate, AverageTripData>,
    granularity: IxvaZoAverageGranularity,
    date: LocalDate,
    images: RtsImages,
    strings: RtsStrings,
    provider: RtsUnitsProvider,
    locale: Locale,
    onDaySelected: (LocalDate) -> Unit,
    onTrailingAction: (String, RtsTrailingActionItem) -> Unit,
    unitText: String,
    isDetailed: Boolean,
    infoEntries: List<InfoModalEntry>
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With no trip data, the heading, chart, summary and navigation are all replaced by the
        // no-data view.
        if (tripData.isNotEmpty()) {
            SectionSpacerDefault()
            HeadingOverLine(text = strings.overallStatisticsScreen.avgConsumptionPer100Km)
            SectionSpacerTiny()

            // Keys stay the calendar dates, so the chart focus and tap handling below can look
            // items up by date; only the labels change with granularity.
            val daysItems = tripData
                .mapToDat40Items(
                    provider = provider,
                    granularity = granularity,
                    locale = locale
                )
                .mapValues { (calendarDay, dat40Item) ->
                    dat40Item.updateLabel(date = calendarDay, granularity = granularity)
                }

            // tripData[date] is null when the selected date has no entry, so mapToDat25Content
            // runs on a nullable receiver and must build the summary without data.
            val tripContent = tripData[date].mapToDat25Content(
                date =
                    if (granularity == IxvaZoAverageGranularity.DAYS) {
                        // Fixed order of two-digit day, two-digit month and four-digit year,
                        // separated by dots, whatever the locale's usual date order.
                        date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy", locale))
                            .toString()
                    } else {
                        // Any granularity other than DAYS is labelled by month and year, matching
                        // the Year chart below.
                        formatMonthAndYearWithLocale(date, locale).toString()
                    },
                provider = provider,
                strings = strings,
                unitText = unitText,
                isDetailed = isDetailed
            )

            // The selected date may have no bar, so focus falls back to the last entry. last()
            // throws on an empty map, and this branch is only entered when tripData is non-empty.
            DAT40(
                modifier = Modifier.height(250.dp),
                chartData = daysItems.values.toList(),
                present = if (granularity == IxvaZoAverageGranularity.DAYS) DAT40PresentOptions.Week else DAT40PresentOptions.Year,
                chartFocus = daysItems[date] ?: daysItems.values.last(),
                onEntrySelected = { calendarDay -> daysItems[calendarDay]?.let { onDaySelected(calendarDay) } },
                displayedGroupDirections = setOf(DAT40Direction.LEADING),
                onExpandDirection = { id -> onTrailingAction(id, RtsTrailingActionItem.ListPeekChart) },
            )

            SectionSpacerDefault()

            DataBlockContainerWithSummarizedData(
                title = tripContent.title,
                value = tripContent.value,
                details = tripContent.details.toDat25Items(),
                isLoading = false,
            )

            SectionSpacerDefault()

            val localisedSelection = if (granularity == IxvaZoAverageGranularity.DAYS) {
                strings.overallStatisticsScreen.allSingleTrips
            } else {
                // Per-month selection puts the month name into the label; per-day selection uses
                // the generic label.
                strings.overallStatisticsScreen.allSingleTripsWithinMonth(formatMonthWithLocale(date, locale).toString())
            }

            SingleActionLowestEmphasis(
                appearance = ACTButtonAppearance(
                    images.rightArrowActionIcon,
                    IconPosition.End,
                    localisedSelection,
                    false,
                    true,
                ),
                action = {
                    onNavigate(
                        NavigationCommand.ToAverageStatisticDate(
                            granularity = granularity,
                            date = date,
                            infoModalEntries = infoEntries
                        )
                    )
                }
            )
        } else {
            RtsNoTripData(
                strings = strings.noTripDataScreen
            )
        }
    }
}

@Composable
fun PeriodTab(
    onNavigate: (NavigationCommand) -> Unit,
    content: TripContent?,
    strings: RtsStrings,
    images: RtsImages,
    selectedPeriod: Pair<LocalDate, LocalDate>,
    onPeriodSelected: (LocalDate?, LocalDate?) -> Unit,
    linkingEnabled: Boolean,
    infoEntries: List<InfoModalEntry>
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The period picker is always shown, even without content, so a different period can be
        // chosen.
        RtsDatesSelectionView(
            strings = strings.dateSelectionView,
            iconId = images.calendarIcon,
            selectedPeriod = selectedPeriod,
            onSelectPeriod = { period: Pair<LocalDate?, LocalDate?> -> onPeriodSelected(period.first, period.second) },
            linkingEnabled = linkingEnabled
        )

        // Null content means the selected period has nothing to summarize, so the no-data view is
        // shown instead.
        if (content != null) {
            DataBlockContainerWithSummarizedData(
                title = content.title,
                value = content.value,
                details = content.details.toDat25Items(),
            )

            SingleActionLowestEmphasis(
                appearance = ACTButtonAppearance(
                    images.rightArrowActionIcon,
                    IconPosition.End,
                    strings.overallStatisticsScreen.allSingleTripsDuringThePeriod,
                    false,
                    true,
                ),
                action = {
                    onNavigate(
                        NavigationCommand.ToPeriodDateScreen(
                            startDate = selectedPeriod.first,
                            endDate = selectedPeriod.second,
                            infoModalEntries = infoEntries
                        )
                    )
                }
            )
        } else {
            RtsNoTripData(
                strings = strings.noTripDataScreen
            )
        }
    }
}
