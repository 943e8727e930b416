@file:JvmName("FragmentExtensionsKt")

package com.daldazo.lib.ui.utils.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Hides the keyboard that otherwise may be still opened.
 * If no focus is available on any fragment view the function early returns.
 */
fun Fragment.hideKeyboard() {
  // A null context makes this cast fail rather than skip.
  val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  // Without a focused view there is no window token, so nothing is hidden or cleared.
  activity?.currentFocus?.let { view ->
    imm.hideSoftInputFromWindow(view.windowToken, 0)
    // Focus is cleared after hiding, so the field does not stay focused.
    view.clearFocus()
  }
}

/**
 * Hides the keyboard for the [view] that otherwise may be still opened.
 */
fun Fragment.hideKeyboardForView(view: View) {
  val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  imm.hideSoftInputFromWindow(view.windowToken, 0)
  view.clearFocus()
}

/**
 * Displays the keyboard.
 */
fun Fragment.showKeyboard() {
  val service = Context.INPUT_METHOD_SERVICE
  // The safe cast makes a null context a no-op.
  val inputManager: InputMethodManager? = context?.getSystemService(service) as? InputMethodManager

  // toggleSoftInput flips the current state, so calling this while the keyboard is open hides it.
  @Suppress("DEPRECATION")
  inputManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
}
