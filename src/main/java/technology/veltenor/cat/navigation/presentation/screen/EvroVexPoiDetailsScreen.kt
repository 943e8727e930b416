/*
 * Shows the SDK flow that matches the flow argument of a point-of-interest details destination, or
 * navigates back. The view model supplies the SDK, the connector details and the VIN. An unknown
 * flow value, or a remote authorization flow that lacks its data, leaves the screen.
 */
package technology.veltenor.cat.navigation.presentation.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import technology.veltenor.cat.navigation.presentation.di.viewModelFactory
import technology.veltenor.cat.navigation.presentation.viewmodel.EvroVexPoiDetailsViewModel

/**
 * By default the view model comes from the shared factory, with a SavedStateHandle built from the
 * creation extras.
 */
@Composable
internal fun EvroVexPoiDetailsScreen(
    model: EvroVexPoiDetailsViewModel = viewModelFactory.let { factory ->
        viewModel { factory.create(EvroVexPoiDetailsViewModel::class.java, createSavedStateHandle()) }
    },
    onNavigateBack: () -> Unit,
) {
    // VIN is collected as state, so the subscribe flow recomposes with the latest value.
    val vin by model.vin.collectAsState()
    val evroVexSdk = model.evroVexSdk
    val connectorDetails = model.connectorDetails
    Box(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        when (model.arguments.flow) {
            "cpoi_details_remote_authorization_flow" -> {
                // Remote authorization needs both the SDK and connector details; if either is
                // null, the screen exits.
                if (connectorDetails != null && evroVexSdk != null) {
                    evroVexSdk.ElmeRexFlow(
                        connectorDetails = connectorDetails,
                    )
                } else {
                    // LaunchedEffect keyed on Unit triggers navigation once, outside composition,
                    // rather than on every recomposition.
                    LaunchedEffect(Unit) { onNavigateBack() }
                }
            }

            "cpoi_details_consents_flow" -> {
                // With a null SDK, this branch renders nothing and stays open.
                evroVexSdk?.ConsentsFlow()
            }

            "cpoi_details_subscribe_flow" -> {
                // Any result from the subscribe flow navigates back.
                evroVexSdk?.SubscribeFlow(
                    vin = vin,
                    onResult = { onNavigateBack.invoke() },
                )
            }

            else -> LaunchedEffect(Unit) { onNavigateBack() }
        }
    }
}
