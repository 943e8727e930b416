/*
 * Loads vehicle images through an injected Coil ImageLoader in two ways: straight into an
 * ImageView, or by drawing several images centered over one another onto one bitmap. Both paths
 * build their requests in buildRequest. That method adds a one-year max-stale Cache-Control
 * header, an optional error drawable and a listener that runs a completion callback on cancel,
 * error or success. The vehicle-tab variant uses the screen-width 4:3 size resolver with FIT
 * scaling. cleanUnCache empties the loader's memory and disk caches.
 */
package com.daldazo.service.image

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Dimension
import coil.size.Scale
import coil.size.SizeResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class VehicleImageLoader(
    private val context: Context,
    private val imageLoader: ImageLoader
) {

    /**
     * Pairs an image URL with the drawable to show if that URL fails. A value of Resources.ID_NULL
     * means no fallback.
     */
    data class ImageBlendParams(
        val url: String,
        @param:DrawableRes val fallbackDrawableRes: Int
    )

    suspend fun loadAndBlendImageForVehicleTab(
        imageUrlsAndFallbacks: List<ImageBlendParams>,
        imageView: ImageView
    ): Drawable? {
        val sizeResolver = VehicleImageSizeResolver(imageView.context)
        return loadAndBlendImages(
            imageUrlsAndFallbacks = imageUrlsAndFallbacks,
            imageView = imageView,
            sizeResolver = sizeResolver,
            scale = Scale.FIT
        )
    }

    /**
     * Blend images from multiple URLs on a canvas and return as a Drawable.
     * If a bitmap fails to load, a fallback drawable will be used instead.
     *
     * @param imageUrlsAndFallbacks A list of image URLs along with their fallback drawable resources.
     * @param imageView The target image view used to determine canvas dimensions.
     * @param sizeResolver The size resolver for determining the target size of the image.
     * @param scale The scaling strategy to use when loading the image.
     * @return A Drawable representing the blended image.
     */
    suspend fun loadAndBlendImages(
        imageUrlsAndFallbacks: List<ImageBlendParams>,
        imageView: ImageView,
        sizeResolver: SizeResolver,
        scale: Scale? = null
    ): Drawable? = withContext(Dispatchers.IO) {
        // An empty list returns null instead of a blank bitmap.
        if (imageUrlsAndFallbacks.isEmpty()) {
            return@withContext null
        }
        val size = sizeResolver.size()
        val width = size.width
        val height = size.height

        // A Pixels dimension gives a fixed canvas size. Otherwise the view's current width is
        // used, and likewise its height below.
        val canvasWidth = if (width is Dimension.Pixels) {
            width.px
        } else {
            imageView.width
        }
        val canvasHeight = if (height is Dimension.Pixels) {
            height.px
        } else {
            imageView.height
        }

        val resultBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)

        // For example, a 1080x810 canvas has its center at (540, 405).
        val centerX = canvasWidth / 2
        val centerY = canvasHeight / 2

        // Images are drawn in list order, so later entries paint over earlier ones.
        for ((url, fallbackDrawableRes) in imageUrlsAndFallbacks) {
            // Hardware bitmaps are turned off because the result is drawn onto a software Canvas.
            val request = buildRequest(
                scale = scale,
                url = url,
                sizeResolver = sizeResolver,
                fallbackDrawableRes = fallbackDrawableRes,
                allowHardware = false,
                onFinished = {}
            )

            // On failure the result carries the fallback drawable if one was set. When there is no
            // drawable at all, this layer is skipped.
            val drawable: Drawable? = imageLoader.execute(request).drawable
            drawable?.let { drawable ->
                // Center the drawable on the canvas
                val left = centerX - drawable.intrinsicWidth / 2
                // For example, a 900x675 drawable on a 1080x810 canvas gets bounds 90, 68, 990,
                // 742. Integer halving makes odd sizes one pixel short.
                val top = centerY - drawable.intrinsicHeight / 2
                val right = centerX + drawable.intrinsicWidth / 2
                val bottom = centerY + drawable.intrinsicHeight / 2

                drawable.setBounds(left, top, right, bottom)
                drawable.draw(canvas)
            }
        }
        // The composite is wrapped using the context's resources, which supply the display
        // density.
        BitmapDrawable(
            context.resources,
            resultBitmap
        )
    }

    suspend fun loadImageInto(
        url: String,
        @DrawableRes fallbackDrawableRes: Int,
        view: ImageView,
        onLoadingFinished: () -> Unit = {}
    ) {
        // No size resolver is passed, so Coil sizes the request from the target view.
        // onLoadingFinished runs once, whatever state the request ends in.
        val request = buildRequest(
            url = url,
            fallbackDrawableRes = fallbackDrawableRes,
            target = view,
            onFinished = onLoadingFinished
        )
        imageLoader.execute(request)
    }

    /**
     * Clears both caches of the injected loader, which affects every request that uses that
     * loader.
     */
    fun cleanUnCache() {
        imageLoader.memoryCache?.clear()
        imageLoader.diskCache?.clear()
    }

    private fun buildRequest(
        url: String,
        @DrawableRes fallbackDrawableRes: Int,
        target: ImageView? = null,
        sizeResolver: SizeResolver? = null,
        allowHardware: Boolean? = null,
        scale: Scale? = null,
        onFinished: () -> Unit
    ): ImageRequest {
        val builder = ImageRequest.Builder(context)
            .data(url)
            .setHeader("Cache-Control", "max-stale=$VEHICLE_IMAGE_REQUEST_MAX_STALE")
            .listener(object : ImageRequest.Listener {

                // onStart does nothing, so onFinished fires only when the request ends.
                override fun onStart(request: ImageRequest) = Unit

                override fun onCancel(request: ImageRequest) = onFinished()

                override fun onError(request: ImageRequest, result: ErrorResult) = onFinished()

                override fun onSuccess(request: ImageRequest, result: SuccessResult) = onFinished()
            })

        // Each optional setting is applied only when given; otherwise Coil's defaults stay in
        // place.
        sizeResolver?.let(builder::size)
        target?.let(builder::target)
        scale?.let(builder::scale)
        allowHardware?.let(builder::allowHardware)
        // A fallback of Resources.ID_NULL adds no error drawable, so a failed request then yields
        // no drawable.
        if (fallbackDrawableRes != Resources.ID_NULL) {
            builder.error(fallbackDrawableRes)
        }

        return builder.build()
    }
}

/**
 * Max stale period in seconds (one year) used for vehicle image requests.
 */
val VEHICLE_IMAGE_REQUEST_MAX_STALE = TimeUnit.DAYS.toSeconds(365)
