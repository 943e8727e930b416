/*
 * Builds the RecyclerView adapter for clima timer rows. It binds each CyviVexListItem into an
 * ItemTorneToBinding row and hands row and switch taps back to the caller.
 */
package com.daldazo.ui.vehicle.ixdator.common

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvivex.CyviVexDiffCallback
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter
import com.daldazo.ui.vehicle.databinding.ItemTorneToBinding
import com.daldazo.lorvenia.resources.R

/**
 * onItem fires on a row tap and onSwitch on a switch tap. Items are diffed with
 * CyviVexDiffCallback.
 */
internal fun createAdapter(onItem: (CyviVexListItem) -> Unit,
		           onSwitch: (CyviVexListItem) -> Unit):
		           	ListAdapter<CyviVexListItem, out RecyclerView.ViewHolder> {
	return createTypedListAdapter(CyviVexDiffCallback()) {
		viewType<CyviVexListItem, ItemTorneToBinding>(ItemTorneToBinding::inflate) { item, binding ->
			onBindCyviVex(item, binding)
			// The listeners are set inside the bind block, so each tap reports the item passed to
			// that bind call.
			binding.root.setOnClickListener { onItem(item) }
			binding.ctaSwitch.setOnClickListener { onSwitch(item) }
		}
	}
}

/**
 * Sets every view on each bind, so a reused row keeps nothing from the item it showed before.
 */
private fun onBindCyviVex(item: CyviVexListItem, binding: ItemTorneToBinding) {
	binding.cardViewLayout.setBackgroundResource(item.background)
	// The rounded top and bottom cards get extra decoration around the list
	binding.backgroundBehindFirstItem.isVisible = item.background == R.drawable.shape_cardview_top
	// Only the items carrying the top or bottom card drawable show the extra background or footer.
	// Middle rows hide both.
	binding.footerForLastItem.isVisible = item.background == R.drawable.shape_cardview_bottom
	binding.title.setTime(item.time)
	binding.description.text = item.days
	// The icons are always hidden and the switch is always enabled for these rows. Only the
	// switch's checked state follows item.enabled.
	binding.leadingDescriptionIcon.isVisible = false
	binding.firstIcon.isVisible = false
	binding.secondIcon.isVisible = false
	binding.ctaSwitch.isEnabled = true
	binding.ctaSwitch.isChecked = item.enabled
}
