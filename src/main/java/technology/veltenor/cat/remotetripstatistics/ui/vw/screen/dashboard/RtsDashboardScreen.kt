package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsDashboardStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ButtonLabel
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.lists.accessory.AccessoryData
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.lists.lst20.LST20EntryData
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
 * PullToRefreshBox is an experimental Material3 API and needs this opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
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
    RtsVwTheme {
        val trips = dashboardScreenContract.videoList.asState()
        // Until the flow emits, this is an empty list, so neither the carousel nor the rows show
        // anything.
        val enabledTrips = dashboardScreenContract.enabledTripTypesFlow.collectAsState(listOf())

        // Keyed on the State object, so the sort is set up once per State, and derivedStateOf
        // re-sorts only when trips.value changes. The newest tripStartDate comes first, and both
        // the carousel and the list screens get this order.
        val sortedTrips = remember(trips) {
            derivedStateOf {
                trips.value.sortedByDescending { trip ->
                    trip.tripStartDate
                }
            }
        }
        // Starts as false. In this screen, only the dismiss callback writes it.
        var canDisplayErrorBanner by remember {
            mutableStateOf(false)
        }

        TripStatsContent(
            tripStatsState = sharedViewModel.vehicleConnectionState.asState(),
            titleStrings = strings.screenTitle,
            onBackButtonPressed = onBackButtonPressed,
            actionItem = sharedViewModel.actionItem,
            buttonCallback = appBarCallback,
            onDismissErrorBanner = {
                canDisplayErrorBanner = false
            },
            canDisplayErrorBanner = canDisplayErrorBanner
        ) {
            if (sortedTrips.value.isEmpty()) {
            } else {
                // Pulling calls fetchVideoLinks. isRefreshing is fixed at false here, so the box
                // never shows a refresh in progress.
                PullToRefreshBox(isRefreshing = false, onRefresh = { dashboardScreenContract.fetchVideoLinks() }) {

                Column {
                    LatestTripsCarousel(
                        navigationCallbacks = navigationCallbacks,
                        allTrips = sortedTrips.value,
                        latestTrips = enabledTrips.value.mapNotNull { type ->
                            TripListFilterSorter.latestTripFilter(
                                trips = sortedTrips.value,
                                tripType = type,
                                vid = sharedViewModel.carVid.value ?: ""
                            )
                        }.toCollection(arrayListOf()),
                        strings = strings.pelleBexScreenStrings.dashboardScreenStrings,
                        images = images
                    )
                    Spacer(modifier = Modifier.size(MaterialTheme.spacing.spaceBetween))

                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(RtsLocalTheme.paddings.spaceBetweenLarge),
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // Unlike the carousel, this makes one row for every enabled type, even
                        // when no trip matches; such rows get TripItem.Empty. The row whose index
                        // equals size - 1 is the last one, so it hides its divider. With 3 types,
                        // only index 2 has no divider.
                        itemsIndexed(
                            items = enabledTrips.value
                        ) { index, tripStatsState ->

                            TripEntry(
                                navigationCallbacks = navigationCallbacks,
                                allTrips = sortedTrips.value,
                                item = TripListFilterSorter.latestTripFilter(
                                    trips = sortedTrips.value,
                                    tripType = tripStatsState,
                                    vid = sharedViewModel.carVid.value ?: ""
                                ) ?: TripItem.Empty,
                                strings = strings.pelleBexScreenStrings.dashboardScreenStrings,
                                images = images,
                                isLast = index == enabledTrips.value.size - 1
                            )
                        }

                    }
                }
            }
            }
        }
    }
}

@Preview(showBackground = true, heightDp = 1300)
@Composable
fun RtsDashboardScreenPreview() {
    RtsVwTheme {
    }
}

@Composable
fun LatestTripsCarousel(
    navigationCallbacks: (NavigationCommand) -> Unit,
    allTrips: List<TripItem>,
    latestTrips: ArrayList<TripItem>,
    strings: RtsDashboardStrings,
    images: RtsImages
) {
    SliderContainer(
        elements = latestTrips.map {
            // Each card is wrapped in a composable lambda, so SliderContainer decides when and
            // where each card is composed.
            @Composable {
                SingleTripCard(
                    item = it,
                    allTrips = allTrips,
                    strings = strings,
                    images = images,
                    navigationCallbacks = navigationCallbacks
                )
            }
        }
    )
}

@Composable
fun SingleTripCard(
    item: TripItem,
    allTrips: List<TripItem>,
    strings: RtsDashboardStrings,
    images: RtsImages,
    navigationCallbacks: (NavigationCommand) -> Unit
) {
    // These whens are expressions, so they must be exhaustive. Adding a TripType value fails to
    // compile until each when here and in TripEntry has a branch for it.
    val tripDescriptionStrings = when (item.tripType) {
        TripType.ShortTerm -> strings.lastSingleTrip
        TripType.Cyclic -> strings.lastCyclicTrip
        TripType.LongTerm -> strings.lastLongTermTrip
    }
    val listDescriptionStrings = when (item.tripType) {
        TripType.ShortTerm -> strings.allSingleTrips
        TripType.Cyclic -> strings.allCyclicTrips
        TripType.LongTerm -> strings.allLongTermTrips
    }
    BlockWrapper {
        TripOverview(
            tripDescription = tripDescriptionStrings,
            onCardSelected = { item },
            item = item,
            tripImages = images,
            viewMoreLabel = listDescriptionStrings
        ) {
            // The view-more action gets every trip, not only trips of this card's type.
            navigationCallbacks.invoke(
                NavigationCommand.toList(
                    videoList = allTrips,
                    listDescription = listDescriptionStrings
                )
            )
        }
    }
}

@Composable
fun TripEntry(
    navigationCallbacks: (NavigationCommand) -> Unit,
    allTrips: List<TripItem>,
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
    ListItemWithStatusAndActionV2(
        item = LST20EntryData(
            label = entryStrings.title,
            showDivider = !isLast,
            accessory = AccessoryData(
                label = ButtonLabel.OptionalIcon(
                    title = "",
                    icon = images.rightArrowActionIcon
                ),
                action = remember(navigationCallbacks, item, allTrips) {
                    {
                        // Passes the full sorted list and the row's tripType. The carousel's
                        // view-more action passes the list with a description label instead.
                        navigationCallbacks.invoke(
                            NavigationCommand.toList(
                                videoList = allTrips,
                                tripType = item.tripType
                            )
                        )
                    }
                }
            ),
            description = entryStrings.subtitle,
            icon = tripImage
        ),
        isLoading = false,
    )
}
