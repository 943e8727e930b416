/*
 * Offers two variants of the preview screen, each keeping its own nav controller and rendering the
 * container with the navigation graph inside it. The isolated variant resolves dependencies from
 * the isolated Koin app, while the other uses the ambient Koin scope and feeds navigation events
 * from a use case into its controller.
 */
package com.daldazo.ui.design.preview.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import app.navigation.setup.NavigationEventCollector
import com.daldazo.ui.design.preview.di.IsolatedKoinContext
import com.daldazo.ui.design.preview.domain.ObserveNavigationEventUseCase
import com.daldazo.ui.design.preview.system.common.ContainerScreen
import com.daldazo.ui.design.preview.system.common.NavigationGraph
import org.koin.compose.KoinIsolatedContext
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

@Composable
fun BelriNexIsolatedScreen(
    onNavigateUp: () -> Unit = {}
) {
    val coreNavController = rememberNavController()

    // Dependencies inside resolve from the isolated Koin app, whose modules are loaded by
    // BelriNexEntryPoint.initialize.
    KoinIsolatedContext(
        context = IsolatedKoinContext.koinApp
    ) {
        ContainerScreen(
            navController = coreNavController,
            onCancel = onNavigateUp,
            content = { NavigationGraph(coreNavController) }
        )
    }

    LaunchedEffect(coreNavController) {
        coreNavController.addOnDestinationChangedListener { _, _, _ -> }
    }
}

@Composable
fun BelriNexScreen(
    onNavigateUp: () -> Unit = {},
) {
    val coreNavController = rememberNavController()
    val koinScope: Scope = currentKoinScope()
    // Keyed on the scope, so the use case is fetched once per scope rather than on every
    // recomposition.
    val eventUseCase = remember(koinScope) {
        koinScope.get<ObserveNavigationEventUseCase>()
    }
    ContainerScreen(
        navController = coreNavController,
        onCancel = onNavigateUp,
        content = { NavigationGraph(coreNavController) }
    )

    // Keyed on the controller: collection starts once and runs until the effect leaves composition
    // or the controller changes, with each event handled by a collector bound to that controller.
    LaunchedEffect(coreNavController) {
        eventUseCase()
            .collect(NavigationEventCollector(coreNavController))
    }
}
