/*
 * Runs setup and starts collecting lifestyle events as soon as the view model is created, both in
 * viewModelScope. Web-view actions are turned into a root navigation to the web view, errors are
 * logged, and any other event is logged as a warning. The screen calls initializeLifestyle with
 * its scope, nav graph builder and controller, and calls launchLifestyleOverview through its
 * second callback. Navigating up from the lifestyle entry point goes through this view model's
 * navigator.
 */
package com.daldazo.cat.lifestyle.ui.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.daldazo.cat.lifestyle.ui.domain.SetupCatLifestyleUseCase
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import technology.veltenor.cat.lifestyleui.domain.LaunchLifestyleUseCase
import technology.veltenor.cat.lifestyleui.domain.ObserveLifestyleEventsUseCase
import technology.veltenor.cat.lifestyleui.model.LifestyleEvent
import technology.veltenor.cat.lifestyleui.shared.LifestyleUiEntryPoint
import timber.log.Timber
import technology.veltenor.cat.usecase.domain.invoke

/**
 * View model for listening to events, initializing the UI entry point and launching the lifestyle overview.
 */
class CatLifestyleViewModel(
    private val setupCatLifestyle: SetupCatLifestyleUseCase,
    private val observeCatLifestyleEvents: ObserveLifestyleEventsUseCase,
    private val lifestyleUiEntryPoint: LifestyleUiEntryPoint,
    private val launchLifestyle: LaunchLifestyleUseCase,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    override val navigator: Navigator = Navigator.create(),
) : ViewModel(), NavigatorOwner {

    init {
        // Setup and event collection are launched as separate coroutines, so collection does not
        // wait in sequence behind setup.
        viewModelScope.launch {
            setupCatLifestyle()
        }

        viewModelScope.launch {
            // Collection lasts until the flow ends or viewModelScope is cancelled when the view
            // model is cleared.
            observeCatLifestyleEvents().collect {
                processEvent(it)
            }
        }
    }

    /**
     * The observed event flow routes here.
     */
    private fun processEvent(event: LifestyleEvent) {
        when (event) {
            is LifestyleEvent.Action.OpenWebView -> {
                // Each web-view event gets a newly generated pass from deepLinkAccessGrantor
                // alongside its url.
                navigator.rootAction(
                    MainNavigationDirections.toWebView(
                        url = event.url,
                        lorveNiaLinkPass = deepLinkAccessGrantor.generate(),
                    ),
                )
            }

            is LifestyleEvent.Error -> {
                Timber.e(event.throwable, "Lifestyle module error.")
            }

            else -> {
                // The event's string form is logged so unhandled event types can be identified.
                Timber.w("Encountered an unknown lifestyle event %s", event.toString())
            }
        }
    }

    fun initializeLifestyle(
        coroutineScope: CoroutineScope,
        navGraphBuilder: NavGraphBuilder,
        navController: NavController,
    ) {
        // The entry point's up navigation is routed to this view model's navigator instead of the
        // given nav controller.
        lifestyleUiEntryPoint.initialize(
            coroutineScope = coroutineScope,
            navGraphBuilder = navGraphBuilder,
            navController = navController,
            onNavigateUp = { navigator.up() },
        )
    }

    fun launchLifestyleOverview() {
        // The use case takes a Unit argument through the imported invoke operator.
        launchLifestyle(Unit)
    }
}
