package veltenor.charging.evrovex.common.presentation.consent.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentScreen
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormScreen
import veltenor.charging.evrovex.common.presentation.rememberViewModelNavigator

/**
 * The consents flow over the tree's screens: the consents form ("/form") and the document it opens
 * ("/document"), the document handed on through a remembered state as the app's document routes do
 * (app/navigation/NavScreenLambda 0-2). [enabled] is kept for its callers (the bouncer passes
 * false); the tree's form screen takes no such flag.
 */
@Composable
fun ConsentsFlowScreen(enabled: Boolean = true) {
    val viewModelNavigator = rememberViewModelNavigator("ConsentsFlowScreen")
    val document = remember { mutableStateOf<ConsentDocumentUiState?>(null) }
    val goBack = viewModelNavigator.createGoBackUseCase()
    val goToDocument = viewModelNavigator { controller: NavHostController, value: ConsentDocumentUiState ->
        document.value = value
        controller.navigate("/document")
    }

    // startDestination must be a route the builder registers; NavHost fails otherwise.
    NavHost(
        navController = viewModelNavigator.controller,
        startDestination = "/form",
    ) {
        composable("/form") {
            // With no consents left the flow has nothing more to show and closes like back.
            ConsentsFormScreen(goBack = goBack, onNoConsentsLeft = goBack, goToDocument = goToDocument)
        }
        composable("/document") {
            document.value?.let { ConsentDocumentScreen(it) }
        }
    }
}
