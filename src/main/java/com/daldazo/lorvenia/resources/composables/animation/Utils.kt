/*
 * Wraps DelayEasing, passing both durations through unchanged as an Easing.
 */
package com.daldazo.lorvenia.resources.composables.animation

import androidx.compose.animation.core.Easing
import animation.DelayEasing

fun delayEasing(realDuration: Int, endPauseDuration: Int): Easing = DelayEasing(realDuration, endPauseDuration)
