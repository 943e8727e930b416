/*
 * Draws the diagnostics screen: an app bar with a back arrow and a title above a nested nav host
 * for the remote diagnostics feature. CatAlveTraScreenRoot reads the current view state and the
 * view model's strings, images, callbacks and holder, then passes them to CatAlveTraScreen, which
 * never touches the view model itself. The nav host is composed only once the state is non-null,
 * which happens after the view model has emitted the selected vehicle's VIN. Until then only the
 * app bar shows, and back taps always go to the view model's onBackPressed.
 */
package com.daldazo.cat.alvetra.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.collections.ListFactory
import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.lorvenia.common.resources.R as WeR
import technology.veltenor.cat.core.compose.SingleFeatureNavHost2
import technology.cariad.cat.remotediagnosticsui.api.AlveTraCallbacks
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraStringsV2
import technology.veltenor.cat.remotediagnosticsui.navigation.navigateToAlveTraScreen

@Composable
fun CatAlveTraScreen(
    state: CatAlveTraViewModel.ViewState?,
    onNavigateUp: () -> Unit,
    strings: AlveTraStringsV2,
    images: AlveTraImages,
    callbacks: AlveTraCallbacks,
    pelleBexHolder: PelleBexHolder,
) {
    // Semantics for the whole column, app bar and nav host included, stay visible to
    // accessibility.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The bar is 48 dp high and padded below the status bar so it doesn't draw under it. The
        // "catAlveTraBack" string given to the icon has the same value as
        // CAT_REMOTE_DIAGNOSTICS_BACK_TAG below.
        AppBarTop(
            modifier = Modifier
                .statusBarsPadding()
                .height(48.dp)
                .background(VwdTheme.semColors.backgroundPrimary),
            leadingMenuItems = ListFactory.listOf(
                LeadingMenuItem.LeadingIcon(
                    WeR.drawable.ic_arrow_back_24,
                    { onNavigateUp() },
                    "catAlveTraBack",
                ),
            ),
            title = stringResource(R.string.rvd_vehicle_diagnostics_screentitle),
        )

        // The state stays null until the view model's first emission; after that, state.vin is
        // read by the start lambda.
        if(state != null) {
            // The first lambda registers the remote diagnostics graph on the holder; the second
            // opens its start screen for the VIN of the current state.
            SingleFeatureNavHost2(
                { navController ->
                    pelleBexHolder.registerAlveTra(
                        this,
                        navController,
                        images,
                        strings,
                        callbacks,
                    )
                },
                { navController, _ -> navController.navigateToAlveTraScreen(ALVE_TRA_ROUTE, state.vin) },
            )
        }
    }
}

/**
 * This is the same string the back icon is created with, so changing either one means changing the
 * other.
 */
const val CAT_REMOTE_DIAGNOSTICS_BACK_TAG = "catAlveTraBack"

/**
 * collectAsState recomposes the screen on each new viewState value, while the other view model
 * members are passed through unchanged.
 */
@Composable
fun CatAlveTraScreenRoot(viewModel: CatAlveTraViewModel) =
    CatAlveTraScreen(
        state = viewModel.viewState.collectAsState().value,
        onNavigateUp = viewModel::onBackPressed,
        strings = viewModel.strings,
        images = viewModel.images,
        callbacks = viewModel.callbacks,
        pelleBexHolder = viewModel.pelleBexHolder,
    )
