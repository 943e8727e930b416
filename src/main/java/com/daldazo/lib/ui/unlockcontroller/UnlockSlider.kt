/*
 * Draws a vertical slider whose gradient handle moves between two anchors for SwipeState.Lock and
 * SwipeState.Unlock, using the Material swipeable API. The caller owns UnlockSliderState. On every
 * composition UnlockSlider turns it into a SwipeState and animates the handle there. Drags and
 * taps report requested changes through onSliderStateChanged, with false for a settled swipe and
 * true for a tap. During Locking or Unlocking the anchors move only by the handle size, taps are
 * ignored, and a progress indicator shows inside the handle.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.daldazo.lib.ui.unlockcontroller

import androidx.compose.animation.core.snap
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FixedThreshold
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.SwipeableState
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils

import com.daldazo.lorvenia.resources.composables.gradientBackground
import com.daldazo.lorvenia.resources.composables.progress.VwdProgressIndicator
import com.daldazo.ui.s04 as S04
import com.daldazo.ui.s08 as S08
import com.daldazo.ui.s16 as S16
import com.daldazo.lorvenia.resources.theme.VwdTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

/**
 * Angle handed to gradientBackground for the handle fill.
 */
const val GRADIENT_ANGLE = 60f

/**
 * The Unlock anchor sits at height minus handleOffset minus S16. With the defaults that is 140dp
 * minus S16. config is the fixed drag distance the handle must pass before it settles on the other
 * anchor.
 */
@Composable
fun UnlockSlider(
    modifier: Modifier = Modifier,
    state: UnlockSliderState = UnlockSliderState.Unlocked,
    config: ThresholdConfig = FixedThreshold(60.dp),
    onSliderStateChanged: (SwipeState, Boolean) -> Boolean,
    height: Dp = 264.dp,
    trackHeight: Dp = 104.dp,
    handleOffset: Dp = 124.dp,
    handleSize: Dp = 40.dp,
) {
    val scope = rememberCoroutineScope()

    // snap() makes programmatic moves jump with no animation. The callback acts as
    // confirmStateChange, so if the caller returns false the swipe is rejected and the handle does
    // not take the new state.
    val swipeableState = rememberSwipeableState(
        state.toSwipeState(),
        snap(),
        { newState -> onSliderStateChanged(newState, false) }
    )
    // Keeps the handle in sync with the externally provided state on every composition
    animateTo(swipeableState, scope, state.toSwipeState())
    // Travel distance of the handle in pixels
    val progress = with(LocalDensity.current) {
        (height - handleOffset - S16).toPx()
    }

    BoxWithConstraints(modifier = modifier) {
        // This full-size layer sits under the handle and catches taps anywhere in the slider.
        // SliderHandle is declared after it, so it draws on top.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .handleSliderClicks(
                    state = state,
                    swipeableState = swipeableState,
                    scope = scope,
                    onLockedClick = { onSliderStateChanged(SwipeState.Lock, true) },
                    onUnlockedClick = { onSliderStateChanged(SwipeState.Unlock, true) },
                )
        )
        SliderHandle(
            swipeableState = swipeableState,
            height = height,
            trackHeight = trackHeight,
            handleSize = handleSize,
            sliderUnlockState = state,
            config = config,
            progress = progress,
        )
    }
}

/**
 * Renders every state from the provider in an 88dp-wide column. The callback rejects every change,
 * so the handle stays where the state puts it.
 */
@Composable
@Preview(showSystemUi = false)
fun UnlockSliderPreview(
    @PreviewParameter(UnlockSliderPreviewProvider::class) state: UnlockSliderState,
) {
    VwdTheme(true) {
        Box(
            modifier = Modifier
                .padding(vertical = S04)
                .background(VwdTheme.colors.base_100)
        ) {
            BoxWithConstraints(modifier = Modifier.width(88.dp)) {
                UnlockSlider(
                    state = state,
                    onSliderStateChanged = { _, _ -> false },
                )
            }
        }
    }
}

@Composable
private fun BoxScope.SliderHandle(
    swipeableState: SwipeableState<SwipeState>,
    height: Dp,
    trackHeight: Dp,
    handleSize: Dp,
    sliderUnlockState: UnlockSliderState,
    config: ThresholdConfig,
    progress: Float,
) {
    // Handle size in pixels, used as the short travel while an operation runs.
    val sizePx = with(LocalDensity.current) { handleSize.toPx() }
    // While an operation is running, the handle may only move by its own size
    val anchors = when (sliderUnlockState) {
        // At rest the handle travels the full distance, from 0 to progress.
        UnlockSliderState.Locked, UnlockSliderState.Unlocked -> mapOf(
            0f to SwipeState.Lock,
            progress to SwipeState.Unlock
        )
        // Lock stays at 0 and Unlock moves in to the handle size, so with the 40dp default the
        // handle only moves 40dp near the start.
        UnlockSliderState.Locking -> mapOf(
            0f to SwipeState.Lock,
            sizePx to SwipeState.Unlock
        )
        // Unlock stays at progress and Lock moves to one handle size before it, so the handle
        // stays near the end.
        UnlockSliderState.Unlocking -> mapOf(
            progress - sizePx to SwipeState.Lock,
            progress to SwipeState.Unlock
        )
    }

    Box(
        modifier = Modifier
            .padding(S08)
            .height(height)
            .align(Alignment.Center)
    ) {
        // The drag area is 88dp wide and fills the height. Every pair of anchors uses the same
        // config threshold.
        Box(
            modifier = Modifier
                .width(88.dp)
                .fillMaxHeight()
                .swipeable(
                    state = swipeableState,
                    anchors = anchors,
                    orientation = Orientation.Vertical,
                    thresholds = { _, _ -> config },
                    resistance = SwipeableDefaults.resistanceConfig(anchors.keys, 0f, 0f),
                )
        ) {
            // The pill follows the swipeable offset, rounded to whole pixels, so it tracks the
            // finger during a drag and rests on an anchor afterwards.
            Box(
                modifier = Modifier
                    .offset { IntOffset(0, swipeableState.offset.value.roundToInt()) }
                    .clip(CircleShape)
                    .height(trackHeight)
                    .fillMaxWidth()
                    .gradientBackground(
                        listOf(
                            VwdTheme.colors.secondaryGradient,
                            VwdTheme.colors.secondary,
                        ),
                        GRADIENT_ANGLE
                    ),
            ) { SliderHandleContent(sliderUnlockState) }
        }
    }
}

/**
 * Fire-and-forget: it returns before the animation ends. It is called on each composition, so each
 * recomposition launches a new coroutine.
 */
private fun animateTo(
    swipeableState: SwipeableState<SwipeState>,
    scope: CoroutineScope,
    target: SwipeState,
) {
    scope.launch {
        swipeableState.animateTo(target)
    }
}

// Taps are only handled while no lock or unlock operation is running
private fun Modifier.handleSliderClicks(
    state: UnlockSliderState,
    swipeableState: SwipeableState<SwipeState>,
    scope: CoroutineScope,
    onLockedClick: () -> Unit,
    onUnlockedClick: () -> Unit,
): Modifier {
    return if (state != UnlockSliderState.Locking && state != UnlockSliderState.Unlocking) {
        pointerInput(Unit) {
            detectTapGestures {
                // currentValue is read when the tap happens, so the callback gets the anchor the
                // handle rests on right then, with the tap flag set to true.
                if (swipeableState.currentValue == SwipeState.Lock) {
                    onLockedClick()
                } else {
                    onUnlockedClick()
                }
            }
        }
    } else {
        Modifier
    }
}

@Composable
private fun BoxScope.SliderHandleContent(
    state: UnlockSliderState,
) {
    // Only the two in-progress states show the spinner. In the other states the handle has no
    // content.
    if (state == UnlockSliderState.Locking || state == UnlockSliderState.Unlocking) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(vertical = 42.dp)
                .size(VwdTheme.dimensions.buttonActionIconSize),
        ) {
            VwdProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(24.dp)
            )
        }
    }
}

/**
 * Blends each ARGB channel linearly. percent is clamped to 0..1, so 0.5 gives the midpoint and 1.5
 * gives end.
 */
fun getColorBetween(
    start: Color,
    end: Color,
    percent: Float,
): Color {
    return Color(
        ColorUtils.blendARGB(
            start.toArgb(),
            end.toArgb(),
            percent.coerceIn(0f, 1f)
        )
    )
}

/**
 * Each in-progress state maps to the swipe state it belongs to, so Locking maps to Lock and
 * Unlocking maps to Unlock.
 */
private fun UnlockSliderState.toSwipeState(): SwipeState {
    return when (this) {
        UnlockSliderState.Locked, UnlockSliderState.Locking -> SwipeState.Lock
        UnlockSliderState.Unlocked, UnlockSliderState.Unlocking -> SwipeState.Unlock
    }
}
