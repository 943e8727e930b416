/*
 * Holds seven behaviours chosen by kind, all sharing one target object and one packed Long value.
 * Kinds 0 and 1 fill the draw area with the colour whose bits are the value. Kind 2 clips a band
 * out of the content using two floats packed into the value. Kind 3 updates a lazy item animation
 * from an offset packed into the value. Kinds 4 and 5 open a URL with the value as colour, and any
 * other kind has a navigator run a new kind-5 instance.
 */
package app.compose.lambdas

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.material.a
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import compose.runtime.CodeHelpers as ComposeNodeHelper
import veltenor.charging.evrovex.common.presentation.ViewModelNavigator
import veltenor.charging.evrovex.common.presentation.launchInAppWebsite

// Draw callbacks and in-app website navigation handlers, selected by kind.
class DrawNavigateLambda(val target: Any?, val value: Long, val kind: Int) : Function1<Any?, Any> {

    /**
     * Takes the value first so the else branch can build a kind-5 instance that keeps the colour
     * and uses the string argument as target.
     */
    constructor(value: Long, target: Any?, kind: Int) : this(target, value, kind)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val state = target as LegacyTextFieldState
                val scope = p1 as DrawScope
                // Nothing is drawn unless the autofill highlight is on or the field was just
                // autofilled.
                if (state.autofillHighlightOn || state.justAutofilled) {
                    scope.drawRect(color = Color(value.toULong()))
                }
            }
            1 -> {
                val alphaProducer = target as () -> Any?
                val scope = p1 as DrawScope
                // Alpha is read from the producer on every draw, and the producer must return a
                // Number.
                scope.drawRect(color = Color(value.toULong()), alpha = (alphaProducer() as Number).toFloat())
            }
            2 -> {
                val padding = target as PaddingValues
                val data = p1 as ContentDrawScope
                // The high 32 bits hold the float bits of the border width; zero or a negative
                // width skips clipping and draws plain content.
                val border = Float.fromBits((value shr 32).toInt())
                if (border > 0f) {
                    val innerRadius = with(data) { a.toPx() }
                    // Left is the start padding minus the inner radius, so it may be negative and
                    // is clamped only where it sets a clip edge.
                    val left = with(data) { padding.calculateLeftPadding(layoutDirection).toPx() } - innerRadius
                    // For example, left 10, radius 4 and border 2 give right = 4*2 + 2 + 10 = 20.
                    val right = innerRadius * 2 + (border + left)
                    // In RTL the span is mirrored from the width: with width 100, left 10 and
                    // right 20, the span runs from 80 to 90.
                    val (start, end) = if (data.layoutDirection == LayoutDirection.Rtl) data.size.width - right to data.size.width - left.coerceAtLeast(0f) else left.coerceAtLeast(0f) to right
                    // The low 32 bits hold the float bits of a height, and the band is centred on
                    // y = 0, from -height/2 to height/2.
                    val bottom = Float.fromBits((0xFFFFFFFFL and value).toInt())
                    val (ttop, tbottom) = (-bottom / 2) to bottom / 2
                    // Difference removes the band, so content draws everywhere except inside it.
                    val op = ClipOp.Difference
                    val ctx = data.drawContext
                    val size = ctx.size
                    // Saving before clipping and restoring in finally keeps the clip from reaching
                    // later drawing, even if drawContent throws.
                    ctx.canvas.save()
                    try {
                        ctx.transform.clipRect(start, ttop, end, tbottom, op)
                        data.drawContent()
                    } finally {
                        ComposeNodeHelper.restoreState(ctx, size)
                    }
                } else {
                    data.drawContent()
                }
            }
            3 -> {
                val previous = target as LazyLayoutItemAnimation
                val current = (p1 as Animatable<IntOffset, *>).value
                // The value packs an offset with x in the high 32 bits and y in the low 32 bits. A
                // current value of (30,40) and a packed (10,15) give a delta of (20,25).
                previous.placementDelta = current - IntOffset((value shr 32).toInt(), value.toInt())
                previous.c()
            }
            4 -> {
                val context = target as Context
                val url = p1 as String
                // The toolbar colour comes from the value's colour bits, and the page title is
                // shown.
                CustomTabsIntent.Builder()
                    .setDefaultColorSchemeParams(
                        CustomTabColorSchemeParams.Builder()
                            .setToolbarColor(Color(value.toULong()).toArgb())
                            .build()
                    ).setShowTitle(true)
                    .build()
                    .launchUrl(context, Uri.parse(url))
            }
            5 -> {
                val tag = target as String
                val navigator = p1 as ViewModelNavigator.References
                navigator.context.launchInAppWebsite(tag, Color(value.toULong()))
            }
            else -> (target as ViewModelNavigator).withReferences(DrawNavigateLambda(p1 as String, value, 5))
        }
        return Unit
    }
}
