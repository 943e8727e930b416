/*
 * Runs the subscribe flow as a nested navigation graph. It owns a nav controller, two saved flags
 * and two remembered holders, wraps each navigation step in a callback, and hands them all to
 * subscribeFlowNavGraph. Most callbacks that take a route clear subscriptionCompleted before
 * navigating, while finishFlow sets it, pops and reports it. Callbacks are remembered against
 * navController, except goToAppWebsite and onUnhandledAction, which are rebuilt on every
 * composition.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import veltenor.charging.evrovex.common.presentation.goToInAppWebsiteUseCase

/**
 * Hosts the subscribe flow in its own NavHost, starting at "/tariff_selection". A null tariffId is
 * passed on unchanged as selectedTariffId. finishFlow sets subscriptionCompleted, and onSuccess
 * receives it.
 */
@Composable
fun SubscribeFlowScreen(
    tariffId: String?,
    onSuccess: (success: Boolean) -> Unit
) {
    // Every remember below is keyed on this controller, so the callbacks stay the same objects for
    // as long as the controller does.
    val navController = rememberNavController()
    // Saved across recreation and starts as false. onSuccess is called only from finishFlow, which
    // reads back the true it has just set.
    var subscriptionCompleted by rememberSaveable { mutableStateOf(false) }
    // Only confirmExit writes this flag here, setting it to false before it navigates. The graph
    // receives the current value on each composition.
    var showExitConfirmationDialog by rememberSaveable { mutableStateOf(false) }
    // What the steps enter, kept here: NavHost rebuilds the graph on each new builder (goToAppWebsite
    // below is new on every composition), which would start the form anew.
    val form = remember { mutableStateOf(FormDataBuilder.empty) }
    // Starts as null. The graph receives this MutableState itself rather than its value, so what
    // one step writes stays readable by later steps without recomposing this function.
    val document = remember { mutableStateOf<ConsentDocumentUiState?>(null) }

    // Navigation callbacks are only recreated when the nav controller changes
    val goToTariffDetails: (String) -> Unit = remember(navController) {
        { route ->
            subscriptionCompleted = false
            // The flag is cleared before navigating so that the graph rebuilt on the next
            // composition sees false for the new destination. The other step callbacks below
            // repeat this pattern.
            navController.navigate(route)
        }
    }
    // The Boolean result of popBackStack is dropped because the lambda is typed to return Unit.
    val goBack: () -> Unit = remember(navController) {
        { navController.popBackStack() }
    }
    val goToAuthentication: (String) -> Unit = remember(navController) {
        { route ->
            subscriptionCompleted = false
            navController.navigate(route)
        }
    }
    val goToLoginSignUp: (String) -> Unit = remember(navController) {
        { route ->
            subscriptionCompleted = false
            navController.navigate(route)
        }
    }
    val goToTransaction: (String) -> Unit = remember(navController) {
        { route ->
            subscriptionCompleted = false
            navController.navigate(route)
        }
    }
    // Unlike the step callbacks, this leaves subscriptionCompleted unchanged and lowers only the
    // exit dialog flag.
    val confirmExit: (String) -> Unit = remember(navController) {
        { route ->
            showExitConfirmationDialog = false
            navController.navigate(route)
        }
    }
    val finishFlow: () -> Unit = remember(navController) {
        {
            // The graph calls this only on the confirmation's tariff success, so the subscription
            // is completed; the flag is set before the pop and reported after it.
            subscriptionCompleted = true
            navController.popBackStack()
            onSuccess(subscriptionCompleted)
        }
    }
    val goToAppWebsite = goToInAppWebsiteUseCase()
    val navigateTo: (String) -> Unit = remember(navController) {
        { route -> navController.navigate(route) }
    }
    // Ignores both strings, so any action the graph sends here has no effect.
    val onUnhandledAction: (String, String) -> Unit = { _, _ -> }
    // These fixed-route callbacks take no route and leave both flags unchanged.
    val goToUxWarnSubscribe: () -> Unit = remember(navController) {
        { navController.navigate("/ux_warn_subscribe") }
    }
    val goToEksIdentification: () -> Unit = remember(navController) {
        { navController.navigate("/eks_identification") }
    }
    val goToCompleteProfile: () -> Unit = remember(navController) {
        { navController.navigate("/complete_profile") }
    }
    // navigate pushes a new entry for the start route rather than returning to the existing one.
    val goToTariffSelection: () -> Unit = remember(navController) {
        { navController.navigate("/tariff_selection") }
    }
    val goToSelectedTariff: (String) -> Unit = remember(navController) {
        { route ->
            subscriptionCompleted = false
            navController.navigate(route)
        }
    }
    val goToMibeNor: (String) -> Unit = remember(navController) {
        { route ->
            subscriptionCompleted = false
            navController.navigate(route)
        }
    }
    val goToTariffUpgradeConfirmation: (String) -> Unit = remember(navController) {
        { route ->
            subscriptionCompleted = false
            navController.navigate(route)
        }
    }

    // navigate throws for a route the graph does not contain, so routes such as /ux_warn_subscribe
    // and /complete_profile must be destinations registered here.
    NavHost(
        navController = navController,
        startDestination = "/tariff_selection"
    ) {
        // The two flags are read here as plain values, so changing either one recomposes this
        // function and rebuilds the graph, while form and document are passed in as holders.
        subscribeFlowNavGraph(
            onUnhandledAction = onUnhandledAction,
            uxWarnSubscribeUseCase = goToUxWarnSubscribe,
            selectedTariffId = tariffId,
            tariffDetailsUseCase = goToTariffDetails,
            goBack = goBack,
            navigateTo = navigateTo,
            appWebsiteNavigator = goToAppWebsite,
            subscriptionCompleted = subscriptionCompleted,
            authenticationUseCase = goToAuthentication,
            selectedTariffUseCase = goToSelectedTariff,
            loginSignUpUseCase = goToLoginSignUp,
            mibeNorUseCase = goToMibeNor,
            transactionFlowUseCase = goToTransaction,
            tariffUpgradeConfirmationUseCase = goToTariffUpgradeConfirmation,
            finishFlow = finishFlow,
            confirmExit = confirmExit,
            identificationFlowUseCase = goToEksIdentification,
            completeProfileUseCase = goToCompleteProfile,
            tariffSelectionUseCase = goToTariffSelection,
            showExitConfirmationDialog = showExitConfirmationDialog,
            form = form,
            document = document,
        )
    }
}
