/*
 * Wraps two TransitionHandler calls as lambdas: one accepts the first down at an offset, the other
 * reads touch-up progress for a time.
 */
package app.motion

import androidx.compose.ui.geometry.Offset
import androidx.constraintlayout.compose.TransitionHandler

fun acceptFirstDownLambda(handler: TransitionHandler) =
    { offset: Offset -> handler.onAcceptFirstDownForOnSwipe(offset) }

fun touchUpProgressLambda(handler: TransitionHandler) =
    { time: Long -> handler.transition.getTouchUpProgress(time) }
