package com.daldazo.ui.map.search

import androidx.core.view.isGone
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuContentTwoLinesBinding
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuWithIconTextIconBinding
import com.daldazo.lorvenia.common.resources.databinding.ItemSeparatorBinding

/**
 * Builds an adapter with one view holder for each of the three MapSearchItem row types. The rows use
 * the shared menu row layouts: a result shows its name, address and distance (hidden when empty),
 * the title row is a separator, and an error row shows its label.
 */
fun createAdapter(onItemClicked: (MapSearchItem.SearchResultItem) -> Unit): ListAdapter<MapSearchItem, out RecyclerView.ViewHolder> {
    return createTypedListAdapter {
        // The click reaches the row's current item, so a recycled view reports the item it shows.
        viewType<MapSearchItem.SearchResultItem, ItemMenuContentTwoLinesBinding>(
            onClick = onItemClicked,
        ) { item, binding ->
            binding.primaryText.text = item.name
            binding.secondaryText.text = item.address
            binding.label.text = item.meterDistanceTo
            // No text is shown when the formatted distance is an empty string, so the label is
            // hidden instead of leaving a blank gap.
            binding.label.isGone = item.meterDistanceTo.isEmpty()
            binding.startIcon.isGone = true
            binding.endIcon.isGone = true
        }
        // The title row has nothing to bind.
        viewType<MapSearchItem.Title, ItemSeparatorBinding>()
        viewType<MapSearchItem.Error, ItemMenuWithIconTextIconBinding> { item, binding ->
            binding.primaryText.text = item.label
            binding.startIcon.isGone = true
            binding.endIcon.isGone = true
        }
    }
}
