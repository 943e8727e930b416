/*
 * Draws an empty Spacer that is s20 tall; the caller's modifier is chained first and the fixed
 * height is appended after it.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.daldazo.ui.s20

@Composable
fun PageTopSpacerDefault(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.height(s20))
}
