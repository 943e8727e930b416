/*
 * Stacks two ImageViews in a FrameLayout, with the overlay above the body parts because it is
 * added second. update replaces both drawables, and null clears an image.
 */
package com.daldazo.ui.vehicle.utils.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

class VehicleImageView constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    internal val bodyPartImageView = ImageView(context)
    internal val overlayImageView = ImageView(context)

    init {
        addView(bodyPartImageView)
        addView(overlayImageView)
    }

    fun update(
        bodyParts: Drawable?,
        overlays: Drawable?,
    ) {
        bodyPartImageView.setImageDrawable(bodyParts)
        overlayImageView.setImageDrawable(overlays)
    }

    /**
     * Takes 0 to 255 and changes only the body parts, not the overlay.
     */
    fun updateImageAlpha(imageAlpha: Int) {
        bodyPartImageView.imageAlpha = imageAlpha
    }
}
