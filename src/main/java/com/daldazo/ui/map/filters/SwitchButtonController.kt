/*
 * Draws a two-position slider that switches the map filter between charging points (CPoi) and gas
 * stations. SwitchSlider works out the handle's travel in pixels, keeps one SwipeableState for the
 * handle, and passes it to SliderHandle for dragging and to both icon composables for tinting.
 * Drags and icon taps both go through onSliderStateChanged, and the slider settles on the new
 * state only when that callback returns true. The caller owns the state and must pass the accepted
 * value back in as `state` so the handle and icons follow it.
 */
package com.daldazo.ui.map.filters

import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FixedThreshold
import androidx.compose.material.Icon
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.SwipeableState
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import com.daldazo.ui.map.R
import com.daldazo.lorvenia.resources.composables.gradientBackground
import com.daldazo.lorvenia.resources.theme.VwdTheme
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Angle passed to gradientBackground for the handle's two-color fill.
 */
const val GRADIENT_ANGLE = 60f

/**
 * The caller decides whether a change is accepted, so `state` should come from the caller's own
 * state holder rather than a constant.
 */
@ExperimentalMaterialApi
@Composable
fun SwitchSlider(
    modifier: Modifier = Modifier,
    state: SwitchSliderState,
    config: ThresholdConfig = FixedThreshold(60.dp),
    onSliderStateChanged: (SwitchSliderState) -> Boolean,
    height: Dp = 64.dp + 20.dp * 2,
    width: Dp = 200.dp,
    handleWidth: Dp = 100.dp,
    padding: Dp = 4.dp,
) {
    val scope = rememberCoroutineScope()
    val gasStationsOffset: Float
    with(LocalDensity.current) {
        // Distance in pixels from the charging anchor to the gas-station anchor. With the defaults
        // it is 200 - 100 - 4 * 2 = 92 dp, which is 184 px at density 2.
        gasStationsOffset = (width - handleWidth - padding * 2).toPx()
    }
    // The remembered state starts at the first `state` passed in. Returning false from the
    // callback makes a released drag spring back to the anchor it left.
    val swipeableState = rememberSwipeableState(
        initialValue = state,
        animationSpec = spring(),
        confirmStateChange = { onSliderStateChanged(it) }
    )
    // This runs when the caller passes a new state, so the handle animates
    // to the matching anchor even though the state was remembered only once.
    LaunchedEffect(state) { swipeableState.animateTo(state) }
    BoxWithConstraints(modifier = modifier) {
        BoxWithConstraints(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(padding)
                .height(height)
                .width(width)
        ) {
            // Drawn first so the two icons are stacked above the handle inside the same box.
            SliderHandle(
                swipeableState,
                height,
                handleWidth,
                state,
                config,
                gasStationsOffset,
                padding
            )
            ChargingIcon(
                modifier = Modifier.clickable {
                    // Both icons toggle the same way, so tapping either one requests the opposite
                    // of the current state.
                    val accepted = when (state) {
                        SwitchSliderState.CPoi ->
                            onSliderStateChanged.invoke(SwitchSliderState.GasStations)
                        SwitchSliderState.GasStations ->
                            onSliderStateChanged.invoke(SwitchSliderState.CPoi)
                    }
                    // The target is always the opposite of the current state, and the animation
                    // starts only when the callback accepted the change.
                    if (accepted) animateTo(
                        swipeableState,
                        scope,
                        if (state == SwitchSliderState.CPoi) SwitchSliderState.GasStations else SwitchSliderState.CPoi
                    )
                },
                state = state,
                swipeableState = swipeableState,
                maxOffset = gasStationsOffset
            )
            // Same toggle as the charging icon, so both icons act as one switch.
            GasStationsIcon(
                modifier = Modifier.clickable {
                    val accepted = when (state) {
                        SwitchSliderState.CPoi ->
                            onSliderStateChanged.invoke(SwitchSliderState.GasStations)
                        SwitchSliderState.GasStations ->
                            onSliderStateChanged.invoke(SwitchSliderState.CPoi)
                    }
                    if (accepted) animateTo(
                        swipeableState,
                        scope,
                        if (state == SwitchSliderState.CPoi) SwitchSliderState.GasStations else SwitchSliderState.CPoi
                    )
                },
                state = state,
                swipeableState = swipeableState,
                maxOffset = gasStationsOffset
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Preview(showSystemUi = false)
@Composable
fun SwitchSliderPreview(
    @PreviewParameter(SwitchSliderPreviewProvider::class) state: SwitchSliderState
) {
    VwdTheme(true) {
        // Holds the state locally so the callback's update recomposes the slider with the new
        // value.
        val isCharging = remember { mutableStateOf(state) }
        SwitchSlider(
            modifier = Modifier
                .fillMaxWidth(),
            state = isCharging.value,
            handleWidth = 200.dp,
            onSliderStateChanged = {
                isCharging.value = it
                true
            }
        )
    }
}

// Moves the slider to the given state without blocking composition.
@ExperimentalMaterialApi
internal fun animateTo(
    swipeableState: SwipeableState<SwitchSliderState>,
    scope: CoroutineScope,
    target: SwitchSliderState
) {
    // The coroutine runs in the composition's scope from rememberCoroutineScope, so it is
    // cancelled if the slider leaves the composition mid-animation.
    scope.launch {
        swipeableState.animateTo(target)
    }
}

@ExperimentalMaterialApi
@Composable
private fun BoxScope.ChargingIcon(
    modifier: Modifier,
    state: SwitchSliderState,
    swipeableState: SwipeableState<SwitchSliderState>,
    maxOffset: Float
) {
    // Both branches compute the same tint. The ratio is the handle's position along its track: at
    // offset 0 the icon is onCallToAction, and at maxOffset it is secondary. For example, 92 px
    // out of 184 px gives 0.5, a half-way blend.
    val color = when (state) {
        SwitchSliderState.CPoi -> getColorBetween(
            VwdTheme.colors.onCallToAction, VwdTheme.colors.secondary,
            swipeableState.offset.value / maxOffset
        )
        SwitchSliderState.GasStations -> getColorBetween(
            VwdTheme.colors.onCallToAction, VwdTheme.colors.secondary,
            swipeableState.offset.value / maxOffset
        )
    }
    // The 24 dp horizontal padding sets the icon's spot inside the slider box.
    Box(
        modifier = modifier
            .padding(horizontal = 24.dp)
            .size(VwdTheme.dimensions.buttonActionIconSize),
        contentAlignment = Alignment.TopStart
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_charging_filled_20),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .size(20.dp),
            tint = color
        )
    }
}

@ExperimentalMaterialApi
@Composable
private fun BoxScope.GasStationsIcon(
    modifier: Modifier,
    state: SwitchSliderState,
    swipeableState: SwipeableState<SwitchSliderState>,
    maxOffset: Float
) {
    // Blends in the reverse direction of the charging icon, so as the handle moves one icon gains
    // the highlight color and the other loses it.
    val color = when (state) {
        SwitchSliderState.CPoi -> getColorBetween(
            VwdTheme.colors.secondary, VwdTheme.colors.onCallToAction,
            swipeableState.offset.value / maxOffset
        )
        SwitchSliderState.GasStations -> getColorBetween(
            VwdTheme.colors.secondary, VwdTheme.colors.onCallToAction,
            swipeableState.offset.value / maxOffset
        )
    }

    // Uses wider horizontal padding than the charging icon.
    Box(
        modifier = modifier
            .padding(horizontal = 42.dp)
            .size(VwdTheme.dimensions.buttonActionIconSize),
        contentAlignment = Alignment.TopStart
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_consumption_filled_20),
            contentDescription = null,
            modifier = modifier
                .align(Alignment.CenterStart)
                .size(20.dp),
            tint = color
        )
    }
}

@ExperimentalMaterialApi
@Composable
private fun BoxScope.SliderHandle(
    swipeableState: SwipeableState<SwitchSliderState>,
    height: Dp,
    width: Dp,
    sliderState: SwitchSliderState,
    config: ThresholdConfig,
    gasStationsOffset: Float,
    padding: Dp
) {
    // Anchor positions in pixels: 0 for charging points, gasStationsOffset for gas stations.
    val anchors = when (sliderState) {
        SwitchSliderState.CPoi -> mapOf(
            0f to SwitchSliderState.CPoi,
            gasStationsOffset to SwitchSliderState.GasStations
        )
        SwitchSliderState.GasStations -> mapOf(
            gasStationsOffset to SwitchSliderState.GasStations,
            0f to SwitchSliderState.CPoi
        )
    }
    Box(
        modifier = Modifier
            .padding(padding)
            .height(height)
            .align(Alignment.Center),
        contentAlignment = Alignment.TopStart
    ) {
        // This fixed 88 dp strip, filling the width, is the drag area, and the handle is drawn
        // inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(88.dp)
                .swipeable(
                    state = swipeableState,
                    anchors = anchors,
                    orientation = Orientation.Horizontal,
                    thresholds = { _, _ -> config },
                    resistance = SwipeableDefaults.resistanceConfig(
                        anchors.keys,
                        factorAtMin = 0f,
                        factorAtMax = 0f
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .offset { IntOffset(swipeableState.offset.value.roundToInt(), 0) }
                    .clip(CircleShape)
                    .width(width)
                    .fillMaxHeight()
                    .gradientBackground(
                        listOf(VwdTheme.colors.secondaryGradient, VwdTheme.colors.secondary),
                        GRADIENT_ANGLE
                    )
            )
        }
    }
}

/**
 * Blends each ARGB channel linearly from start at 0 to end at 1.
 */
fun getColorBetween(start: Color, end: Color, percent: Float): Color =
    Color(
        ColorUtils.blendARGB(
            start.toArgb(),
            end.toArgb(),
            if (percent < 0f) 0f else if (percent > 1f) 1f else percent
        )
    )
