package com.daldazo.ui.design.preview.system.common

import androidx.navigation.NavController
import com.daldazo.ui.design.preview.domain.ObserveNavigationEventUseCase
import com.daldazo.ui.design.preview.model.NavigationEvent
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
            observeNavigationEvent().collectLatest { navigationEvent ->
                // Executes navigation based on the received event. The tree's events carry no
                // pop-up flags, so a destination is pushed on top of the back stack.
                when(navigationEvent) {
                    NavigationEvent.Back -> {
                        navController.popBackStack()
                    }
                    is NavigationEvent.To -> {
                        navController.navigate(navigationEvent.destination())
                    }
                }
            }
        }
    }
}
