/*
 * Renders an all-statistics screen and its pieces in Compose. RtsAllStatisticsScreen passes its
 * arguments to AllStatisticsScreenContent and shows the result inside RtsVwTheme. Two previews
 * render that screen with mock contract, strings, images and unit provider, and they differ only
 * in trip type. StatisticsTab turns one TripContent into a data block. StatisticsTabContent stacks
 * those blocks in a lazy column, while RtsAllStatisticsContent remembers a prebuilt list body and
 * hands it to its own LazyColumn.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.allstatistics

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import app.compose.lambdas.CaseBranchLambda
import app.statistics.ui.AllStatisticsScreenContent
import java.time.LocalDate
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.pellebex.ixvazo.model.VehicleType
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.model.InfoModalEntry
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem
import technology.veltenor.cat.remotetripstatistics.ui.base.model.TripContent
import technology.veltenor.cat.remotetripstatistics.ui.base.model.TripItem
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.previewmocks.apimocks.RtsMockImages
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.previewmocks.apimocks.RtsMockUnitProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.previewmocks.screenCallbackMocks.mockAllStatisticsScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.vw.api.VolkswagenStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.toDat25Item
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.RtsVwTheme
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.data.DataBlockContainerWithSummarizedData

/**
 * Arguments are passed by position, so their order has to follow AllStatisticsScreenContent's
 * parameters rather than this function's own list; swapping two arguments of the same type would
 * still compile. startDate and endDate default to null.
 */
@Composable
fun RtsAllStatisticsScreen(
    navController: NavController,
    allStatisticsScreenContract: RtsAllStatisticsScreenContract,
    sharedViewModel: RtsSharedViewModel,
    navigationCallbacks: (NavigationCommand) -> Unit,
    strings: RtsStrings,
    images: RtsImages,
    rtsUnitsProvider: RtsUnitsProvider,
    tripType: TripType,
    startDate: LocalDate? = null,
    endDate: LocalDate? = null,
    infoModalEntries: List<InfoModalEntry>,
    appBarCallback: (title: String, RtsActionItem: RtsTrailingActionItem) -> Unit,
) {
    // The merged content holder is the compiled form of this theme's content lambda; the
    // navigation callback is its export action.
    RtsVwTheme(
        AllStatisticsScreenContent(
            allStatisticsScreenContract,
            sharedViewModel,
            startDate,
            endDate,
            tripType,
            appBarCallback,
            strings,
            images,
            navigationCallbacks,
            navController,
            rtsUnitsProvider,
            infoModalEntries,
        ) as @Composable () -> Unit
    )
}

/**
 * Preview for TripType.LongTerm with no dates and no info modal entries; a fresh NavController is
 * built from the preview's LocalContext.
 */
@Preview(showBackground = true)
@Composable
fun RtsAllStatisticsScreenAllTripsPreview() {
    RtsVwTheme {
        // The trailing lambda fills appBarCallback, the last parameter, and ignores both the title
        // and the action item.
        RtsAllStatisticsScreen(
            navController = NavController(LocalContext.current),
            allStatisticsScreenContract = mockAllStatisticsScreenContract(),
            sharedViewModel = RtsSharedViewModel(),
            navigationCallbacks = {},
            strings = VolkswagenStrings(RtsMockUnitProvider(), VehicleType.Electric),
            images = RtsMockImages(),
            rtsUnitsProvider = RtsMockUnitProvider(),
            tripType = TripType.LongTerm,
            startDate = null,
            endDate = null,
            infoModalEntries = listOf(),
        ) { _, _ -> }
    }
}

/**
 * Same setup as the all-trips preview except for TripType.ShortTerm; the dates are still null.
 */
@Preview(showBackground = true)
@Composable
fun RtsAllStatisticsScreenSelectedPeriodPreview() {
    RtsVwTheme {
        RtsAllStatisticsScreen(
            navController = NavController(LocalContext.current),
            allStatisticsScreenContract = mockAllStatisticsScreenContract(),
            sharedViewModel = RtsSharedViewModel(),
            navigationCallbacks = {},
            strings = VolkswagenStrings(RtsMockUnitProvider(), VehicleType.Electric),
            images = RtsMockImages(),
            rtsUnitsProvider = RtsMockUnitProvider(),
            tripType = TripType.ShortTerm,
            startDate = null,
            endDate = null,
            infoModalEntries = listOf(),
        ) { _, _ -> }
    }
}

/**
 * isBottomLineVisible maps directly to the block's divider, so the caller decides which entries
 * get a separator.
 */
@Composable
fun StatisticsTab(drivingEntry: TripContent, isBottomLineVisible: Boolean) {
    // The entry title is the left label and its value is the right label, so the summary row shows
    // both texts as given.
    DataBlockContainerWithSummarizedData(
        label = drivingEntry.title,
        endLabel = drivingEntry.value,
        listItems = drivingEntry.details.map {
            // Each detail is converted on its own, which keeps the detail order and count of
            // drivingEntry.details.
            it.toDat25Item()
        },
        showDivider = isBottomLineVisible,
    )
}

/**
 * Lazy list with one statistics tab per trip entry; every entry but the last shows a bottom line.
 */
@Composable
fun StatisticsTabContent(
    drivingEntries: List<TripItem>,
    strings: RtsStrings,
    images: RtsImages,
    period: Pair<*, *>? = null,
    key: (index: Int, item: TripItem) -> Any = { index, item ->
        item.tripContent.title
    },
    showFilter: Boolean,
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // By default each row is keyed by its title, so titles must be distinct, because Compose
        // rejects duplicate keys. The divider test index < size - 1 means that for three entries,
        // indices 0 and 1 get a line and index 2 does not; a single entry gets none.
        itemsIndexed(
            drivingEntries,
            key = { index, item ->
                key(index, item)
            },
        ) { index, item ->
            StatisticsTab(item.tripContent, index < drivingEntries.size - 1)
        }
    }
}

/**
 * The selected-period tab of the all-statistics screen: the period's date selection (a press opens
 * the date picker for the start or end date; as a list of two rows when [useList]) above one
 * statistics tab per trip of the period, or the no-data item when there is none. The list content
 * is app/compose/lambdas/CaseBranchLambda branch 1 (header = app/lambdas/ComposeSlotLambda 3).
 */
@Composable
fun RtsAllStatisticsContent(
    tripItems: List<TripItem>,
    strings: RtsStrings,
    images: RtsImages,
    selectedPeriod: Pair<LocalDate, LocalDate>,
    onPeriodSelect: (Boolean, Boolean) -> Unit,
    useList: Boolean,
) {
    // The content is rebuilt only when one of the six keys changes. A lambda passed as
    // onPeriodSelect is compared by identity, so a new lambda on each recomposition rebuilds the
    // content every time.
    val content = remember(selectedPeriod, tripItems, strings, images, onPeriodSelect, useList) {
        CaseBranchLambda(selectedPeriod, tripItems, strings, images, onPeriodSelect, useList)
    }
    // The remembered value is used as the LazyColumn's item-builder body, so every row, header and
    // no-data item comes from that one object.
    LazyColumn(modifier = Modifier.fillMaxSize(), content = content as LazyListScope.() -> Unit)
}
