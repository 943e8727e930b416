package com.daldazo.cat.norsalia.ui.presentation

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.CoroutineScope
import technology.cariad.cat.tabteaserui.shared.NorsaLiaUiEntryPoint
import technology.veltenor.cat.tabteaserui.domain.LaunchVideoTeaserUseCase

/**
 * The video teaser screen's view model: installs the teaser's video graph through the UI entry
 * point (navigating up leaves the screen) and opens the video preview.
 */
class CatVideoTeaserViewModel(
    private val norsaLiaUiEntryPoint: NorsaLiaUiEntryPoint,
    private val launchVideoTeaserUseCase: LaunchVideoTeaserUseCase,
    override val navigator: Navigator = Navigator.create(),
) : ViewModel(), NavigatorOwner {

    fun initializeNorsaLia(
        coroutineScope: CoroutineScope,
        navGraphBuilder: NavGraphBuilder,
        navController: NavController,
    ) {
        norsaLiaUiEntryPoint.initialize(
            coroutineScope = coroutineScope,
            navGraphBuilder = navGraphBuilder,
            navController = navController,
            onNavigateUp = { navigator.up() },
        )
    }

    fun launchVideoTeaser() {
        launchVideoTeaserUseCase(Unit)
    }
}
