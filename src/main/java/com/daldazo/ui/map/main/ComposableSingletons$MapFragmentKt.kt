package com.daldazo.ui.map.main

import androidx.compose.runtime.Composable

/**
 * Stands for the compiler's holder of the map fragment's composable lambdas that capture nothing,
 * as app/feedback/CapturingLambda 1 reads it: the fade element over the bottom sheet draws the map
 * screen's [FadeBox]. (MapFragment.kt itself has no composable lambda, so the compiler generates no
 * class of this name.)
 */
object `ComposableSingletons$MapFragmentKt` {
    private val fadeElementContent: @Composable () -> Unit = { FadeBox() }

    fun `getLambda$_1058065215$ui_map_release`(): @Composable () -> Unit = fadeElementContent
}
