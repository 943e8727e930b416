package com.daldazo.ui.profile.development.belrinex

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

@Composable
fun BelriNexScreen(
    viewModel: BelriNexViewModel,
) {
    val navigationController = rememberNavController()
    // Keyed on viewModel, so recompositions reuse the same builder reference, and only a different
    // ViewModel yields a new one.
    val graphBuilder = remember(viewModel) {
        viewModel::initializeBelriNex
    }
    // The graph built by initializeBelriNex must contain this route, because NavHost needs
    // the start destination to exist.
    NavHost(
        navController = navigationController,
        startDestination = "DESIGN_PREVIEW_START_DESTINATION",
        modifier = Modifier.fillMaxSize(),
        builder = graphBuilder
    )
}
