/*
 * Shows the remote trip statistics screen. The stateful overload collects the view model's state,
 * title and trailing icon flows, then passes the values and callbacks to a stateless overload.
 * That overload draws an app bar above a nested `NavHost`, which exists only while the state is
 * `CatRemoteIxvaZoAvailable`. Destinations report their toolbar title and trailing action back
 * through `onUpdateToolbar`. The app bar then shows the new values once the view model's flows
 * emit them.
 */
package com.daldazo.cat.remotetripstatistics.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.bar.TrailingMenuItem
import com.daldazo.lorvenia.common.resources.R
import technology.veltenor.cat.core.helpers.painter
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem

/**
 * Test tags that let UI tests find the back and trailing icons.
 */
const val CAT_REMOTE_TRIP_STATISTICS_BACK_TAG = "catRemoteIxvaZoBack"
const val CAT_REMOTE_TRIP_STATISTICS_TRAILING_TAG = "catRemoteIxvaZoTrailing"

@Composable
fun CatRemoteIxvaZoScreen(viewModel: CatRemoteIxvaZoViewModel) {
    // Each `collectAsState` recomposes this screen when its flow emits, so the title and icon
    // follow the view model.
    val viewState = viewModel.viewStateFlow.collectAsState()
    val title = viewModel.toolbarTitle.collectAsState()
    val trailingIcon = viewModel.trailingIcon.collectAsState()

    CatRemoteIxvaZoScreen(
        viewState = viewState.value,
        images = viewModel.images,
        unitProvider = viewModel.unitProvider,
        title = title.value,
        rtsTrailingActionItem = trailingIcon.value,
        onUpdateToolbar = viewModel::updateToolbar,
        onBackPressed = viewModel::onBackPressed
    )
}

@Composable
fun CatRemoteIxvaZoScreen(
    viewState: ViewState,
    images: RtsImages,
    unitProvider: RtsUnitsProvider,
    title: String,
    rtsTrailingActionItem: RtsTrailingActionItem?,
    onUpdateToolbar: (String, RtsTrailingActionItem?) -> Unit,
    onBackPressed: () -> Unit
) {
    // This one controller is shared by the app bar and the `NavHost`, so the back arrow sees the
    // nested graph's back stack.
    val navigationController = rememberNavController()

    Column(
        modifier = Modifier.semantics(mergeDescendants = false) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RtsAppBar(title, rtsTrailingActionItem, navigationController, onBackPressed)

        // In the `Idle` state only the app bar is drawn, with no navigation graph.
        when (viewState) {
            is ViewState.CatRemoteIxvaZoAvailable -> NavHost(
                navController = navigationController,
                startDestination = "START_REMOTE_TRIP_STATISTICS"
            ) {
                startRemoteIxvaZoNavigation(
                    viewState, images, unitProvider, navigationController, onUpdateToolbar, onBackPressed
                )
            }

            ViewState.Idle -> {
                // Do nothing
            }
        }
    }
}

@Composable
private fun RtsAppBar(
    title: String,
    rtsTrailingActionItem: RtsTrailingActionItem?,
    navigationController: NavController,
    onBackPressed: () -> Unit
) {
    AppBarTop(
        modifier = Modifier
            .statusBarsPadding()
            .height(48.dp)
            .background(VwdTheme.semColors.backgroundPrimary),
        leadingMenuItems = listOf(
            LeadingMenuItem.LeadingIcon(
                R.drawable.ic_arrow_back_24,
                {
                    // Leave the screen once there is nothing left to pop in the nested navigation
                    if (navigationController.previousBackStackEntry != null) {
                        navigationController.popBackStack()
                    } else {
                        onBackPressed()
                    }
                },
                CAT_REMOTE_TRIP_STATISTICS_BACK_TAG
            )
        ),
        trailingMenuItems = rtsTrailingActionItem?.trailingIcon?.let {
            listOf(
                TrailingMenuItem.TrailingIcon(
                    painter = it.painter(),
                    trailingIconTag = CAT_REMOTE_TRIP_STATISTICS_TRAILING_TAG,
                    onTrailingIconClick = rtsTrailingActionItem.onTrailingIconPress,
                    contentDescription = "",
                )
            )
        } ?: emptyList(),
        title = title
    )
}
