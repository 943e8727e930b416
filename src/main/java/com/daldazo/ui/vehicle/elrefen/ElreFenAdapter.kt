/*
 * Builds the adapter for the charge-mode list by mapping each ChargeModeItem subtype to its own
 * view binding and bind function. Only Cta rows get the click callback; Title and Subtitle rows
 * are bound without one.
 */
package com.daldazo.ui.vehicle.elrefen

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter
import com.daldazo.ui.vehicle.databinding.ItemChargeModeBinding
import com.daldazo.ui.vehicle.databinding.ItemChargeModeSubtitleBinding
import com.daldazo.ui.vehicle.databinding.ItemChargeModeTitleBinding

fun createAdapter(onItemPressed: (ChargeModeItem.Cta) -> Unit): ListAdapter<ChargeModeItem, out RecyclerView.ViewHolder> {
    return createTypedListAdapter {
        // onItemPressed is attached only to this view type, so header rows cannot be pressed.
        viewType<ChargeModeItem.Cta, ItemChargeModeBinding>(ItemChargeModeBinding::inflate, onItemPressed, ::onBindChargeMode)
        viewType<ChargeModeItem.Title, ItemChargeModeTitleBinding>(ItemChargeModeTitleBinding::inflate, onBind = ::onBindTitle)
        viewType<ChargeModeItem.Subtitle, ItemChargeModeSubtitleBinding>(ItemChargeModeSubtitleBinding::inflate, onBind = ::onBindSubtitle)
    }
}

fun onBindChargeMode(chargeMode: ChargeModeItem.Cta, binding: ItemChargeModeBinding) {
    binding.icon.setImageResource(chargeMode.iconRes)
    binding.title.text = chargeMode.title
    binding.description.text = chargeMode.description
    // The selected mode is shown through the root view's selected state, not through a separate
    // view.
    binding.root.isSelected = chargeMode.isSelected
}

fun onBindTitle(chargeMode: ChargeModeItem.Title, binding: ItemChargeModeTitleBinding) {
    // The text is parsed as HTML in legacy mode, so markup renders as formatting, and the null
    // image getter and tag handler leave images and custom tags unresolved.
    binding.title.text = HtmlCompat.fromHtml(chargeMode.text, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
}

fun onBindSubtitle(chargeMode: ChargeModeItem.Subtitle, binding: ItemChargeModeSubtitleBinding) {
    // Subtitles are set as plain text, with no HTML parsing unlike the title.
    binding.subtitle.text = chargeMode.text
}
