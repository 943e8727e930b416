/*
 * Keeps four composable lambdas for the default single-line input previews. Each is built once
 * from a fixed key with tracking turned off, and its body is empty, so it renders nothing.
 */
package com.daldazo.ui.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsInputSingleLineDefaultPreview {
    val defaultPreviewLambda1 = composableLambdaInstance(-2038061554, false) { _composer: Composer, _: Int -> }
    val defaultPreviewLambda2 = composableLambdaInstance(-1971495076, false) { _composer: Composer, _: Int -> }
    val defaultPreviewLambda3 = composableLambdaInstance(-1490067721, false) { _composer: Composer, _: Int -> }
    val defaultPreviewLambda4 = composableLambdaInstance(941268115, false) { _composer: Composer, _: Int -> }
}
