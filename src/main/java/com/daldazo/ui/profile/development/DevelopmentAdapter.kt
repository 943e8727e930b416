/*
 * Builds a typed list adapter with three view types that all inflate the same icon-and-text row
 * layout, plus one binder per item kind. Each binder sets the icon, the label, the secondary
 * line's visibility and the bubble's visibility, so a recycled row never keeps a status or bubble
 * left by another kind.
 */
package com.daldazo.ui.profile.development

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuWithIconTextIconBinding
import com.daldazo.ui.profile.main.ProfileItem

/**
 * The development menu's rows, written from their callers (profiledevelopment/OnBindRowRef,
 * OnBindPluginItemRef and OnBindSecureElementRef name these binders): each item in a row with its
 * icon and text; a tap hands the item on.
 */
fun onBindRow(item: ProfileItem.FixedItem, binding: ItemMenuWithIconTextIconBinding) {
    // Fixed rows carry a drawable resource id.
    binding.startIcon.setImageResource(item.icon)
    binding.primaryText.text = item.text
    // Fixed rows have no second line; only their bubble depends on the item.
    binding.secondaryText.isVisible = false
    binding.bubble.isVisible = item.showBubble
}

fun onBindPluginItem(item: ProfileItem.PluginDevelopmentItem, binding: ItemMenuWithIconTextIconBinding) {
    // Plugin icons arrive as a Drawable object, not a resource id, hence setImageDrawable.
    binding.startIcon.setImageDrawable(item.icon)
    binding.primaryText.text = item.text
    binding.secondaryText.isVisible = false
    // Plugin rows never show the bubble.
    binding.bubble.isVisible = false
}

fun onBindSecureElementItem(item: ProfileItem.SecureElementItem, binding: ItemMenuWithIconTextIconBinding) {
    binding.startIcon.setImageResource(item.icon)
    binding.primaryText.text = item.text
    // Only secure-element rows show a second line, and it holds the item's status.
    binding.secondaryText.isVisible = true
    binding.secondaryText.text = item.status
    binding.bubble.isVisible = false
}

/**
 * All three row kinds hand the tapped item to this one callback, so the callback must tell the
 * ProfileItem kinds apart itself.
 */
fun createAdapter(onItemTapped: (ProfileItem) -> Unit): ListAdapter<ProfileItem, out RecyclerView.ViewHolder> =
    createTypedListAdapter {
        // One registration per handled ProfileItem subtype, each pairing the shared inflater with
        // its own binder.
        viewType<ProfileItem.FixedItem, ItemMenuWithIconTextIconBinding>(ItemMenuWithIconTextIconBinding::inflate, onItemTapped, ::onBindRow)
        viewType<ProfileItem.PluginDevelopmentItem, ItemMenuWithIconTextIconBinding>(ItemMenuWithIconTextIconBinding::inflate, onItemTapped, ::onBindPluginItem)
        viewType<ProfileItem.SecureElementItem, ItemMenuWithIconTextIconBinding>(ItemMenuWithIconTextIconBinding::inflate, onItemTapped, ::onBindSecureElementItem)
    }
