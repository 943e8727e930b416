/*
 * Supplies four composable lambda instances for the single-line password input previews. Each has
 * a fixed key and tracking off, and its empty body ignores the composer and draws nothing.
 */
package com.daldazo.ui.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsInputSingleLinePasswordPreview {
    val passwordPreviewLambda1 = composableLambdaInstance(1301340820, false) { _composer: Composer, _: Int -> }
    val passwordPreviewLambda2 = composableLambdaInstance(185575350, false) { _composer: Composer, _: Int -> }
    val passwordPreviewLambda3 = composableLambdaInstance(-1433002117, false) { _composer: Composer, _: Int -> }
    val passwordPreviewLambda4 = composableLambdaInstance(678624943, false) { _composer: Composer, _: Int -> }
}
