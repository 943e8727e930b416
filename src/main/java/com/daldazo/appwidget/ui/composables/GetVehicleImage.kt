package com.daldazo.appwidget.ui.composables

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import androidx.glance.ImageProvider

fun getVehicleImage(image: String?, @DrawableRes fallbackImage: Int): ImageProvider {

    // only the bounds are decoded first to check whether the file holds a readable image
    return BitmapFactory.Options().apply { inJustDecodeBounds = true }.apply {
        // This pass loads no pixels. For a missing or non-image file outWidth stays not positive,
        // so the drawable fallback is used.
        BitmapFactory.decodeFile(image, this)
    }.run {

        if (this.outWidth > 0) {
            val options = BitmapFactory.Options().apply {
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }

            // The full decode uses ARGB_8888; the !! throws if this second read fails.
            ImageProvider(bitmap = BitmapFactory.decodeFile(image, options)!!)
        }
        else
            ImageProvider(fallbackImage)
    }


}
