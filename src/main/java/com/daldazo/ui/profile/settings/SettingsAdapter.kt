/*
 * Builds the settings list adapter from four item kinds: headers, rows, toggles and separators.
 * Headers and rows get their texts bound, toggles get their text and checked state, and separators
 * are only inflated. Row taps reach onItemTapped through the adapter's click handling, while
 * toggle taps reach it through a listener set in onBindToggle. SettingItemDiffCallback decides
 * which items are rebound.
 */
package com.daldazo.ui.profile.settings

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.compose.screens2.ClickActionListener
import com.daldazo.lib.ui.utils.extensions.setTextOrHide
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter
import com.daldazo.ui.profile.databinding.ItemSettingsItemTitleBinding
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuMultilinesToggleWithWarningBinding
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuWithIconTextIconBinding
import com.daldazo.lorvenia.common.resources.databinding.ItemSeparatorBinding

private fun onBindHeader(header: SettingItem.Header, binding: ItemSettingsItemTitleBinding) {
    binding.primaryText.setText(header.text)
}

/**
 * Rows always hide the start icon, show a right chevron and show the secondary text. Only the
 * bubble depends on the item, through showBubble.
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
 * A toggle reports a copy of its item with the switch's state at click time
 * (app/compose/screens2/ClickActionListener 0).
 */
private fun onBindToggle(item: SettingItem.ToggleItem, binding: ItemMenuMultilinesToggleWithWarningBinding, onItemTapped: (SettingItem) -> Unit) {
    binding.secondaryText.setTextOrHide(item.info)
    binding.toggle.text = item.title
    // Set on every bind because a recycled view keeps the checked state of the item it showed
    // before.
    binding.toggle.isChecked = item.isChecked
    // Replaced on each bind so the listener carries the item now bound to this view.
    binding.toggle.setOnClickListener(ClickActionListener(onItemTapped, item, 0, binding.toggle))
}

fun createAdapter(onItemTapped: (SettingItem) -> Unit): ListAdapter<SettingItem, out RecyclerView.ViewHolder> =
    createTypedListAdapter(SettingItemDiffCallback) {
        // Header, row, toggle and separator view types; taps on rows and toggles are forwarded to
        // onItemTapped
        viewType<SettingItem.Header, ItemSettingsItemTitleBinding>(ItemSettingsItemTitleBinding::inflate) { header, binding ->
            onBindHeader(header, binding)
        }
        viewType<SettingItem.Row, ItemMenuWithIconTextIconBinding>(
            ItemMenuWithIconTextIconBinding::inflate,
            onClick = onItemTapped,
        ) { row, binding ->
            onBindRow(row, binding)
        }
        // No onClick is passed here; the listener on the toggle view reports taps instead.
        viewType<SettingItem.ToggleItem, ItemMenuMultilinesToggleWithWarningBinding>(ItemMenuMultilinesToggleWithWarningBinding::inflate) { item, binding ->
            onBindToggle(item, binding, onItemTapped)
        }
        // Separators have no bind block and no click handler, only inflation.
        viewType<SettingItem.Separator, ItemSeparatorBinding>(ItemSeparatorBinding::inflate)
    }
