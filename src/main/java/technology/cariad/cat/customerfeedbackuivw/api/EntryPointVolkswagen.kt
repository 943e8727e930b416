/*
 * Connects the Volkswagen customer feedback flow to Jetpack Navigation with typed routes.
 * installNavGraph adds a nested graph keyed by CustomerFeedbackNavRootVolkswagen, with a start
 * route built from Screen.RootVolkswagen, and navigateToVolkswagenCustomerFeedbackFeature opens
 * that graph with prefilled data. The graph must be installed while the host graph is built,
 * before any navigation call targets it.
 */
package technology.cariad.cat.customerfeedbackuivw.api

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.kiwi.navigationcompose.typed.createRoutePattern
import com.kiwi.navigationcompose.typed.navigation
import technology.veltenor.cat.core.UiDependencyProvider
import technology.veltenor.cat.customerfeedback.CustomerFeedbackFeature
import technology.cariad.cat.customerfeedbackui.api.AffectedDeviceConfig
import technology.cariad.cat.customerfeedbackui.api.CustomerFeedbackCallbacks
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackResources
import technology.veltenor.cat.customerfeedbackui.api.FeedbackInformation
import technology.veltenor.cat.customerfeedbackuivw.CustomerFeedbackNavRootVolkswagen
import technology.veltenor.cat.customerfeedbackuivw.Screen
import technology.veltenor.cat.customerfeedbackuivw.screenprovider.VolkswagenScreenProvider
import technology.veltenor.cat.navcomposetyped.extensions.kiwiNavigate

object EntryPointVolkswagen {

    fun installNavGraph(
        navController: NavController,
        navGraphBuilder: NavGraphBuilder,
        customerFeedbackFeatureProvider: UiDependencyProvider<CustomerFeedbackFeature>,
        resources: CustomerFeedbackResources,
        affectedDevicesConfig: AffectedDeviceConfig,
        callbacks: CustomerFeedbackCallbacks,
    ) {
        // The start destination pattern comes from the RootVolkswagen serializer. The empty list
        // adds no deep links, and all four transition lambdas return None, so entering and leaving
        // the graph is not animated.
        navGraphBuilder.navigation<CustomerFeedbackNavRootVolkswagen>(
            createRoutePattern(Screen.RootVolkswagen.serializer()),
            emptyList(),
            { EnterTransition.None },
            { ExitTransition.None },
            { EnterTransition.None },
            { ExitTransition.None },
        ) {
            // The nested graph declares only this root screen, which receives every dependency
            // together with the navController and VolkswagenScreenProvider.
            rootVolkswagenScreen(
                customerFeedbackFeatureProvider = customerFeedbackFeatureProvider,
                resources = resources,
                affectedDevices = affectedDevicesConfig,
                callbacks = callbacks,
                navController = navController,
                screenProvider = VolkswagenScreenProvider
            )
        }
    }

    fun navigateToVolkswagenCustomerFeedbackFeature(
        prefilledInformation: FeedbackInformation,
        navController: NavController,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null,
    ) {
        // The prefilled information travels inside the typed route object. navOptions and
        // navigatorExtras are forwarded unchanged and default to null.
        navController.kiwiNavigate(
            CustomerFeedbackNavRootVolkswagen(prefilledInformation),
            navOptions,
            navigatorExtras
        )
    }

}
