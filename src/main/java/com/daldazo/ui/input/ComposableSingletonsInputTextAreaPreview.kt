/*
 * Provides four composable lambda instances for the text area input previews. Each is created once
 * from a fixed key with tracking off, and its empty body ignores both arguments and renders
 * nothing.
 */
package com.daldazo.ui.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsInputTextAreaPreview {
    val textAreaPreviewLambda1 = composableLambdaInstance(-58648844, false) { _composer: Composer, _: Int -> }
    val textAreaPreviewLambda2 = composableLambdaInstance(-388408708, false) { _composer: Composer, _: Int -> }
    val textAreaPreviewLambda3 = composableLambdaInstance(-2041323263, false) { _composer: Composer, _: Int -> }
    val textAreaPreviewLambda4 = composableLambdaInstance(-1505456369, false) { _composer: Composer, _: Int -> }
}
