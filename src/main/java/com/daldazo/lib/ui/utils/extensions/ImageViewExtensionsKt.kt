package com.daldazo.lib.ui.utils.extensions

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible

/**
 * If [drawableRes] is null or 0, the visibility is set to [View.GONE].
 * Else the visibility is set to [View.VISIBLE].
 *
 * @param drawableRes images to be set.
 */
fun ImageView.setImageResourceOrHide(@DrawableRes drawableRes: Int?) {
  // A 0 id still reaches setImageResource below; only null skips that call.
  isVisible = !(drawableRes == null || drawableRes == 0)

  drawableRes?.let(::setImageResource)
}
