/*
 * Inflates the custom snackbar content, sets the message text, and shows the given drawable or
 * collapses the icon view when none is passed.
 */
package com.daldazo.lib.ui.snackbar

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import com.daldazo.lib.ui.arch.databinding.LayoutCustomSnackbarBinding

fun getCustomSnackBarLayout(layoutInflater: LayoutInflater, message: String, @DrawableRes icon: Int? = null): View {

        val layout = LayoutCustomSnackbarBinding.inflate(layoutInflater)
        layout.title.text = message

        icon?.let { icon ->
            layout.icon.setImageResource(icon)
        } ?: run {
            // GONE rather than INVISIBLE, so the missing icon takes no layout space.
            layout.icon.visibility = View.GONE
        }

        return layout.root
    }
