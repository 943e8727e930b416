package technology.veltenor.cat.design.system

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.gradient.backgroundGradientFadeImagePrimaryBottomUp
import com.daldazo.ui.image.IconButtonOnImage
import com.daldazo.ui.image.Variant

import technology.veltenor.cat.design.R

/**
 * A stage can be used to place content over an image.
 *
 * @param imageUrl Url to be displayed as the image.
 * @param onClose Callback will be invoked when the close button is clicked, if no callback is provided the button will not be displayed.
 * @param content Encapsulates any content which should be drawn over the image.
 */
@Composable
fun StageM(imageUrl: String, onClose: (() -> Unit)?, content: @Composable BoxScope.() -> Unit = {}) {
    // Children draw in declaration order, so the close button and the content box are drawn over
    // the image.
    Box {
        // The 1:1 aspect ratio makes the image as tall as it is wide; a null contentDescription
        // marks it as decorative for accessibility.
        VwdAsyncImage(
            imageUrl = imageUrl,
            contentDescription = null,
            modifier = Modifier.aspectRatio(1f),
        )
        // A null onClose leaves out the close button entirely instead of showing a button that
        // does nothing.
        if (onClose != null) {
            // systemBarsPadding keeps the button below the status bar when the stage is drawn edge
            // to edge, and the 12dp is added on top of those insets.
            IconButtonOnImage(
                iconPainter = painterResource( R.drawable.ic_gc_close_app_24),
                variant = Variant.S,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .systemBarsPadding()
                    .padding(start = 12.dp, top = 12.dp),
                onClick = onClose
            )
        }

        // Aligned to the bottom and as wide as the stage, with the gradient drawn behind the
        // content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.BottomCenter)
                .backgroundGradientFadeImagePrimaryBottomUp()
        ) {
            content()
        }
    }
}

@Preview
@Composable
internal fun StageMPreview() {
    VwdTheme {
        // A non-null onClose makes the close button appear in the preview.
        StageM(
            imageUrl = "" ,
            onClose = {},
            content = {}
        )
    }
}
