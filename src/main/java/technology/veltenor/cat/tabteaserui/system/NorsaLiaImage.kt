/*
 * Draws a teaser image with a close button over it. A Logo shows a local placeholder and a Remote
 * loads its URL, both sized the same, so the box height does not depend on the image kind.
 */
package technology.veltenor.cat.tabteaserui.system

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.VwdTheme
import technology.veltenor.cat.design.system.TeaserPromoCloseIcon
import technology.veltenor.cat.design.system.VwdAsyncImage
import technology.veltenor.cat.design.system.placeholderPainter
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaState

@Composable
fun PlaceholderImage(modifier: Modifier = Modifier) {
    // A 7:3 ratio, e.g. 350 dp wide gives 150 dp tall, the same as TeaserAsyncImage.
    Image(
        painter = placeholderPainter(),
        contentDescription = null,
        modifier =
            modifier
                .fillMaxWidth()
                .aspectRatio(7f / 3f),
    )
}

/**
 * Takes no modifier, so callers cannot change its size.
 */
@Composable
fun TeaserAsyncImage(url: String) {
    VwdAsyncImage(
        imageUrl = url,
        contentDescription = null,
        modifier =
            Modifier
                .fillMaxWidth()
                .aspectRatio(7f / 3f),
    )
}

@Composable
fun NorsaLiaImage(
    image: NorsaLiaState.Image,
    modifier: Modifier = Modifier,
    onClose: () -> Unit = {},
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        when (image) {
            is NorsaLiaState.Image.Logo -> PlaceholderImage()
            is NorsaLiaState.Image.Remote -> TeaserAsyncImage(url = image.url)
        }

        // Declared after the image, so it draws on top of it in the top-end corner.
        TeaserPromoCloseIcon(
            onClose = onClose,
            modifier = Modifier.align(Alignment.TopEnd),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun NorsaLiaImagePreview() {
    VwdTheme {
        // The default no-op onClose leaves the icon inert here.
        NorsaLiaImage(
            image =
                NorsaLiaState.Image.Remote(
                    url = "https://images.example/promo/spring",
                ),
        )
    }
}
