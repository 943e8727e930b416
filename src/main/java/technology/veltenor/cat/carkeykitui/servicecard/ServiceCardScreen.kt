package technology.veltenor.cat.carkeykitui.servicecard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import technology.veltenor.cat.carkeykitui.Screen
import technology.veltenor.cat.carkeykitui.ScreenProvider
import technology.veltenor.cat.carkeykitui.VehicleKeyRepository
import technology.veltenor.cat.carkeykitui.api.CarKeyKitSharedValues
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardCollections
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardImages
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardScreenResources
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStrings
import technology.cariad.cat.carkeykitui.common.composable
import technology.veltenor.cat.rcc.common.ui.util.collectAsValue

@Composable
fun ServiceCardScreen(
    controller: NavController,
    strings: ServiceCardStrings,
    images: ServiceCardImages,
    collections: ServiceCardCollections,
    repository: VehicleKeyRepository,
    screenProvider: ScreenProvider,
    model: ServiceCardViewModel = viewModel(
        factory = viewModelFactory {
            // The factory runs only when the owner has no ServiceCardViewModel yet. Later
            // recompositions reuse that instance, so a different repository is not picked up.
            initializer { ServiceCardViewModel(repository) }
        }
    )
) {
    val value = model.state.collectAsValue()
    // Keyed on Unit, so the screen entry is tracked once each time this enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        TrackingServiceProvider.getTrackingService().trackEnteredScreen(
            screenName = "RemovePairing",
            source = "Profile"
        )
    }
    // Keyed on the title text, so the header is rebuilt whenever that string changes, such as
    // after a locale switch.
    LaunchedEffect(strings.serviceCardTitle()) {
        updateHeader(strings)
    }
    when (value) {
        // Keyed on Unit, so the back stack is cleared once while the state stays invalid. It fires
        // again only if this branch leaves composition and comes back.
        ServiceCardViewState.InvalidState -> LaunchedEffect(Unit) { controller.clearBackstack<Screen.Entry>() }
        is ServiceCardViewState.Loaded -> {
            screenProvider.ServiceCardScreenLoaded(
                controller = controller,
                strings = strings,
                images = images,
                collections = collections,
                onRequestDeactivateServiceCardClick = model::onRequestDeactivateServiceCardClick,
                onConfirmDeactivateServiceCardClick = model::onConfirmDeactivation,
                onRetryDeactivateServiceCardClick = model::retryDeactivation,
                onDismissDeactivationModal = model::onDismissDeactivationModal,
                state = value as ServiceCardViewState.Loaded
            )
        }
    }
}

internal fun NavGraphBuilder.carKeyKitServiceCardScreen(
    navController: NavController,
    serviceCardScreenResources: ServiceCardScreenResources,
    subgraphSharedValues: CarKeyKitSharedValues,
    screenProvider: ScreenProvider
) {
    // Falls back to Screen.Entry while the repository is not initialized
    composable<Screen.ServiceCard>(navController, subgraphSharedValues) {
        val repository = subgraphSharedValues.getRepository(it)
        ServiceCardScreen(
            controller = navController,
            strings = serviceCardScreenResources.serviceCardStrings,
            images = serviceCardScreenResources.serviceCardImages,
            collections = serviceCardScreenResources.serviceCardCollections,
            screenProvider = screenProvider,
            repository = repository
        )
    }
}
