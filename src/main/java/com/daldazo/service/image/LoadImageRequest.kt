/*
 * Collects mutable image-load options and converts them into a Coil ImageRequest.Builder, passing
 * placeholder and error straight through and adding a disabled cache policy or circle crop only
 * for flags set true.
 */
package com.daldazo.service.image

import android.content.Context
import android.graphics.drawable.Drawable
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

data class LoadImageRequest(
    var placeholder: Drawable? = null,
    var error: Drawable? = null,
    var memoryCacheDisabled: Boolean = false,
    var diskCacheDisabled: Boolean = false,
    var circleTransformation: Boolean = false
) {

    /**
     * Left unbuilt so callers can still add data and target before building.
     */
    internal fun toLoadRequestBuilder(
        context: Context,
    ) = ImageRequest.Builder(context)
        .placeholder(placeholder)
        .error(error)
        .also {
            if (memoryCacheDisabled) {
                it.memoryCachePolicy(CachePolicy.DISABLED)
            }

            if (diskCacheDisabled) {
                it.diskCachePolicy(CachePolicy.DISABLED)
            }

            if (circleTransformation) {
                it.transformations(CircleCropTransformation())
            }
        }
}
