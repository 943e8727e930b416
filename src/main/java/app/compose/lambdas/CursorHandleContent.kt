/*
 * Draws the default text cursor handle, either directly or enlarged so that a given size becomes
 * the smallest area it can occupy.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.text.DefaultCursorHandle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize

@Composable
fun CursorHandleContent(
    modifier: Modifier,
    size: DpSize,
) {
    val minSize = DpSize.Unspecified
    // A specified size adds a Box at least that wide and tall, with the handle top-centred in it;
    // an unspecified size gives the modifier straight to the handle.
    if (size != minSize) {
        Box(
            modifier = modifier.requiredSizeIn(
                minWidth = size.width,
                minHeight = size.height,
            ),
            contentAlignment = Alignment.TopCenter,
        ) {
            DefaultCursorHandle()
        }
    } else {
        DefaultCursorHandle(modifier)
    }
}
