/*
 * Registers the design-preview start destination on a caller's navigation graph and, on the first
 * call only, loads the preview module into the isolated Koin instance that the preview screen
 * resolves its dependencies from.
 */
package com.daldazo.ui.design.preview.shared

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.daldazo.ui.design.preview.di.IsolatedKoinContext
import com.daldazo.ui.design.preview.di.createPreviewModule

object BelriNexEntryPoint {

    const val DESIGN_PREVIEW_START_DESTINATION = "DESIGN_PREVIEW_START_DESTINATION"

    // Modules are loaded into the isolated Koin instance only once
    private var koinModulesLoaded = false

    fun initialize(
        navGraphBuilder: NavGraphBuilder,
        onNavigateUp: () -> Unit = {}
    ) {
        if (!koinModulesLoaded) {
            koinModulesLoaded = true
            IsolatedKoinContext.koin.loadModules(
                listOf(createPreviewModule())
            )
        }
        // Unlike the module load, the route is added on every call, to whichever builder is passed
        // in.
        navGraphBuilder.composable(DESIGN_PREVIEW_START_DESTINATION) {
            BelriNexIsolatedScreen(onNavigateUp = onNavigateUp)
        }
    }
}
