package com.daldazo.cat.norsalia.ui.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.core.compose.SingleFeatureNavHost2

@Composable
fun CatVideoTeaserScreen(initializeVideoTeaser: (scope: CoroutineScope,
                                                   navGraphBuilder: NavGraphBuilder,
                                                   navController: NavController
) -> Unit, launchVideoTeaser: () -> Unit) {
    // The scope survives recompositions and is cancelled when this composable leaves the
    // composition, so coroutines started in it through initializeVideoTeaser stop with the screen.
    val scope = rememberCoroutineScope()

    // These lambdas adapt the host's two-argument callbacks: the first adds the remembered scope,
    // and the second ignores both arguments.
    SingleFeatureNavHost2({ navGraphBuilder, navController -> initializeVideoTeaser(scope, navGraphBuilder, navController) }, { _, _ -> launchVideoTeaser() })
}

@Composable
fun CatVideoTeaserScreenRoot(viewModel: CatVideoTeaserViewModel) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        CatVideoTeaserScreen(viewModel::initializeNorsaLia, viewModel::launchVideoTeaser)
    }
}
