/*
 * Holds four composable lambda instances for the single-line card input previews. Each is created
 * once with a fixed key and tracking off, and its empty body draws nothing.
 */
package com.daldazo.ui.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsInputSingleLineCardPreview {
    val cardPreviewLambda1 = composableLambdaInstance(-1855893964, false) { _composer: Composer, _: Int -> }
    val cardPreviewLambda2 = composableLambdaInstance(6697952, false) { _composer: Composer, _: Int -> }
    val cardPreviewLambda3 = composableLambdaInstance(30924197, false) { _composer: Composer, _: Int -> }
    val cardPreviewLambda4 = composableLambdaInstance(-1890880625, false) { _composer: Composer, _: Int -> }
}
