/*
 * Loads remote images with Coil for the design system, building each request from the current
 * composition's Context with a 250 ms crossfade. VwdAsyncImage draws a caller-given placeholder
 * while loading and, by default, the large placeholder from placeholderPainterL on failure.
 * VwdSubcomposeAsyncImage instead composes Image slots for the loading and error states and always
 * fills the width.
 */
package technology.veltenor.cat.design.system

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.daldazo.ui.VwdTheme

@Composable
fun VwdAsyncImage(
    imageUrl: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    placeholderPainter: Painter =
        ColorPainter(VwdTheme.semColors.backgroundPrimarySubtle),
    onErrorPainter: Painter = placeholderPainterL(),
) {
    // When imageUrl is null, nothing is composed at all, so the modifier's size and the
    // placeholder are not drawn either.
    imageUrl
        ?.let { url ->
            val context = LocalContext.current
            val imageRequest =
                ImageRequest.Builder(context)
                    .data(url)
                    .crossfade(DEFAULT_CROSSFADE_IN_MS)
                    .build()
            // The error callback does nothing and is remembered, so the same lambda instance is
            // passed on every recomposition. Failures show up only through onErrorPainter.
            val onError =
                remember {
                    { _: AsyncImagePainter.State.Error -> }
                }

            AsyncImage(
                modifier = modifier,
                model = imageRequest,
                contentScale = contentScale,
                placeholder = placeholderPainter,
                error = onErrorPainter,
                contentDescription = contentDescription,
                onError = onError,
            )
        }
}

@Composable
fun VwdSubcomposeAsyncImage(
    url: String,
    modifier: Modifier = Modifier,
    loadingPlaceholdersModifier: Modifier = Modifier,
    placeholderPainter: Painter = ColorPainter(VwdTheme.semColors.backgroundPrimarySubtle),
    onErrorPainter: Painter = placeholderPainterL(),
) {
    val context = LocalContext.current
    val imageRequest =
        ImageRequest.Builder(context)
            .data(url)
            .crossfade(DEFAULT_CROSSFADE_IN_MS)
            .build()
    // The loading and error slots both use loadingPlaceholdersModifier rather than modifier, so
    // placeholders can be sized apart from the loaded image. Neither slot nor the image has a
    // content description.
    SubcomposeAsyncImage(
        modifier = modifier,
        model = imageRequest,
        loading = {
            Image(
                painter = placeholderPainter,
                contentDescription = null,
                modifier = loadingPlaceholdersModifier,
            )
        },
        error = {
            Image(
                painter = onErrorPainter,
                contentDescription = null,
                modifier = loadingPlaceholdersModifier,
            )
        },
        contentDescription = null,
        contentScale = ContentScale.FillWidth,
    )
}

/**
 * Shared by both composables: 250 ms of crossfade from the placeholder to the loaded image.
 */
private const val DEFAULT_CROSSFADE_IN_MS = 250
