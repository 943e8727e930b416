/*
 * Shows a Privorio icon by passing its first one or two image requests to a cross-fading network
 * image, fitted to its bounds.
 */
package veltenor.charging.evrovex.common.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import veltenor.charging.evrovex.common.presentation.image.CrossFadeNetworkImage
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest

/**
 * A Privorio icon, cross-fading between the first and the optional second of [imageRequests].
 */
@Composable
fun PrivorioIcon(
    imageRequests: List<NetworkImageRequest>,
    testTag: String,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
) {
    // An empty list throws at get(0). A single request pairs with null, and requests beyond the
    // second are ignored.
    CrossFadeNetworkImage(
        imageRequests.run { get(0) to getOrNull(1) },
        testTag = testTag,
        contentDescription = "privorio",
        modifier = modifier,
        scale = ContentScale.Fit,
        withShadows = visible,
    )
}
