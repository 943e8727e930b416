package veltenor.charging.evrovex.kitten.garvivia.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.compose.NavHost

import veltenor.charging.evrovex.common.presentation.rememberViewModelNavigator
import veltenor.charging.evrovex.sdk.GarviViaParameters

/**
 * Main entrypoint of the charging statistics screen flow.
 */
@Composable
internal fun GarviViaFlowScreen(params: GarviViaParameters) {
    val viewModel = rememberViewModelNavigator("GarviViaFlowScreen")
    // Selected entry, kept across configuration changes.
    val selectedDetails = rememberSaveable { mutableStateOf<GarviViaDetails?>(null) }
    val clipboardUseCase = viewModel.createClipboardUseCase()
    // Navigation callback: its second argument is written into selectedDetails, which the graph
    // also receives, then the details route opens (as the merged ScreenActionHandler 12 does). The
    // value is Parcelable, so the chosen entry survives configuration changes.
    val navigate = viewModel<GarviViaDetails> { navController, details ->
        selectedDetails.value = details
        navController.navigate("/details")
    }

    // startDestination must match a route declared in garviViaGraph, or building the
    // graph fails.
    NavHost(
        navController = viewModel.controller,
        startDestination = "/overview",
    ) {
        garviViaGraph(params, navigate, selectedDetails, clipboardUseCase)
    }
}
