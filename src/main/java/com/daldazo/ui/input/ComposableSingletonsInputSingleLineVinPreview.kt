/*
 * Holds four composable lambda instances used by the single-line VIN input previews. Each is
 * created once with a fixed key and tracking off, and each empty body draws nothing.
 */
package com.daldazo.ui.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsInputSingleLineVinPreview {
    val vinPreviewLambda1 = composableLambdaInstance(-957177534, false) { _composer: Composer, _: Int -> }
    val vinPreviewLambda2 = composableLambdaInstance(17735964, false) { _composer: Composer, _: Int -> }
    val vinPreviewLambda3 = composableLambdaInstance(1134726967, false) { _composer: Composer, _: Int -> }
    val vinPreviewLambda4 = composableLambdaInstance(558012103, false) { _composer: Composer, _: Int -> }
}
