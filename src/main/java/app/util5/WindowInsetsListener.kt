/*
 * Applies window insets to a target whose kind is chosen by an integer. Type 0 casts the target to
 * a Snackbar and sets its view's bottom margin to zero. Any other type casts the target to a
 * LinearLayout and pads its bottom by the keyboard inset, or by the navigation-bar inset when no
 * keyboard is shown. Both branches return the insets unchanged.
 */
package app.util5

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.LinearLayout

import androidx.core.view.WindowInsetsCompat

import com.google.android.material.snackbar.Snackbar

class WindowInsetsListener(val target: Any, val type: Int) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        when(type) {
            0 -> {
                (target as Snackbar).view.layoutParams = (target.view.layoutParams as ViewGroup.MarginLayoutParams).also { it.bottomMargin = 0 }
                return insets
            }
            else -> {
                val root = target as LinearLayout
                // The compat wrapper lets the ime and navigationBars type masks be queried.
                val compatInsets = WindowInsetsCompat.toWindowInsetsCompat(insets)
                val imeInsets = compatInsets.getInsets(WindowInsetsCompat.Type.ime())
                val navigationBarsInsets = compatInsets.getInsets(WindowInsetsCompat.Type.navigationBars())

                // Keep the content above the keyboard when it is shown, otherwise above the navigation bar
                if (imeInsets.bottom > 0) {
                    // Left, top and right padding are reset to 0 every time. For example, a 300px
                    // keyboard gives a bottom padding of 300.
                    root.setPadding(0, 0, 0, imeInsets.bottom)
                }
                else root.setPadding(0, 0, 0, navigationBarsInsets.bottom)

                return insets
            }
        }
    }
}
