/*
 * Renders parts of a range arc screen from one callable whose behaviour is picked by kind: a
 * state-of-charge label, a tinted icon image, or a Modifier carrying two drop shadows. The content
 * is cast to the type that its kind expects, so a mismatched pair fails with a ClassCastException
 * only when invoked. The receiver is read only by kind 1 and by the shadow branch, and both expect
 * a Modifier. Any kind other than 0 and 1 takes the shadow branch, and only that branch returns
 * something other than Unit.
 */
package app.compose.lambdas4

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.icon.Icon
import com.daldazo.ui.content.Text
import com.daldazo.ui.content.TextWithInlineContent
import com.daldazo.ui.s16
import com.daldazo.ui.s40
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.lorvenia.common.resources.composables.StateOfChargeContent
import app.genx.keyexchange.MultiActionCallback
import technology.veltenor.cat.design.system.dropShadow

internal class RangeArcContent : @Composable (Any?) -> Any? {
    private val content: Any?
    // 0: battery state text, 1: secondary button icon, 2: shadow modifier
    private val kind: Int
    /**
     * Packed Compose color value; toULong() reinterprets its bits for Color(), so a negative Long
     * is still a valid color.
     */
    private val tint: Long

    internal constructor(content: Any?, tint: Long, kind: Int) {
        this.kind = kind
        this.tint = tint
        this.content = content
    }

    /**
     * Shadow-only constructor: kind is fixed to 2 and the shape becomes the content, so invoke
     * always takes the shadow branch.
     */
    constructor(tint: Long, shape: Shape) {
        this.kind = 2
        this.tint = tint
        this.content = shape
    }

    @Composable
    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val state = content as StateOfChargeContent
                // Both text variants share this modifier: s40 horizontal padding, then s16 below.
                val modifier = Modifier.padding(horizontal = s40).padding(bottom = s16)
                // Remembered so that the same source survives recomposition; clickable below gets
                // indication = null, so pressing the label shows no ripple.
                val interactionSource = remember<MutableInteractionSource>({ MutableInteractionSource() })
                // Only these two subtypes are matched. The informational variant is clickable and
                // carries inline content, and its callback is rebuilt only when state changes; the
                // plain string variant is not clickable.
                when (state) {
                    is StateOfChargeContent.InformationalStringValue -> TextWithInlineContent(
                        modifier.testTag("rangeArcBatterySoc").clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = remember(state) { MultiActionCallback(state, 14) }
                        ),
                        state.text,
                        Color(tint.toULong()),
                        TextAlign.Center,
                        vwdHeadFamily,
                        16.sp,
                        state.inlineContent,
                        state.inlineContentAlt
                    )
                    is StateOfChargeContent.StringValue -> Text(
                        modifier.testTag("rangeArcBatterySoc"),
                        state.value,
                        Color(tint.toULong()),
                        textAlign = TextAlign.Center,
                        style = VwdTheme.typography.vwdLabel16Regular
                    )
                }
            }
            // requiredSize comes before the caller's modifier, so the icon keeps the small button
            // icon size whatever constraints arrive. A null contentDescription leaves the image
            // out of accessibility, and the color filter recolours the painter with the tint.
            1 -> Image(
                painter = (content as Icon).iconPainter,
                contentDescription = null,
                modifier = Modifier
                    .requiredSize(VwdTheme.dimensions.buttonSmallIconSize)
                    .then(receiver as Modifier)
                    .testTag(content.iconTag),
                colorFilter = ColorFilter.tint(Color(tint.toULong()))
            )
            else -> {
                // Both shadows share this color and the stored shape; the second is drawn fainter
                // (0.08 against 0.16) and with -4.dp where the first has 10.dp.
                val color = Color(tint.toULong())
                return (receiver as Modifier).dropShadow(
                    color,
                    0.16f,
                    16.dp,
                    10.dp,
                    shape = content as Shape
                ).dropShadow(color, 0.08f, 16.dp, (-4).dp, shape = content)
            }
        }
        // Kinds 0 and 1 only emit UI, so they report Unit.
        return Unit
    }
}
