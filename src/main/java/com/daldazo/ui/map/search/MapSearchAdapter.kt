package com.daldazo.ui.map.search

import android.widget.TextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter

/**
 * Builds an adapter with one view holder for each of the three MapSearchItem row types.
 */
fun createAdapter(onItemClicked: (MapSearchItem.SearchResultItem) -> Unit): ListAdapter<MapSearchItem, out RecyclerView.ViewHolder> {
    return createTypedListAdapter {
        viewHolder(
            R.layout.item_search_result_file,
            MapSearchItem.SearchResultItem::class.java,
        ) { item ->
            ItemSearchResultFileBinding
                .bind(itemView)
                .apply {
                    searchResultName.text = item.name
                    searchResultAddress.text = item.address
                    searchResultMeterDistance.text = item.meterDistanceTo
                    // No text is shown when the formatted distance is an empty string, so the row
                    // is hidden instead of leaving a blank gap.
                    searchResultMeterDistance.isGone = item.meterDistanceTo.isEmpty()
                    searchResultFavorite.isGone = !item.data.isFavorite
                }
            // The listener is set again on every bind, so a recycled view reports the item it
            // currently shows.
            itemView.setOnClickListener { onItemClicked(item) }
        }
        // The title layout is fixed and has nothing to bind.
        viewHolder(R.layout.item_title_layout, MapSearchItem.Title::class.java) {}
        viewHolder(
            R.layout.item_full_width_text_layout,
            MapSearchItem.Error::class.java,
        ) { item ->
            val errorText = itemView.findViewById<TextView>(R.id.rowFullWidthTextLayoutText)
            errorText.text = item.label
        }
    }
}
