package veltenor.charging.evrovex.common.presentation.image

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * An image that crossfades between two network image requests.
 *
 * \[internal use only]
 *
 * @param [imageRequests] the network image requests that we cross fade between.
 * @param [testTag] tag for use with unit tests.
 * @param [contentDescription] description for accessibility.
 * @param [modifier] optional modifier.
 * @param [scale] scale of the image.
 * @param [withShadows] whether the images are drawn with shadows.
 */

@EvroVexSdkInternalApi
@Composable
fun CrossFadeNetworkImage(
    imageRequests: Pair<NetworkImageRequest, NetworkImageRequest?>,
    testTag: String,
    contentDescription: String,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
    withShadows: Boolean = true
) {
    // The box is used to overlay the two image requests. We aren't bound
    // to a particular size or an aspect ratio here.

    Box(
        modifier = modifier.testTag(tag = testTag),
        contentAlignment = Alignment.Center
    ) {
        // Draw the first image...

        NetworkImage(
            contentDescription = contentDescription,
            request = imageRequests.first,
            modifier = Modifier.fillMaxSize(),
            contentScale = scale,
            shadow = if (withShadows) {
                // The visible shadow goes only on the first image, which is always drawn at full
                // opacity.
                Shadow.Visible(radius = 2f)
            } else {
                Shadow.None
            }
        )

        // Apply the crossfade to the second image, but only if it is actually
        // provided...

        imageRequests.second?.let { secondImageRequest ->
            val animationTransition = rememberInfiniteTransition(
                label = "CrossFadeNetworkImage-transition"
            )

            // With a null second request, only the first image is drawn and no animation runs.
            // Alpha goes from 0 to 1 over 1200 ms, then back to 0 over another 1200 ms, repeating
            // forever. One full cycle takes 2400 ms.
            val alpha by animationTransition
                .animateFloat(
                    label = "CrossFadeNetworkImage",

                    initialValue = 0f,
                    targetValue = 1f,

                    animationSpec = infiniteRepeatable(
                        animation = tween(1200),
                        repeatMode = RepeatMode.Reverse
                    )
                )

            // Drawn after the first image, so the Box stacks it on top. At alpha 0 only the first
            // image shows, and at 1 the second is fully opaque over it.
            NetworkImage(
                contentDescription = contentDescription,
                request = secondImageRequest,
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(alpha = alpha),

                contentScale = scale,

                shadow = if (withShadows) {
                    Shadow.Invisible()
                } else {
                    Shadow.None
                }
            )
        }
    }
}
