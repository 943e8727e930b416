package com.daldazo.service.image

import android.content.Context
import coil.size.Size
import coil.size.SizeResolver

/**
 * Use the screen width in pixels as target width for the image,
 * with the height derived from a 4:3 aspect ratio.
 */
class VehicleImageSizeResolver(private val context: Context) : SizeResolver {

    /**
     * Example: a 1080 px wide screen gives 1080×810. The height is truncated, and the view's size
     * is ignored.
     */
    override suspend fun size(): Size {
        val deviceWidth = context.resources.displayMetrics.widthPixels
        val aspectRatio = 0.75f

        val width = deviceWidth
        val height = (deviceWidth * aspectRatio).toInt()

        return Size(width, height)
    }

    companion object
}
