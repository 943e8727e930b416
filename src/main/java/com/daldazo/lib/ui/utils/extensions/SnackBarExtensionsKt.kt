package com.daldazo.lib.ui.utils.extensions

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.daldazo.lorvenia.resources.R

/**
 * Applies the D6 Font to [Snackbar].
 *
 * @receiver [Snackbar] applies the font.
 */
fun Snackbar.applyD6Font() {
  val fontFamily = ResourcesCompat.getFont(context, R.font.vw_head_regular)
  (view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action) as TextView).apply {
    // The float setter is in sp.
    textSize = 16f
    typeface = fontFamily
    // The action text is always white, whatever the theme sets.
    setTextColor(ContextCompat.getColor(this@applyD6Font.context, R.color.White))
  }

  (view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) as TextView).apply {
    textSize = 16f
    typeface = fontFamily
  }
}

/**
 * Ignores the bottom insets for snackbar due to problems with bottom navigation in D6.
 */
fun Snackbar.ignoreBottomInsets() {
  // This replaces the default inset handling for the snackbar view.
  view.setOnApplyWindowInsetsListener { _, insets ->
    // keeps the snackbar content free of any bottom padding from the window insets
    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, 0)
    // Insets pass on unchanged; only this view's bottom padding is dropped.
    insets
  }
}
