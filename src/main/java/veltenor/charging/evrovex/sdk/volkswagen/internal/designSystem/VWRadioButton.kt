/*
 * Draws a radio control as a single stroked circle whose radius and color animate with the
 * selected and enabled inputs, followed by optional text. The Row carries the click handling and
 * radio semantics. No selection state is kept here; the caller supplies selected and must update
 * it in onSelect.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import theme.accentPrimaryColor
import com.daldazo.ui.VwdTheme

/**
 * The Canvas is fixed at this size and the circle is centered on its half-size, so these two
 * values must change together.
 */
private val radioButtonSize = 20.dp
private val radioButtonHalfSize = radioButtonSize / 2

/**
 * Halved into the radius, with a 4dp stroke centered on it. Selected gives radius 4dp, so the ring
 * spans 2dp to 6dp from the center and reads as a solid dot; unselected gives radius 9dp, spanning
 * 7dp to 11dp.
 */
private val selectedDotSize = 8.dp
private val unselectedDotSize = 18.dp

@Composable
internal fun VWRadioButton(
    selected: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String = "",
    onSelect: () -> Unit,
) {
    Row(
        modifier = modifier.then(Modifier
            .selectable(
                selected = selected,
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onSelect
            )),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        val targetValue = if (!enabled) VwdTheme.semColors.disabledSubdued else VwdTheme.accentPrimaryColor()
        // When enabled, the color eases to the accent over 100ms; when disabled, the subdued color
        // applies at once. Both branches yield a State that onDraw reads.
        val color =
            if (enabled) animateColorAsState(targetValue, tween(100)) else rememberUpdatedState(
                targetValue
            )

        // Toggling selected makes the ring shrink or grow over 100ms instead of jumping between
        // sizes.
        val radius = animateDpAsState(
            targetValue = if (selected) selectedDotSize / 2 else unselectedDotSize / 2,
            animationSpec = tween(durationMillis = 100)
        )
        Canvas(
            modifier = Modifier
                .wrapContentSize(Alignment.Center)
                .requiredSize(radioButtonSize),
            onDraw = {
                drawCircle(
                    color = color.value,
                    radius = radius.value.toPx(),
                    style = Stroke(4.dp.toPx()),
                    center = Offset(radioButtonHalfSize.toPx(), radioButtonHalfSize.toPx())
                )
            }
        )
        // With empty text the control is only the 20dp circle.
        if (text.isNotEmpty()) {
            VWText(
                modifier = Modifier
                    .fillMaxWidth()
                    .alignByBaseline()
                    .padding(start = 20.dp),
                text = text,
                style = VwdTheme.typography.vwdBody16Regular
            )
        }
    }
}

@Preview
@Composable
internal fun PreviewVWRadioButton(modifier: Modifier = Modifier) {
    VwPreview {
    }
}
