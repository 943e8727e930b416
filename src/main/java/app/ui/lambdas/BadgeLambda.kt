/*
 * Renders a centered badge label in a Row, with text style and padding chosen by selector and the
 * label drawn in the color packed into text. invoke builds the content lambda and runs it with the
 * caller's composer and changed flags, so an instance can be used wherever a (Composer, Int)
 * function is expected.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme

import kotlin.jvm.functions.Function2

/**
 * selector picks the branch and convert is the label. text is not label text but a packed Compose
 * color value, which each branch turns into a Color through toULong.
 */
class BadgeLambda(val selector: Int, val convert: String?, val text: Long): Function2<Composer,Int,Unit>{


    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // A composable lambda compiles to a (Composer, Int) function, so the badge content runs with this composer.
        val content: @Composable () -> Unit = {
            when(selector){
                // Selector 0 needs a non-null convert, because the !! throws on null. This branch
                // sets no padding and no text alignment.
                0 -> Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = convert!!,
                        color = Color(text.toULong()),
                        style = VwdTheme.typography.vwdLabel12Bold,
                    )
                }

                // Selector 1 draws nothing at all when convert is null, since the whole Row sits
                // inside let.
                1 -> {
                    convert?.let {
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A one-character label gets 1.dp on each side and anything longer
                            // gets 8.dp. So "5" stays narrow, while "12" gains 16.dp of width in
                            // total.
                            Text(
                                text = convert,
                                modifier = Modifier.padding(horizontal = if (convert.length < 2) 1.dp else 8.dp),
                                color = Color(text.toULong()),
                                textAlign = TextAlign.Center,
                                style = VwdTheme.typography.vwdLabel12Bold,
                            )
                        }
                    }
                }

                else -> {
                    // Any selector other than 0 or 1 lands here. It matches selector 1 except for
                    // the head style, which comes from the other VwdTheme.
                    convert?.let {
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = convert,
                                modifier = Modifier.padding(horizontal = if (convert.length < 2) 1.dp else 8.dp),
                                color = Color(text.toULong()),
                                textAlign = TextAlign.Center,
                                style = com.daldazo.lorvenia.resources.theme.VwdTheme.typography.vwdHead12Bold,
                            )
                        }
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

}
