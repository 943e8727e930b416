/*
 * Registers three typed destinations on the receiver graph, keyed by the Screen route classes.
 * Each destination builds its lambda object and invokes it directly with its back stack entry. The
 * graph's dependencies are captured when the graph is built and handed to the lambda each time its
 * destination composes.
 */
package technology.cariad.cat.customerfeedbackuivw.api

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.feedback.ScreenContentLambda
import app.navigation.screens.ComposeRouteLambda
import app.navigation.screens.ScreenLambda
import com.kiwi.navigationcompose.typed.composable
import technology.cariad.cat.customerfeedbackui.api.AffectedDeviceConfig
import technology.cariad.cat.customerfeedbackui.api.CustomerFeedbackCallbacks
import technology.veltenor.cat.core.UiDependencyProvider
import technology.veltenor.cat.customerfeedback.CustomerFeedbackFeature
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackResources
import technology.veltenor.cat.customerfeedbackui.screenprovider.ScreenProvider
import technology.veltenor.cat.customerfeedbackuivw.Screen

/**
 * The destinations of the Volkswagen feedback graph: root screen, contact details and request
 * sent, as the merged app/feedback/CapturingLambda case 0 registers them, each drawn by the tree's
 * content lambda of that case (ScreenLambda 1, ScreenContentLambda 0, ComposeRouteLambda 1).
 */
internal fun NavGraphBuilder.rootVolkswagenScreen(
    customerFeedbackFeatureProvider: UiDependencyProvider<CustomerFeedbackFeature>,
    resources: CustomerFeedbackResources,
    affectedDevices: AffectedDeviceConfig,
    callbacks: CustomerFeedbackCallbacks,
    navController: NavController,
    screenProvider: ScreenProvider,
) {
    composable<Screen.RootVolkswagen> {
        // ScreenLambda and ComposeRouteLambda are invoked with null, the back stack entry,
        // currentComposer and 0. ScreenContentLambda takes only null and the entry.
        ScreenLambda(1, affectedDevices, callbacks, screenProvider, navController).invoke(null, it, currentComposer, 0)
    }
    composable<Screen.ContactDetailsVolkswagen> {
        ScreenContentLambda(navController, customerFeedbackFeatureProvider, screenProvider, resources, callbacks, 0).invoke(null, it)
    }
    composable<Screen.RequestSentVolkswagen> {
        ComposeRouteLambda(navController, screenProvider, 1, resources).invoke(null, it, currentComposer, 0)
    }
}
