/*
 * Draws a progress indicator with an optional one-line label, as a two-argument function that
 * receives the Composer and the change flags. Every value it draws comes from constructor fields
 * fixed at creation. The Big type stacks the label under the indicator in a centred Column, and
 * every other type puts it to the right in a vertically centred Row. Sizes arrive as raw floats
 * wrapped in Dp, and colours as Long values turned into Color.
 */
package app.progressindicator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.daldazo.lorvenia.resources.composables.progress.ProgressIndicatorType
import com.daldazo.lorvenia.resources.composables.progress.VwdProgressIndicator
import kotlin.jvm.functions.Function2

/**
 * The size, strokeWidth and spacing fields are dp amounts; color and textColor hold Color values
 * packed into a Long; a null text draws neither the label nor its spacer.
 */
internal class ProgressTextLambda(
    private val type: ProgressIndicatorType,
    private val size: Float,
    private val strokeWidth: Float,
    private val color: Long,
    private val text: String?,
    private val spacing: Float,
    private val textColor: Long,
    private val textStyle: TextStyle
) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument must be a Composer and the second an Int, or the casts throw
     * ClassCastException; both are passed straight to runComposable.
     */
    override fun invoke(
        arg1: Any?,
        arg2: Any?
    ): Any {
        (arg1 as Composer).runComposable(arg2 as Int) {
            if (type == ProgressIndicatorType.Big) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // toULong keeps the same 64 bits, so a negative Long, which has its top bit
                    // set, still maps to the same packed Color value.
                    VwdProgressIndicator(size = Dp(size), strokeWidth = Dp(strokeWidth), color = Color(
                        color.toULong()
                    )
                    )
                    if (text != null) {
                        // In the Column layout the gap is vertical, so spacing sets a height here
                        // but a width in the Row branch.
                        Spacer(modifier = Modifier.height(Dp(spacing)))
                        // The label is cut to one line and ends with an ellipsis when it is too
                        // long.
                        Text(
                            text = text,
                            color = Color(textColor.toULong()),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = textStyle
                        )
                    }
                }
            } else {
                Row(horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically) {
                    VwdProgressIndicator(size = Dp(size), strokeWidth = Dp(strokeWidth), color = Color(
                        color.toULong()
                    )
                    )
                    if (text != null) {
                        Spacer(modifier = Modifier.width(Dp(spacing)))
                        Text(
                            text = text,
                            color = Color(textColor.toULong()),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = textStyle
                        )
                    }
                }
            }
        }
        // Unit is returned whichever layout was drawn.
        return Unit
    }
}

// A composable lambda compiles to a function taking the composer and the change flags.
@Suppress("UNCHECKED_CAST")
private fun Composer.runComposable(changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, changed)
}
