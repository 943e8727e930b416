/*
 * Draws an empty Spacer that is s24 tall; any modifier passed in is chained first and the fixed
 * height comes last.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.daldazo.ui.s24

@Composable
fun SectionSpacerDefault(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.height(s24))
}
