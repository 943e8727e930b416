package technology.veltenor.cat.navigation.ui.vw.poidetails

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Each carousel image fills the row height and is at most 311 dp wide.
internal fun LazyListScope.imageCarouselItems(
    imageUrls: List<String>,
    image: @Composable (String, Modifier) -> Unit,
) {
    // One item per URL in list order, keyed by position, so duplicate URLs are allowed and an
    // empty list adds nothing.
    items(imageUrls) { imageUrl ->
        image(imageUrl, Modifier.fillMaxHeight().widthIn(max = 311.dp))
    }
}
