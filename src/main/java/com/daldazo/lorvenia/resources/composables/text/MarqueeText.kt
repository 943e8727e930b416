/*
 * Shows a single line of text that, when wider than its container, scrolls left until its end is
 * visible, then jumps back, and repeats for as long as it stays in the composition. The
 * SubcomposeLayout measures the text with no width limit, clips it to the container and stores
 * both widths in state. The LaunchedEffect keyed on those widths drives the scroll by updating
 * offset, and the layout's placement reads offset to shift the text.
 */
package com.daldazo.lorvenia.resources.composables.text

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.constrainWidth

import kotlinx.coroutines.delay

import kotlin.math.roundToInt

@Composable
fun MarqueeText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified, lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, style: TextStyle = LocalTextStyle.current) {
    // Kept as one lambda so that each measure subcomposes the same content under the same slot
    // key.
    val textContent = @Composable {
        Text(
            text = text,
            color = color,
            fontSize = fontSize,
            lineHeight = lineHeight,
            overflow = overflow,
            maxLines = 1,
            softWrap = false,
            style = style,
        )
    }

    // Horizontal shift in pixels, either zero or negative; it is read only while placing, so each
    // change places the text again.
    var offset by remember { mutableStateOf(0) }

    // text width and container width, known once the text has been measured
    val widths = remember { mutableStateOf<Pair<Int, Int>?>(null) }

    val subcomposeState = remember {
      SubcomposeLayoutState(SubcomposeSlotReusePolicy(2))
    }

    val density = LocalDensity.current.density

    // Restarts whenever the measured pair changes; Pair compares by value, so measuring again with
    // the same widths leaves the running loop alone.
    LaunchedEffect(widths.value) {
        val (textWidth, containerWidth) = widths.value ?: return@LaunchedEffect
        offset = 0
        if (textWidth <= containerWidth) return@LaunchedEffect
        val distance = (textWidth - containerWidth).toFloat()
        // scroll at the same speed in dp whatever the screen density
        val durationMillis = (distance / density * 20).toInt()
        // Runs until new widths or leaving the composition cancel the effect: pause, scroll to the
        // end, pause, snap back.
        while (true) {
            delay(1000)
            animate(0f, -distance, animationSpec = tween(durationMillis, easing = LinearEasing)) { value, _ ->
                offset = value.roundToInt()
            }
            delay(1000)
            offset = 0
        }
    }

    SubcomposeLayout(subcomposeState, modifier.clipToBounds()) { constraints ->
        val placeable = subcompose(Unit, textContent).first()
            .measure(constraints.copy(minWidth = 0, maxWidth = Constraints.Infinity))
        // Clamps the text width to the parent's range, so 500 px of text under a 0..200 constraint
        // gives a 200 px container.
        val containerWidth = constraints.constrainWidth(placeable.width)
        // Written during measurement; this write is what starts the scrolling effect.
        widths.value = placeable.width to containerWidth
        layout(containerWidth, placeable.height) {
            placeable.place(offset, 0)
        }
    }

}
