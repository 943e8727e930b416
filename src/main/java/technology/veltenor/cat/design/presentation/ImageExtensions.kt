/*
 * Queues a load of url on Coil's app-wide image loader and returns without waiting for it.
 */
package technology.veltenor.cat.design.presentation

import android.content.Context
import coil3.SingletonImageLoader
import coil3.request.ImageRequest

fun Context.preloadImage(url: String) {
    val imageLoader = SingletonImageLoader.get(this)
    val imageRequest = ImageRequest.Builder(this).data(url).build()
    imageLoader.enqueue(imageRequest)
}
