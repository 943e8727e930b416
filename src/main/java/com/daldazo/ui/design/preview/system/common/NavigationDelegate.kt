package com.daldazo.ui.design.preview.system.common

import androidx.navigation.NavController
import com.daldazo.ui.design.preview.domain.ObserveNavigationEventUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

object NavigationDelegate {

    /**
     * Observes navigation events and performs the corresponding navigation
     * actions on the provided [NavController].
     *
     * @param coroutineScope Scope used to collect navigation events.
     * @param navController Controller responsible for executing navigation.
     * @param observeNavigationEvent Use case providing navigation events.
     */
    fun observeNavigation(
        coroutineScope: CoroutineScope,
        navController: NavController,
        observeNavigationEvent: ObserveNavigationEventUseCase,
    ) {
        coroutineScope.launch {
            // collectLatest would cancel an unfinished handler when a newer event arrives; none of
            // these branches suspend, so each event is handled in full.
            observeNavigationEvent.observe().collectLatest { navigationEvent ->
                // Executes navigation based on the received event.
                when(navigationEvent) {
                    NavigationEvent.GoBack -> {
                        navController.popBackStack()
                    }
                    is NavigationEvent.NavigateTo -> {
                        navController.navigate(navigationEvent.destination()) {
                            val popDestOffset = if (navigationEvent.isPopDestInclusive) 1 else 0

                            // The route of the back stack entry at index 0 or 1 becomes the
                            // popUpTo target, and a null route skips popping. The stack must hold
                            // at least popDestOffset + 1 entries.
                            navController.currentBackStack.value[popDestOffset].destination.route?.let { destinationRoute ->
                                popUpTo(destinationRoute) { inclusive = navigationEvent.isPopUpToInclusive }
                            }
                        }
                    }
                    NavigationEvent.NavigateExit -> {
                        navController.navigateUp()
                    }
                }
            }
        }
    }
}
