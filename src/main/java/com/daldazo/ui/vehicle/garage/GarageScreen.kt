/*
 * Builds the garage screen: an app bar with a back icon and a progress state, then a
 * pull-to-refresh area. Inside that area is a lazy list of swipeable vehicle rows, and a connect
 * button sits over the bottom edge. The list and the button share one Box, so the button and its
 * fade are drawn on top of the rows. Flinging the list calls resetItemsSwipeState through
 * FlingCallbackScrollConnection. Deleting a vehicle calls the caller's callback and then scrolls
 * the list back to the first row.
 */
package com.daldazo.ui.vehicle.garage

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.domain.models.vehicle.DevicePlatform
import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.UserRoleStatus
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.icon.LeadingIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * These are passed as the test tags of the back icon and the connect button's icon. With
 * testTagsAsResourceId enabled, UI automation can find them as resource ids.
 */
const val GARAGE_BACK_TAG = "garageBack"
const val GARAGE_CONNECT_ICON_TAG = "garageConnectIcon"

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun GarageScreen(
    garageItems: List<GarageItem>,
    showProgress: Boolean,
    tag: String?,
    listState: LazyListState,
    onUpPressed: () -> Unit,
    onPullToRefresh: () -> Unit,
    resetItemsSwipeState: () -> Unit,
    revealItem: (String) -> Unit,
    onItemSelected: (GarageItem.Vehicle) -> Unit,
    onDeleteVehicle: (Vehicle) -> Unit,
    onConnectVehiclePressed: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                // Exposes the test tags of the screen's children as resource ids, so UI automation
                // tools can locate them.
                testTagsAsResourceId = true
            }
    ) {
        // The caller controls the bar's loading state through showProgress. This is separate from
        // the pull indicator's own refreshing flag.
        AppBarTop(
            modifier = Modifier
                .statusBarsPadding()
                .height(48.dp)
                .background(VwdTheme.semColors.backgroundPrimary),
            loading = showProgress,
            leadingMenuItems = listOf(
                LeadingMenuItem.LeadingIcon(
                    com.daldazo.lorvenia.common.resources.R.drawable.ic_arrow_back_24,
                    onUpPressed,
                    GARAGE_BACK_TAG
                )
            ),
            title = stringResource(R.string.vehicle_selection_screen_headline)
        )

        PullRefreshBox(
            onPullToRefresh = onPullToRefresh,
            onConnectVehiclePressed = onConnectVehiclePressed,
            content = {
                // A fling on the list closes any swiped-open item.
                val nestedScrollConnection = remember { FlingCallbackScrollConnection(resetItemsSwipeState) }
                LazyColumn(
                    state = listState,
                    modifier = Modifier.nestedScroll(nestedScrollConnection)
                ) {
                    // No key is given, so rows are identified by their position in garageItems.
                    itemsIndexed(garageItems) { itemIndex, garageItem ->
                        val coroutineScope = rememberCoroutineScope()
                        // Every entry must be a GarageItem.Vehicle. Any other subtype makes this
                        // cast throw.
                        val item = garageItem as GarageItem.Vehicle
                        // Every row except the last draws a divider. With six items, indices 0 to
                        // 4 get one and index 5 does not.
                        val needDevider = itemIndex != garageItems.size - 1
                        SwipeableVehicleItem(
                            tag,
                            { revealItem(it) },
                            item,
                            needDevider,
                            { onItemSelected(it) },
                            {
                                onDeleteVehicle(it)
                                // Runs after the delete callback has returned, so the list scrolls
                                // up once that call is done.
                                scrollToTop(listState, coroutineScope)
                            }
                        )
                    }
                }
            }
        )
    }
}

/**
 * Returns at once. The animated scroll to index 0 runs in the given scope and stops if that scope
 * is cancelled.
 */
private fun scrollToTop(listState: LazyListState, coroutineScope: CoroutineScope) {
    coroutineScope.launch {
        listState.animateScrollToItem(0)
    }
}

@Composable
fun ConnectButton(onConnectClick: () -> Unit) {
    // The button fills the width, minus the theme's action padding on each side. Its add icon
    // carries GARAGE_CONNECT_ICON_TAG.
    ButtonPrimary(
        stringResource(R.string.garage_connect_further_vehicle_plusbutton),
        Modifier
            .fillMaxWidth()
            .padding(
                horizontal = VwdTheme.dimensions.buttonActionHorizontalPadding,
                vertical = VwdTheme.dimensions.buttonActionVerticalMargin
            ),
        true,
        leadingIcon = LeadingIcon(
            painterResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_add_24),
            GARAGE_CONNECT_ICON_TAG
        ),
        onClick = onConnectClick,
    )
}

@Composable
fun PullRefreshBox(
    modifier: Modifier = Modifier,
    onPullToRefresh: () -> Unit,
    onConnectVehiclePressed: () -> Unit,
    content: @Composable () -> Unit
) {
    // This local flag, not showProgress, drives the pull indicator. It is remembered so that it
    // survives recomposition.
    val refreshing = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // The state is built from the current flag value. A change to the flag recomposes this call
    // and updates the indicator.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing.value,
        onRefresh = {
            coroutineScope.launch {
                // The flag is set, the callback runs, and the flag is cleared as soon as the
                // callback returns. Only that synchronous call keeps the indicator in its
                // refreshing state.
                refreshing.value = true
                onPullToRefresh()
                refreshing.value = false
            }
        },
    )
    // Children draw in order: first the content, then the indicator at the top centre, then the
    // overlay at the bottom, each above the one before.
    Box(
        modifier = modifier.pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        content()

        PullRefreshIndicator(
            refreshing = refreshing.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = VwdTheme.semColors.backgroundPrimary,
        )

        TopFadeOverlay(
            modifier = Modifier.align(Alignment.BottomCenter),
            content = {
                ConnectButton(onConnectVehiclePressed)
            }
        )

    }

}

@Composable
fun TopFadeOverlay(
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // The gradient is transparent at the top edge and reaches the solid background at 25% of the
    // box height. Below that it stays solid. For a box 128 dp tall, the fade covers the top 32 dp.
    val brushGradient = Brush.verticalGradient(
        colorStops = arrayOf(
            0f to Color.Transparent,
            0.25f to VwdTheme.semColors.backgroundPrimary
        )
    )
    Box(
        modifier = modifier
            .background(brushGradient)
            .padding(top = 32.dp)
            .semantics(mergeDescendants = false) {
                testTagsAsResourceId = true
            },
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}


@Preview(showBackground = true)
@Composable
fun GarageScreenPreview() {
    // The arguments run through createSampleVehicleItem's bits. For example, 5 has bits 1 and 4
    // set and bit 2 clear, so only the option tied to bit 2 is on. 7 turns all three options off,
    // and 3 turns on only the last one.
    val vehicles = listOf(
        createSampleVehicleItem(5),
        createSampleVehicleItem(6),
        createSampleVehicleItem(3),
        createSampleVehicleItem(7),
        createSampleVehicleItem(7),
        createSampleVehicleItem(7),
    )
    // Remembered for the preview alone. It is handed to GarageScreen the same way a caller would
    // supply it.
    val listState = rememberLazyListState()
    GarageScreen(
        garageItems = vehicles,
        showProgress = false,
        tag = null,
        listState = listState,
        onUpPressed = {},
        onPullToRefresh = {},
        resetItemsSwipeState = {},
        revealItem = {},
        onItemSelected = {},
        onDeleteVehicle = {},
        onConnectVehiclePressed = {},
    )
}

// Each clear bit of flag switches one of the item's boolean options on.
private fun createSampleVehicleItem(flag: Int) = GarageItem.Vehicle(
    "BVWCD0P2019061110548716",
    "BVWCD0P2019061110548716",
    R.string.common_guestuser,
    (flag and 2) == 0,
    (flag and 1) == 0,
    "+2 users",
    Vehicle(
        vin = "321654",
        role = Role.PrimaryUser,
        userRoleStatus = UserRoleStatus.Unknown,
        nickname = "Corellian YT-1300f",
        model = "millennium falcon",
        enrollmentStatus = EnrollmentStatus.Completed,
        coUsers = emptyList(),
        devicePlatform = DevicePlatform.WCAR,
        brand = "",
        fleetVehicle = false,
        type = Vehicle.VehicleType.Hybrid,
        engine = Vehicle.Engine(
            Vehicle.EngineType.Gasoline,
            Vehicle.EngineType.Electric
        ),
    ),
    (flag and 4) == 0
)
