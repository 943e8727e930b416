/*
 * Renders the trip statistics screen and two of its tab bodies with Compose. RtsRalreTraScreen
 * builds its whole body once per set of inputs through remember and hands it to RtsVwTheme.
 * DaysMonthsTab turns a date-keyed map of averages into a bar chart, a summary block for the
 * selected date and a button leading to the single trips, switching labels and chart range on the
 * DAYS granularity. PeriodTab shows a start and end date picker and, when a summary exists, that
 * summary and a button. No state is kept here: data arrives as parameters and user actions go out
 * through the callbacks the caller passes in.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.ralretra

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.screens4.SwitchedTask
import app.ixvazo.ui.ScreenContentLambda
import app.pairing.DispatchLambda
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import technology.veltenor.cat.pellebex.ixvazo.model.AverageTripData
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity
import technology.veltenor.cat.pellebex.ixvazo.model.VehicleType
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
import technology.veltenor.cat.remotetripstatistics.ui.base.model.DAT40Item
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

/**
 * The remember keys list all nine parameters, so the content object is rebuilt only when one of
 * them changes; otherwise recomposition reuses the same instance.
 */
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
    // Everything else is delegated to ScreenContentLambda (case 1) under the theme; the callbacks
    // are passed on unchanged.
    val content = remember(
        ralreTraScreenContract, sharedViewModel, appBarCallback, strings, images, navigationCallbacks,
        infoModalEntries, rtsUnitsProvider, rtsLocale,
    ) {
        ScreenContentLambda(
            ralreTraScreenContract, sharedViewModel, appBarCallback, strings, images, navigationCallbacks,
            infoModalEntries, rtsUnitsProvider, rtsLocale, 1,
        )
    }
    // The remembered object is cast to a composable function type so the theme can invoke it as
    // its content.
    RtsVwTheme(content as @Composable () -> Unit)
}

/**
 * Body of the day or month tab. Granularity DAYS selects per-day titles, the week chart and the
 * plain all-trips label, while any other granularity is handled as monthly. The date parameter is
 * the selected entry and need not be a key of tripData.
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
    onLoadMore: suspend (DAT40Direction) -> Unit,
    vehicleType: VehicleType,
    hideTotalTripConsumption: Boolean,
    infoEntries: List<InfoModalEntry>
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With no entries at all, only the no-data view is shown, so nothing below ever runs on an
        // empty map.
        if (tripData.isNotEmpty()) {
            SectionSpacerDefault()
            HeadingOverLine(headline = strings.overallStatisticsScreen.avgConsumptionPer100Km)
            SectionSpacerTiny()

            // Each date becomes one bar item, then updateLabel rewrites that item's label from the
            // same date and granularity. mapValues keeps the keys and their iteration order, which
            // decides the bar order and which item last() picks.
            val daysItems = tripData
                .mapToDat40Items(
                    unitsProvider = provider,
                    granularity = granularity,
                    rtsLocale = locale
                )
                .mapValues { (calendarDay, dat40Item) ->
                    dat40Item.updateLabel(date = calendarDay, granularity = granularity)
                }

            // tripData[date] is null when the selected date has no entry, and mapToDat25Content is
            // called on that nullable value. For DAYS the title is the date as two-digit day,
            // two-digit month and four-digit year joined by dots; otherwise it is month and year
            // formatted in the given locale.
            val tripContent = tripData[date].mapToDat25Content(
                title =
                    if (granularity == IxvaZoAverageGranularity.DAYS) {
                        date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy", locale))
                            .toString()
                    } else {
                        date.formatMonthAndYearWithLocale(locale)
                    },
                unitProvider = provider,
                strings = strings,
                vehicleType = vehicleType,
                hideTotalTripConsumption = hideTotalTripConsumption
            )

            // The selected date may have no bar, so focus falls back to the last entry. last()
            // throws on an empty map, and this branch is only entered when tripData is non-empty.
            // A tapped bar is looked up by value and the earliest date holding an equal item is
            // handed to onDaySelected (the body of app/talnero/MultiCaseLambda case 4).
            val onItemClick: (DAT40Item) -> Unit = remember(onDaySelected, daysItems) {
                { item -> onDaySelected(daysItems.filterValues { it == item }.keys.first()) }
            }
            // DAYS gets the Week presentation and every other granularity gets Year. Only the
            // LEADING direction is enabled for loading, so onLoadMore is only ever offered that
            // direction; new entries reach the chart when tripData changes and the tab recomposes
            // with a longer item list.
            DAT40(
                modifier = Modifier.height(250.dp),
                items = daysItems.values.toList(),
                options = if (granularity == IxvaZoAverageGranularity.DAYS) DAT40PresentOptions.Week else DAT40PresentOptions.Year,
                selectedItem = daysItems[date] ?: daysItems.values.last(),
                onItemClick = onItemClick,
                enableDataLoading = setOf(DAT40Direction.LEADING),
                onLoadMore = onLoadMore,
            )

            SectionSpacerDefault()

            // Shows the selected date's summary: its title as the label, its headline value at the
            // end and its detail rows converted to list items.
            DataBlockContainerWithSummarizedData(
                label = tripContent.title,
                endLabel = tripContent.value,
                listItems = tripContent.details.toDat25Items(),
            )

            SectionSpacerDefault()

            // The per-day view uses a fixed button label; the month view inserts the selected
            // month's name, formatted in the locale, into the label.
            val localisedSelection = if (granularity == IxvaZoAverageGranularity.DAYS) {
                strings.overallStatisticsScreen.allSingleTrips
            } else {
                strings.overallStatisticsScreen.allSingleTripsWithinMonth(date.formatMonthWithLocale(locale))
            }

            // The arrow icon is placed at the end of the button and the label chosen above is its
            // text.
            SingleActionLowestEmphasis(
                appearance = ACTButtonAppearance(
                    images.rightArrowActionIcon,
                    IconPosition.End,
                    localisedSelection,
                    false,
                    true,
                ),
                // The single trips of the day, or of the month (app/compose/screens4/SwitchedTask 13).
                action = remember(granularity, date, onNavigate, infoEntries) {
                    // Remembered on granularity, date, onNavigate and infoEntries, so selecting
                    // another day or month builds a new action while other recompositions keep the
                    // existing one.
                    SwitchedTask(granularity, date, onNavigate, infoEntries, 13)
                } as () -> Unit
            )
        } else {
            // Reached only when tripData is empty; the chart, summary and button are all skipped.
            RtsNoTripData(
                strings = strings.noTripDataScreen
            )
        }
    }
}

/**
 * Body of the period tab. selectedPeriod is the start and end date shown in the picker, and
 * content is the summary for that period or null when there is none. The picker only reports
 * presses through onPeriodSelected; a new period arrives back as a new selectedPeriod.
 */
@Composable
fun PeriodTab(
    onNavigate: (NavigationCommand) -> Unit,
    content: TripContent?,
    strings: RtsStrings,
    images: RtsImages,
    selectedPeriod: Pair<LocalDate, LocalDate>,
    onPeriodSelected: (Boolean, Boolean) -> Unit,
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
        // A press opens the date picker for the start (true) or end (false) date.
        RtsDatesSelectionView(
            strings = strings.dateSelectionView,
            calendarIcon = images.calendarIcon,
            period = selectedPeriod,
            onCalendarPress = { isStartDate -> onPeriodSelected(true, isStartDate) },
            useList = linkingEnabled
        )

        // A null content hides both the summary and the button, leaving the picker above the
        // no-data view.
        if (content != null) {
            // Same summary layout as the day or month tab, filled from the period's title, value
            // and details.
            DataBlockContainerWithSummarizedData(
                label = content.title,
                endLabel = content.value,
                listItems = content.details.toDat25Items(),
            )

            SingleActionLowestEmphasis(
                appearance = ACTButtonAppearance(
                    images.rightArrowActionIcon,
                    IconPosition.End,
                    strings.overallStatisticsScreen.allSingleTripsDuringThePeriod,
                    false,
                    true,
                ),
                // The single trips of the period (app/pairing/DispatchLambda 19).
                action = remember(infoEntries, selectedPeriod, onNavigate) {
                    // Remembered on infoEntries, selectedPeriod and onNavigate, so choosing a new
                    // period yields a new action carrying that period.
                    DispatchLambda(infoEntries, selectedPeriod, 19, onNavigate)
                } as () -> Unit
            )
        } else {
            // Shown below the picker, so the user can still pick a different period from this
            // state.
            RtsNoTripData(
                strings = strings.noTripDataScreen
            )
        }
    }
}
