package veltenor.charging.evrovex.common.presentation.consent.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.compose.NavHost
import veltenor.charging.evrovex.common.presentation.rememberViewModelNavigator

@Composable
fun ConsentsFlowScreen(enabled: Boolean = true) {
    val trace = "ConsentsFlowScreen"
    val viewModelNavigator = rememberViewModelNavigator(trace)
    val keyOverview = rememberSaveable { mutableStateOf(KeyOverview()) }
    val onNavigateBack = viewModelNavigator.createGoBackUseCase()
    // The lambda reads keyOverview.value when an action arrives, so it uses the current
    // KeyOverview rather than the one present at composition.
    val onAction = viewModelNavigator.invoke { action -> keyOverview.value.handleAction(action) }
    val navController = viewModelNavigator.controller

    // startDestination must be a route the builder registers; NavHost fails otherwise.
    NavHost(
        navController = navController,
        startDestination = "/form",
        builder = {
            create(
                onNavigateBack = onNavigateBack,
                onAction = onAction,
                enabled = enabled,
                keyOverview = keyOverview,
            )
        },
    )
}
