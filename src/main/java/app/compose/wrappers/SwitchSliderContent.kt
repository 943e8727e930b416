/*
 * Draws the slider's circular, shadowed track, centred in the enclosing constraints box. Every
 * parameter except the box receiver goes on to SwitchSliderInnerContent, which draws the handle
 * and icons and handles taps.
 */
package app.compose.wrappers

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.SwipeableState
import androidx.compose.material.ThresholdConfig
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldazo.ui.map.filters.SwitchSliderState
import com.daldazo.lorvenia.resources.composables.cards.addCardShadow
import com.daldazo.lorvenia.resources.theme.VwdTheme
import kotlinx.coroutines.CoroutineScope
import swipe.SwipeDirection

/**
 * height and width are plain numbers read as dp. The BoxWithConstraintsScope receiver is what
 * allows the Surface to call align.
 */
@Composable
internal fun BoxWithConstraintsScope.SwitchSliderContent(
    height: Float,
    width: Float,
    swipeableState: SwipeableState<SwitchSliderState>,
    scope: CoroutineScope,
    onSwipe: (SwipeDirection) -> Unit,
    sliderState: SwitchSliderState,
    thresholdConfig: ThresholdConfig,
    minOffset: Float,
    maxOffset: Float
) {
    // Elevation is zero, so the visible shadow comes only from addCardShadow. The fill comes from
    // the theme's widget CTA background colour.
    Surface(
        modifier = Modifier
            .align(Alignment.Center)
            .height(height.dp)
            .width(width.dp)
            .addCardShadow(),
        shape = CircleShape,
        color = VwdTheme.colors.widgetCtaBackground,
        elevation = 0.dp
    ) {
        // Swipe state, scope, callbacks, thresholds and offsets pass through unchanged; this level
        // adds only the rounded container.
        SwitchSliderInnerContent(
            swipeableState = swipeableState,
            scope = scope,
            onSwipe = onSwipe,
            width = width,
            height = height,
            sliderState = sliderState,
            thresholdConfig = thresholdConfig,
            minOffset = minOffset,
            maxOffset = maxOffset
        )
    }
}
