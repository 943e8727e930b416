/*
 * Holds shared lambdas: one ignores both arguments and returns a 56.dp FixedThreshold, the other
 * always returns 0f.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package carousel

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.carousel.FixedThreshold

internal object ThresholdLambda {

    val fixedThresholdFactory: (Any?, Any?) -> FixedThreshold = { _, _ -> FixedThreshold(56.dp) }

    val zeroFunction: (Float, Float) -> Float = { _, _ -> 0f }
}
