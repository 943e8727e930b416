/*
 * Draws a BlockDrawable across the full available width inside a column with s20 horizontal
 * padding. ContentScale.FillWidth scales the image to that width, so its height follows the
 * image's own aspect ratio. An optional 24 dp spacer adds a gap below it.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.daldazo.ui.s20
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.core.helpers.contentDescription
import technology.veltenor.cat.core.helpers.painter

@Composable
internal fun SingleImage(
    modifier: Modifier = Modifier,
    image: BlockDrawable,
    showSpacer: Boolean = true,
) {
    // The horizontal padding is chained after the caller's modifier, so it adds to any padding the
    // caller already set.
    Column(
        modifier = modifier.padding(horizontal = s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = image.painter(),
            contentScale = ContentScale.FillWidth,
            contentDescription = image.contentDescription(),
        )

        // Passing false lets callers stack blocks directly without the trailing 24 dp gap.
        if (showSpacer) {
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
