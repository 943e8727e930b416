/*
 * Keeps at most one snackbar showing per wrapper: both show methods dismiss the held snackbar
 * before storing the new one, and the owner's destroy event dismisses whatever remains. Instances
 * come only from create, which registers the wrapper as an observer on the owner's lifecycle. The
 * custom variant builds a long-duration snackbar and swaps its content for the view from
 * getCustomSnackBarLayout.
 */
package com.daldazo.lib.ui.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.daldazo.lib.ui.utils.extensions.applyD6Font
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.utils.AttributeConverter

class SnackbarWrapper private constructor(
) : DefaultLifecycleObserver {

    companion object {
        fun create(lifecycleOwner: LifecycleOwner) =
            SnackbarWrapper().apply {
                lifecycleOwner.lifecycle.addObserver(this)
            }
    }

    /**
     * The most recently shown snackbar; null before any show and after dismiss.
     */
    private var snackbar: Snackbar? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dismiss()
    }

    fun show(snackbar: Snackbar) {
        dismiss()
        this.snackbar = snackbar
        snackbar.applyD6Font()
        snackbar.show()
    }

    fun showCustomSnackbar(
        view: View,
        message: String,
        @DrawableRes icon: Int? = null,
        config: (Snackbar) -> Unit = { }
    ) {
        dismiss()

        // The text is empty because the visible message comes from the custom view inserted at
        // index 0 below.
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        val layoutInflater = LayoutInflater.from(view.context)
        val customSnackView = getCustomSnackBarLayout(layoutInflater, message, icon)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout

        snackbarLayout.apply {
            // Horizontal padding is zeroed so the custom view spans the full width, while the
            // vertical padding is kept.
            setPadding(0, paddingTop, 0, paddingBottom)
            addView(customSnackView, 0)
            layoutParams = layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        snackbar.apply {
            setBackgroundTint(AttributeConverter.getThemeColor(view.context, R.attr.vwColorBackground))
            this.view.elevation = 1f
            // Runs after the default tint and elevation, so the caller's config can override them,
            // and before show.
            config(this)
            show()
        }

        this.snackbar = snackbar
    }

    fun dismiss() {
        snackbar?.dismiss()
        snackbar = null
    }
}
