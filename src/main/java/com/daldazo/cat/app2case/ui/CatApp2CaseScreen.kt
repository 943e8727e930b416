/*
 * Renders the customer feedback flow from the view model's state. The root collects the state flow
 * and passes the view model's error and back handlers down. When the state is Available, the
 * screen installs the feedback nav graph with that state's feature, devices and resources, then
 * navigates into it with the feedback information. Idle draws nothing.
 */
package com.daldazo.cat.app2case.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import technology.veltenor.cat.core.compose.SingleFeatureNavHost2
import com.daldazo.cat.app2case.api.CatCustomerFeedbackResources
import technology.cariad.cat.customerfeedbackui.api.CustomerFeedbackCallbacks
import technology.cariad.cat.customerfeedbackuivw.api.EntryPointVolkswagen
import technology.veltenor.cat.core.UiDependencyProvider
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackError

@Composable
fun CatApp2CaseScreenRoot(viewModel: CatApp2CaseViewModel) {
    // collectAsState recomposes on each new state, so a switch from Idle to Available builds the
    // nav host.
    val viewState = viewModel.viewStateFlow.collectAsState().value

    // Passing method references keeps the screen itself free of the view model, so it takes only
    // state and callbacks.
    CatApp2CaseScreen(
        viewState = viewState,
        handleError = viewModel::handleError,
        onBackPressed = viewModel::onBackPressed
    )
}

@Composable
fun CatApp2CaseScreen(
    viewState: CatApp2CaseViewModel.ViewState,
    handleError: (error: CustomerFeedbackError) -> Unit,
    onBackPressed: () -> Unit
) {
    when (viewState) {
        is CatApp2CaseViewModel.ViewState.Available -> {
            // The Volkswagen feedback graph is installed with this state's feature, devices and
            // the app's feedback resources; the host then opens it with the feedback information
            // (as the merged EntryScreenLambda 24 does).
            SingleFeatureNavHost2(
                installGraph = { navController ->
                    EntryPointVolkswagen.installNavGraph(
                        navController = navController,
                        navGraphBuilder = this,
                        customerFeedbackFeatureProvider = UiDependencyProvider { viewState.customerFeedbackFeature },
                        resources = CatCustomerFeedbackResources,
                        affectedDevicesConfig = viewState.affectedDeviceConfig,
                        // Finishing the feedback flow leaves the screen; errors go to the view model
                        callbacks = object : CustomerFeedbackCallbacks {
                            // The nav controller and both strings passed on finish are ignored,
                            // and only onBackPressed is called.
                            override val onFinished: (NavController, String, String) -> Unit =
                                { _, _, _ -> onBackPressed() }
                            // Each feedback error is forwarded unchanged to the handleError passed
                            // in, which the root binds to the view model.
                            override val errorHandler: (CustomerFeedbackError) -> Unit = { handleError(it) }
                        },
                    )
                },
                navigateToFeature = { navController, defaultNavOptions ->
                    EntryPointVolkswagen.navigateToVolkswagenCustomerFeedbackFeature(
                        viewState.feedbackInformation,
                        navController,
                        defaultNavOptions.build(),
                    )
                },
            )
        }
        is CatApp2CaseViewModel.ViewState.Idle -> {}
    }
}
