/*
 * Runs an image request through executeMain, passing flag 0 for kind 0 and flag 1 for any other
 * kind.
 */
package app.image.loader

import coil.RealImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.util.log

internal suspend fun executeRequest(
    realImageLoader: RealImageLoader,
    request: ImageRequest,
    kind: Int,
): ImageResult = when (kind) {
    0 -> {
        realImageLoader.executeMain(request, 0)
            .also { result ->
                if (result is ErrorResult) {
                    // Only kind 0 logs an ErrorResult's throwable, and only when a logger is set.
                    realImageLoader.logger?.log( "RealImageLoader", result.throwable, )
                }
            }
    }
    else -> realImageLoader.executeMain(request, 1)
}
