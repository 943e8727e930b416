/*
 * Placeholder view for an empty garage. It inflates its own layout, shows a title formatted from
 * HTML, and forwards clicks on the action button to a callback the owner sets.
 */
package com.daldazo.ui.vehicle.utils.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat

import com.daldazo.common.translations.R
import com.daldazo.ui.vehicle.databinding.ViewEmptyGarageBinding

class EmptyGarageView constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Stays null until a callback is set, so clicks before that do nothing.
     */
    internal var actionButtonCallback: (() -> Unit)? = null

    init {
        val binding = ViewEmptyGarageBinding.inflate(LayoutInflater.from(context), this, true)

        // Renders the markup in the translated string as styled text in legacy mode, with no image
        // getter or tag handler.
        binding.title.text = HtmlCompat.fromHtml(
            context.getString(R.string.vehiclescreen_novehicle_title),
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            null,
            null
        )
        binding.action.setOnClickListener {
            actionButtonCallback?.invoke()
        }
    }

    fun setActionButtonCallback(callback: () -> Unit) {
        this.actionButtonCallback = callback
    }
}
