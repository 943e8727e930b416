/*
 * Extension helpers on AnimatedContentTransitionScope supply enter and exit transitions for screen
 * changes: horizontal slides whose direction flips when popAnimation is set, and short vertical
 * slides.
 */
package technology.cariad.cat.customerfeedbackui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import technology.veltenor.cat.core.annotations.CatInternalApi

/**
 * A forward entry slides toward Start, while popAnimation true slides toward End, which reverses
 * the motion for back navigation.
 */
@ExperimentalAnimationApi
@CatInternalApi
public fun AnimatedContentTransitionScope<*>.slideIn(popAnimation: Boolean = false): EnterTransition = slideIntoContainer(
    towards =
    if (popAnimation)
        AnimatedContentTransitionScope.SlideDirection.End
    else
        AnimatedContentTransitionScope.SlideDirection.Start
)

/**
 * The offset is the full height divided by 22 with integer division, so content 660 px tall starts
 * 30 px below its place.
 */
@ExperimentalAnimationApi
@CatInternalApi
public fun AnimatedContentTransitionScope<*>.slideInVertically(): EnterTransition = slideInVertically(initialOffsetY = { it / 22 })

@ExperimentalAnimationApi
@CatInternalApi
public fun AnimatedContentTransitionScope<*>.slideOut(popAnimation: Boolean = false): ExitTransition = slideOutOfContainer(
    towards = AnimatedContentTransitionScope.SlideDirection.End.takeIf {
        // takeIf gives End only when popAnimation, so a forward exit goes toward Start, mirroring slideIn.
        popAnimation
    } ?: AnimatedContentTransitionScope.SlideDirection.Start
)

/**
 * This exit moves by the same twenty-second of the height as slideInVertically, so 660 px gives 30
 * px.
 */
@ExperimentalAnimationApi
@CatInternalApi
public fun AnimatedContentTransitionScope<*>.slideOutVertically(): ExitTransition = slideOutVertically(targetOffsetY = { it / 22 })
