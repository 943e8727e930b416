/*
 * Splits the vehicle health screen into a stateful entry point that reads the view model and a
 * stateless overload that renders a given ViewState. The first overload observes the view model's
 * LiveData and wraps three view model methods as callbacks, then passes them down. The second
 * draws a top bar with a back icon for every state, then picks the body: content for Content, an
 * error screen for Error, and nothing for Idle or null. Each new Content value also triggers the
 * acknowledge callback once through a launched effect.
 */
package com.daldazo.vehiclehealth.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.vehiclehealth.viewmodel.VehicleHealthViewModel
import com.daldazo.vehiclehealth.viewmodel.VehicleHealthViewModel.ViewState

@Composable
fun VehicleHealthScreen(
    vehicleHealthViewModel: VehicleHealthViewModel,
) {
    // observeAsState yields null until the LiveData emits its first value, which is why the
    // stateless overload accepts a nullable state.
    val viewState by vehicleHealthViewModel.viewState.observeAsState()
    // Keying remember on the view model keeps the same function reference across recompositions,
    // so the stateless overload sees stable callback parameters; a different view model instance
    // produces fresh references.
    val navigateUp = remember(vehicleHealthViewModel) {
        vehicleHealthViewModel::navigateUp
    }
    val acknowledgeWarning = remember(vehicleHealthViewModel) {
        vehicleHealthViewModel::acknowledgeWarning
    }
    val remoteDiagnosticRequestNavigation = remember(vehicleHealthViewModel) {
        vehicleHealthViewModel::handleAlveTraNavigation
    }

    VehicleHealthScreen(
        viewState = viewState,
        onNavigateUp = navigateUp,
        onLaunchScreen = acknowledgeWarning,
        alveTraNavigation = remoteDiagnosticRequestNavigation,
    )
}

/**
 * Tag for the back icon, exposed as a resource id because the column below turns on
 * testTagsAsResourceId.
 */
const val VEHICLE_HEALTH_BACK_TAG = "vehicleHealthBack"

@Composable
fun VehicleHealthScreen(
    viewState: ViewState?,
    onNavigateUp: () -> Unit,
    onLaunchScreen: () -> Unit,
    alveTraNavigation: (ViewState.Content.RemoteDiagnosticState) -> Unit,
) {
    Column(
        modifier =
            Modifier.semantics {
                // Lets UI automation tools read the test tags inside this column as resource ids.
                testTagsAsResourceId = true
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val topBarResId = R.string.vehicleservicesscreen_vehiclehealth_header

        AppBarTop(
            modifier =
                Modifier
                    .statusBarsPadding()
                    .height(48.dp)
                    .background(VwdTheme.semColors.backgroundPrimary),
            leadingMenuItems =
                listOf(
                    LeadingMenuItem.LeadingIcon(
                        iconRes = com.daldazo.lorvenia.common.resources.R.drawable.ic_arrow_back_24,
                        onLeadingIconClick = onNavigateUp,
                        leadingIconTag = VEHICLE_HEALTH_BACK_TAG,
                    ),
                ),
            title = stringResource(topBarResId),
        )

        when (viewState) {
            is ViewState.Content -> {
                // Keyed on viewState, so onLaunchScreen runs when Content first appears and again
                // whenever an unequal Content value replaces it, but not on ordinary
                // recompositions.
                LaunchedEffect(viewState) {
                    onLaunchScreen()
                }
                ContentScreen(
                    viewState.vehicleHealth,
                    viewState.hasNextSyncHint,
                    viewState.shouldShowWarningLights,
                    viewState.shouldShowWarningText,
                    viewState.remoteDiagnosticState,
                    alveTraNavigation,
                )
            }

            ViewState.Error -> ErrorScreen()

            // Idle and null both leave only the top bar, with an empty body below it.
            ViewState.Idle -> Unit

            null -> Unit
        }
    }
}
