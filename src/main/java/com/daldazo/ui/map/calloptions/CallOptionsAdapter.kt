/*
 * Builds the list adapter for the call options sheet, giving both row types the same icon-and-text
 * menu layout. Phone rows hand their own item to the tap callback, and the close row hands over
 * the single CloseItem object.
 */
package com.daldazo.ui.map.calloptions

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuWithIconTextIconBinding

internal fun createAdapter(onItemTapped: (CallOptionItem) -> Unit): ListAdapter<CallOptionItem, out RecyclerView.ViewHolder> =
	createTypedListAdapter<CallOptionItem> {
		viewType<CallOptionItem.PhoneItem, ItemMenuWithIconTextIconBinding>(
			onClick = { item -> onItemTapped(item) },
			onBind = ::onBindRow,
		)
		// The closing row: the abort label only, a tap closes the options.
		viewType<CallOptionItem.CloseItem, ItemMenuWithIconTextIconBinding>(
			onClick = { _ -> onItemTapped(CallOptionItem.CloseItem) },
			onBind = { _, binding ->
				binding.startIcon.visibility = View.GONE
				binding.primaryText.setText(com.daldazo.ui.map.R.string.call_options_abort)
			},
		)
	}

/**
 * Sets the phone icon and the label; the number is not shown and reaches the callback only through
 * the tapped item.
 */
private fun onBindRow(item: CallOptionItem.PhoneItem, binding: ItemMenuWithIconTextIconBinding) {
	binding.startIcon.setImageResource(R.drawable.ic_phone_24)
	binding.primaryText.text = item.text
}
