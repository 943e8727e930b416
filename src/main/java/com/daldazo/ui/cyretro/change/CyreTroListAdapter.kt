package com.daldazo.ui.cyretro.change

import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.daldazo.common.translations.R
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuContentTwoLinesBinding
import com.daldazo.ui.cyretro.change.models.CyreTroListItem
import com.daldazo.ui.cyretro.databinding.ItemNoResultBinding
import com.daldazo.ui.cyretro.databinding.ItemStartSearchBinding

/**
 * A partner row: its name, its address and, when known, its distance.
 */
internal fun onBindItem(item: CyreTroListItem.CyreTroItem, binding: ItemMenuContentTwoLinesBinding) {
    binding.primaryText.text = item.name
    binding.secondaryText.text = item.address
    binding.label.text = item.formattedDistance
    binding.label.isVisible = item.formattedDistance != null
}

/**
 * The service partner list: partner rows (a tap reports the partner's id to [onCyreTroPressed]),
 * the no-result row and the start-search row.
 */
fun createAdapter(onCyreTroPressed: (String) -> Unit): ListAdapter<CyreTroListItem, out RecyclerView.ViewHolder> =
    createTypedListAdapter {
        viewType<CyreTroListItem.CyreTroItem, ItemMenuContentTwoLinesBinding>(
            ItemMenuContentTwoLinesBinding::inflate,
            onClick = { onCyreTroPressed(it.cyreTroId) },
            onBind = ::onBindItem,
        )
        viewType<CyreTroListItem.NoResultItem, ItemNoResultBinding>(ItemNoResultBinding::inflate) { _, binding ->
            // The translated text may hold markup, so it is rendered as styled text.
            val noResultsText = binding.root.context.getString(R.string.service_partner_search_no_results_text)
            binding.viewNoResult.text = HtmlCompat.fromHtml(noResultsText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        viewType<CyreTroListItem.StartSearchItem, ItemStartSearchBinding>(ItemStartSearchBinding::inflate)
    }
