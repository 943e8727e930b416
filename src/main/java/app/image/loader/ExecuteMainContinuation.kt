/*
 * Runs the image loader's main execution with a null request and flag 0.
 */
package app.image.loader

import coil.RealImageLoader
import coil.request.ImageResult

internal suspend fun executeMainContinuation(
    realImageLoader: RealImageLoader,
): ImageResult = realImageLoader.executeMain(null, 0)
