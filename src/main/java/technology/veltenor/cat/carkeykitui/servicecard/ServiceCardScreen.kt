/*
 * Shows the service card destination. The screen takes its state from a view model built over a
 * vehicle key repository, records an analytics entry and publishes the header title. It then
 * either returns to the entry screen or hands the loaded state and the model's actions to the
 * screen provider. The navigation graph extension registers this destination and supplies the
 * repository and resources taken from the shared subgraph values.
 */
package technology.veltenor.cat.carkeykitui.servicecard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.kiwi.navigationcompose.typed.createRoutePattern
import technology.cariad.cat.carkeykitui.api.CarKeyKitEvent
import technology.cariad.cat.carkeykitui.api.CarKeyKitEventFlow
import technology.cariad.cat.carkeykitui.servicecard.ServiceCardViewModel
import technology.cariad.cat.carkeykitui.servicecard.ServiceCardViewState
import technology.veltenor.cat.analytics.Analytics
import technology.veltenor.cat.carkeykitui.Screen
import technology.veltenor.cat.carkeykitui.api.analytics.CarKeyKitUiAnalytics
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
internal fun ServiceCardScreen(
    controller: NavController,
    strings: ServiceCardStrings,
    images: ServiceCardImages,
    collections: ServiceCardCollections,
    repository: VehicleKeyRepository,
    screenProvider: ScreenProvider,
    model: ServiceCardViewModel = viewModel(
        factory = viewModelFactory {
            // viewModel() reuses an existing instance for the same owner, so the repository passed
            // here only matters when the model is first created.
            initializer { ServiceCardViewModel(repository) }
        }
    )
) {
    val value = model.state.collectAsValue()
    // Because it is keyed on Unit, the analytics event fires once each time the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        Analytics.track(CarKeyKitUiAnalytics.ServiceCardScreen.enteredScreen())
    }
    // Because it is keyed on the title text, the header update is emitted again only when the
    // title string changes.
    LaunchedEffect(strings.serviceCardTitle()) {
        CarKeyKitEventFlow.emit(CarKeyKitEvent.UpdateHeader(strings.serviceCardTitle()))
    }
    when (value) {
        // Pops back to the entry destination while keeping that destination on the stack, and the
        // effect runs once while this branch stays composed.
        ServiceCardViewState.InvalidState -> LaunchedEffect(Unit) { controller.popBackStack(createRoutePattern<Screen.Entry>(), inclusive = false) }
        is ServiceCardViewState.Loaded -> {
            // The model's actions are passed as callbacks: activate retries deactivation,
            // deactivate confirms it, and refresh dismisses the deactivation modal.
            screenProvider.ServiceCardScreenLoaded(
                navController = controller,
                strings = strings,
                images = images,
                collections = collections,
                onCardClick = model::onRequestDeactivateServiceCardClick,
                onActivate = { model.retryDeactivation() },
                onDeactivate = { model.onConfirmDeactivation() },
                onRefresh = model::onDismissDeactivationModal,
                viewState = value as ServiceCardViewState.Loaded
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
    composable(
        screen = Screen.ServiceCard,
        subgraphSharedValues = subgraphSharedValues,
        navController = navController
    ) { _, it ->
        val repository = subgraphSharedValues.getRepository(it)
        // The repository is read from the shared values for this back stack entry and forwarded
        // with the screen's resources.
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
