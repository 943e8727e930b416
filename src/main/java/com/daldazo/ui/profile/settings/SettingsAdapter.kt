package com.daldazo.ui.profile.settings

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter
import com.daldazo.ui.profile.databinding.ItemSettingsItemTitleBinding
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuWithIconTextIconBinding

private fun onBindHeader(header: SettingItem.Header, binding: ItemSettingsItemTitleBinding) {
    binding.primaryText.setText(header.text)
}

/**
 * Rows always hide the start icon and show a chevron and secondary text; only the bubble varies
 * per row.
 */
private fun onBindRow(row: SettingItem.Row, binding: ItemMenuWithIconTextIconBinding) {
    binding.startIcon.isVisible = false
    binding.endIcon.setImageResource(R.drawable.ic_chevron_right_aligned_24)
    binding.primaryText.setText(row.primaryText)
    binding.secondaryText.isVisible = true
    binding.secondaryText.setText(row.secondaryText)
    binding.bubble.isVisible = row.showBubble
}

/**
 * Items are compared with SettingItemDiffCallback, so a new list is applied as item changes, not a
 * full reload.
 */
fun createAdapter(onItemTapped: (SettingItem) -> Unit): ListAdapter<SettingItem, out RecyclerView.ViewHolder> =
    createTypedListAdapter(SettingItemDiffCallback) {
        // Header and row view types; taps on rows are forwarded to onItemTapped
        viewType<SettingItem.Header, ItemSettingsItemTitleBinding>(ItemSettingsItemTitleBinding::inflate) { header, binding ->
            onBindHeader(header, binding)
        }
        viewType<SettingItem.Row, ItemMenuWithIconTextIconBinding>(
            ItemMenuWithIconTextIconBinding::inflate,
            onClick = onItemTapped,
        ) { row, binding ->
            onBindRow(row, binding)
        }
    }
