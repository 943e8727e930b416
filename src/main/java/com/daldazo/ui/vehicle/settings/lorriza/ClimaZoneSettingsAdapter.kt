package com.daldazo.ui.vehicle.settings.lorriza

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuMultilinesToggleWithWarningBinding
import com.daldazo.ui.vehicle.databinding.ItemServiceDeactivationInfoItemBinding

/**
 * Toggle rows use the menu toggle row (the zone title on the switch, no secondary text) and report
 * a press on the switch only; info rows show their text. Rows are the same item while their id
 * stays.
 */
fun createAdapter(
    onItemChanged: (ClimaZoneSettingItem.ToggleItem) -> Unit
): ListAdapter<ClimaZoneSettingItem, out RecyclerView.ViewHolder> = createTypedListAdapter(
    object : DiffUtil.ItemCallback<ClimaZoneSettingItem>() {
        override fun areItemsTheSame(oldItem: ClimaZoneSettingItem, newItem: ClimaZoneSettingItem): Boolean =
            oldItem.id == newItem.id

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: ClimaZoneSettingItem, newItem: ClimaZoneSettingItem): Boolean =
            oldItem == newItem
    },
) {
    viewType<ClimaZoneSettingItem.ToggleItem, ItemMenuMultilinesToggleWithWarningBinding>(
        ItemMenuMultilinesToggleWithWarningBinding::inflate,
    ) { item, binding ->
        onBindToggleItem(item, binding)
        // Only the switch reacts, not the whole row; set on every bind so a recycled row reports
        // the item it shows.
        binding.toggle.setOnClickListener { onItemChanged(item) }
    }
    viewType<ClimaZoneSettingItem.InfoItem, ItemServiceDeactivationInfoItemBinding>(
        ItemServiceDeactivationInfoItemBinding::inflate,
        onBind = ::onBindInfoItem,
    )
}

private fun onBindToggleItem(item: ClimaZoneSettingItem.ToggleItem, binding: ItemMenuMultilinesToggleWithWarningBinding) {
    binding.toggle.text = item.title
    binding.toggle.isChecked = item.isChecked
    binding.secondaryText.visibility = View.GONE
}

private fun onBindInfoItem(item: ClimaZoneSettingItem.InfoItem, binding: ItemServiceDeactivationInfoItemBinding) {
    binding.info.text = item.info
}
