package technology.cariad.cat.customerfeedbackuivw.api

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.feedback.CapturingLambda
import technology.cariad.cat.customerfeedbackui.api.AffectedDeviceConfig
import technology.cariad.cat.customerfeedbackui.api.CustomerFeedbackCallbacks
import technology.veltenor.cat.core.UiDependencyProvider
import technology.veltenor.cat.customerfeedback.CustomerFeedbackFeature
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackResources
import technology.veltenor.cat.customerfeedbackui.screenprovider.ScreenProvider

/**
 * The destinations of the Volkswagen feedback graph: root screen, contact details and request
 * sent. Their registration is the merged CapturingLambda's case 0 (the tree's body of this
 * builder), handed the captured values in its order.
 */
internal fun NavGraphBuilder.rootVolkswagenScreen(
    customerFeedbackFeatureProvider: UiDependencyProvider<CustomerFeedbackFeature>,
    resources: CustomerFeedbackResources,
    affectedDevices: AffectedDeviceConfig,
    callbacks: CustomerFeedbackCallbacks,
    navController: NavController,
    screenProvider: ScreenProvider,
) {
    CapturingLambda(affectedDevices, callbacks, screenProvider, navController, customerFeedbackFeatureProvider, resources, 0)
        .invoke(this)
}
