/*
 * Compose views of the vehicle tab. Each view reads VehicleViewModel's flows with
 * collectAsStateWithLifecycle and hands user actions back to the view model's methods. The header
 * shows either a syncing text or the relative time of the last contact. The main screen passes
 * tiles, features and the card models to the fragment's VehicleTabContent. The loading/error view
 * and the image placeholder draw only for the states they match and show nothing otherwise.
 */
package com.daldazo.ui.vehicle.main

import com.daldazo.ui.vehicle.main.vehicle.cards.recommendationCards
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daldazo.common.translations.R
import com.daldazo.ui.vehicle.main.composable.LoadingErrorView
import com.daldazo.ui.vehicle.main.composable.NoInternetAndNoCachedData
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.ui.vehicle.main.composable.VehicleTabShimmerView
import com.daldazo.ui.vehicle.main.composable.VehicleShimmerView
import androidx.compose.foundation.layout.Column

/**
 * The header above the vehicle content, which [TimestampBehavior] slides into view: "synchronising"
 * while a sync runs, else the time of the vehicle's last contact.
 */
@Composable
internal fun RefreshHeader(viewModel: VehicleViewModel, timestampBehavior: TimestampBehavior) {
    // refreshHeaderState is a StateFlow, so no initial value is passed; the view model starts it
    // as Syncing.
    val state by viewModel.refreshHeaderState.collectAsStateWithLifecycle()
    // text ends up null when the timestamp is hidden or there is no last update time.
    val text = when (val header = state) {
        RefreshHeaderState.Syncing -> stringResource(R.string.vehiclescreen_synchronising)
        is RefreshHeaderState.LastSyncTimestamp -> header.lastUpdateTime?.takeIf { header.isTimestampVisible }?.let { getRelativeTimeText(it) }
    }
    // A null text draws nothing, so the header takes no space.
    if (text != null) Text(text = text, modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp))
}

/** The vehicle tab's content: tiles, recommendation cards, feature menu and the plug-ins' cards. */
@Composable
internal fun VehicleScreen(viewModel: VehicleViewModel, fragment: VehicleFragment) {
    // These are plain flows and need a start value: empty lists draw no tiles or features until
    // the first emission.
    val tiles by viewModel.tiles.collectAsStateWithLifecycle(emptyList())
    val features by viewModel.features.collectAsStateWithLifecycle(emptyList())
    // The fleet button stays hidden until the flow emits.
    val showEnrollButton by viewModel.isFleetButtonShown.collectAsStateWithLifecycle(false)
    fragment.VehicleTabContent(
        tiles = tiles,
        features = features,
        onRangeClicked = viewModel::onRangePressed,
        onClimaClicked = viewModel::onClimaPressed,
        onItemPressed = viewModel::onItemPressed,
        onPluginItemPressed = viewModel::onPluginItemPressed,
        catNorsaLiaUIModel = viewModel.norsaLia,
        lifestyleUIModel = viewModel.lifestyleCard,
        cardsUIModel = recommendationCards(viewModel.cards),
        showEnrollButton = showEnrollButton,
        onEnrollClick = viewModel::onFleetVehicleClicked,
        vehiclePrivorioUIModel = viewModel.privorio,
    )
}

/** Shown while the vehicle loads (a skeleton of the tab) and when it could not be loaded. */
@Composable
internal fun VehicleLoadingOrErrorScreen(viewModel: VehicleViewModel) {
    val currentView by viewModel.currentView.collectAsStateWithLifecycle()
    // A connectivity problem shows the offline view. Any other error offers a retry through
    // onRefreshDataPressed, which syncs until the vehicle is loaded again. Every other view draws
    // nothing here.
    when (val view = currentView) {
        is CurrentView.VehicleScreenError ->
            if (view.hasConnectivityProblems) NoInternetAndNoCachedData()
            else LoadingErrorView(R.string.dialog_unknownerror_headline, R.string.vehicle_nointernet_system_error_text, viewModel::onRefreshDataPressed)
        CurrentView.LoadingVehicleScreen -> VehicleTabShimmerView()
        else -> Unit
    }
}

/** The image's placeholder while the vehicle image loads. */
@Composable
internal fun VehicleImageHeaderScreen(viewModel: VehicleViewModel) {
    // isImageLoading starts true and turns false once onVehicleImageLoadingFinished runs, which
    // removes the shimmer.
    val isLoading by viewModel.isImageLoading.collectAsStateWithLifecycle()
    if (isLoading) Column { VehicleShimmerView() }
}
