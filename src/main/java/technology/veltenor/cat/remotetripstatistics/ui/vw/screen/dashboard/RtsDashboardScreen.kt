package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import app.navigation2.ScreenContentLambda as TripCardContent
import app.ixvazo.ui.ScreenContentLambda
import app.trips.CapturedModelView
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsDashboardStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ButtonLabel
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.lists.accessory.AccessoryData
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.lists.lst20.LST20EntryData
import technology.veltenor.cat.remotetripstatistics.ui.base.model.InfoModalEntry
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem
import technology.veltenor.cat.remotetripstatistics.ui.base.model.TripItem
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard.RtsDashboardScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.RtsVwTheme
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.control.SliderContainer
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.list.ListItemWithStatusAndActionV2
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.support.BlockWrapper
import java.util.Locale

/**
 * The dashboard's content (latest trips, the selected month's consumption and chart, the single
 * trip rows, loading, error and info dialog) is app/ixvazo/ui/ScreenContentLambda's dashboard case,
 * composed under the theme with the callbacks passed on unchanged.
 */
@Composable
fun RtsDashboardScreen(
    dashboardScreenContract: RtsDashboardScreenContract,
    sharedViewModel: RtsSharedViewModel,
    navigationCallbacks: (NavigationCommand) -> Unit,
    strings: RtsStrings,
    images: RtsImages,
    rtsLocale: Locale,
    rtsUnitsProvider: RtsUnitsProvider,
    appBarCallback: (String, RtsTrailingActionItem) -> Unit,
    onBackButtonPressed: () -> Unit
) {
    val content = remember(
        dashboardScreenContract, sharedViewModel, strings, appBarCallback, images, navigationCallbacks,
        onBackButtonPressed, rtsUnitsProvider, rtsLocale,
    ) {
        ScreenContentLambda(
            dashboardScreenContract, sharedViewModel, strings, appBarCallback, images, navigationCallbacks,
            onBackButtonPressed, rtsUnitsProvider, rtsLocale,
        )
    }
    RtsVwTheme(content as @Composable () -> Unit)
}

@Preview(showBackground = true, heightDp = 1300)
@Composable
fun RtsDashboardScreenPreview() {
    RtsVwTheme {
    }
}

/**
 * One card per latest trip, side by side in a slider. Each card shows the trip's summary under
 * the "last trip" label of its type, with an action to the trips of that type.
 */
@Composable
fun latestTripsCarousel(
    navigationCallbacks: (NavigationCommand) -> Unit,
    infoEntries: List<InfoModalEntry>,
    latestTrips: List<TripItem>,
    strings: RtsDashboardStrings,
    images: RtsImages,
) {
    SliderContainer(
        items = latestTrips.map { trip ->
            // These whens are expressions, so they must be exhaustive.
            val tripDescription = when (trip.tripType) {
                TripType.ShortTerm -> strings.lastSingleTrip
                TripType.Cyclic -> strings.lastCyclicTrip
                TripType.LongTerm -> strings.lastLongTermTrip
            }
            val listDescription = when (trip.tripType) {
                TripType.ShortTerm -> strings.allSingleTrips
                TripType.Cyclic -> strings.allCyclicTrips
                TripType.LongTerm -> strings.allLongTermTrips
            }
            // The card's content is app/navigation2/ScreenContentLambda kind 7 (summary and the
            // action to the trips of this type).
            val card = TripCardContent(
                header = tripDescription,
                trip = trip,
                images = images,
                actionLabel = listDescription,
                onTripClick = navigationCallbacks,
                trips = infoEntries,
            )
            val cardContent: @Composable () -> Unit = {
                BlockWrapper(card as @Composable () -> Unit)
            }
            cardContent
        }
    )
}

/**
 * One row per trip type: its title, subtitle and icon, opening the trips of that type. The last
 * row has no divider.
 */
@Composable
fun singleTripCard(
    navigationCallbacks: (NavigationCommand) -> Unit,
    infoEntries: List<InfoModalEntry>,
    item: TripItem,
    strings: RtsDashboardStrings,
    images: RtsImages,
    isLast: Boolean,
) {
    val entryStrings = when (item.tripType) {
        TripType.ShortTerm -> strings.singleTrips
        TripType.Cyclic -> strings.cyclicTrips
        TripType.LongTerm -> strings.longTermTrips
    }
    val tripImage = when (item.tripType) {
        TripType.ShortTerm -> images.singleTripIcon
        TripType.Cyclic -> images.cyclicTripIcon
        TripType.LongTerm -> images.longTermTripIcon
    }
    // Opens the trips of the row's type with the info entries (app/trips/CapturedModelView).
    @Suppress("UNCHECKED_CAST")
    val action = remember(navigationCallbacks, item, infoEntries) {
        CapturedModelView(navigationCallbacks as (Any?) -> Unit, item, infoEntries, 1)
    }
    ListItemWithStatusAndActionV2(
        entry = LST20EntryData(
            label = entryStrings.title,
            showDivider = !isLast,
            accessory = AccessoryData(
                label = ButtonLabel.OptionalIcon(
                    title = "",
                    icon = images.rightArrowActionIcon
                ),
                action = action,
            ),
            description = entryStrings.subtitle,
            icon = tripImage
        ),
    )
}
