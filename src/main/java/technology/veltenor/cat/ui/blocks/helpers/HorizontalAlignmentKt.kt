/*
 * Maps each HorizontalAlignment case to a Compose row arrangement or a text alignment. Start and
 * End follow layout direction, so they swap sides in right-to-left layouts.
 */
@file:JvmName("HorizontalAlignmentKt")

package technology.veltenor.cat.ui.blocks.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

fun HorizontalAlignment.contentAlignment(): Arrangement.Horizontal = when (this) {
    HorizontalAlignment.Leading -> Arrangement.Start
    HorizontalAlignment.Center -> Arrangement.Center
    HorizontalAlignment.Trailing -> Arrangement.End
}

@Composable
fun HorizontalAlignment.toTextAlign(): TextAlign = when (this) {
    HorizontalAlignment.Leading -> TextAlign.Start
    HorizontalAlignment.Center -> TextAlign.Center
    HorizontalAlignment.Trailing -> TextAlign.End
}
