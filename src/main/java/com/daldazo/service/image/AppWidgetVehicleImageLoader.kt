/*
 * Downloads one vehicle image through the supplied Coil ImageLoader at a fixed 900x675 ARGB_8888
 * size and passes the resulting bitmap, with the destination file, to the caller's saveImage
 * callback. The request's Target does the saving from inside its callbacks. Nothing is returned to
 * the caller.
 */
package com.daldazo.service.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target
import java.io.File

class AppWidgetVehicleImageLoader(
    private val context: Context,
    private val imageLoader: ImageLoader
) {

    /**
     * One config is shared by the request and both toBitmap conversions, so every bitmap given to
     * saveImage is ARGB_8888.
     */
    private val bitmapConfig = Bitmap.Config.ARGB_8888

    suspend fun loadImage(file: File, url: String, saveImage: (File, Bitmap) -> Unit) {
        val imageRequest = ImageRequest.Builder(context)
            .data(url)
            .setHeader("Cache-Control", "max-stale=$VEHICLE_IMAGE_REQUEST_MAX_STALE")
            .size(
                width = IMAGE_WIDTH,
                height = IMAGE_HEIGHT
            )
            .bitmapConfig(bitmapConfig)
            .target(object : Target {

                override fun onStart(placeholder: Drawable?) {
                    //not interested
                }

                override fun onSuccess(result: Drawable) {
                    val bitmap = result.toBitmap(config = bitmapConfig)
                    saveImage(file, bitmap)
                }

                override fun onError(error: Drawable?) {
                    // When Coil supplies no error drawable, saveImage is not called and the file
                    // is left unchanged.
                    error?.let {
                        val bitmap = error.toBitmap(config = bitmapConfig)
                        saveImage(file, bitmap)
                    }
                }
            })
            .build()
        // execute suspends until the request finishes, so the target callbacks have run by the
        // time loadImage returns.
        imageLoader.execute(imageRequest)
    }

    companion object {
        const val IMAGE_WIDTH = 900
        const val IMAGE_HEIGHT = 675
    }
}
