package com.daldazo.cat.norsalia.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import kotlinx.coroutines.CoroutineScope
import technology.cariad.cat.tabteaserui.shared.NorsaLiaUiEntryPoint

/**
 * The app's hold on the tab-teaser (video) UI: registers its destinations in the graph of the
 * bottom navigation's overlay and hands them the overlay's nav controller.
 */
class CatNorsaLiaUiEntryPoint(
    private val norsaLiaUiEntryPoint: NorsaLiaUiEntryPoint,
) {

    fun initialize(
        coroutineScope: CoroutineScope,
        navGraphBuilder: NavGraphBuilder,
        navController: NavController,
    ) = norsaLiaUiEntryPoint.initialize(coroutineScope, navGraphBuilder, navController)

    fun addDestinations(
        navGraphBuilder: NavGraphBuilder,
        navController: NavController,
        coroutineScope: CoroutineScope,
    ) = initialize(coroutineScope, navGraphBuilder, navController)
}
