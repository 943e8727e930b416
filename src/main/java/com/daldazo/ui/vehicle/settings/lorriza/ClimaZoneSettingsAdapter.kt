package com.daldazo.ui.vehicle.settings.lorriza

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter
import com.daldazo.common.translations.R
import com.daldazo.ui.vehicle.databinding.ItemServiceDeactivationInfoItemBinding

fun createAdapter(
    onItemChanged: (ClimaZoneSettingItem.ToggleItem) -> Unit
): ListAdapter<ClimaZoneSettingItem, out RecyclerView.ViewHolder> = createTypedListAdapter(
    { oldItem: ClimaZoneSettingItem, newItem: ClimaZoneSettingItem -> oldItem.id == newItem.id },
    {
        item<ClimaZoneSettingItem.ToggleItem, ClimaZoneSettingToggleListItemView>(
            layoutId = R.layout.item_setting_toggle,
            onItemChanged = onItemChanged,
        )
        item<ClimaZoneSettingItem.InfoItem, ItemServiceDeactivationInfoItemBinding>(::onBindInfoItem)
    }
)

private fun onBindInfoItem(item: ClimaZoneSettingItem.InfoItem, binding: ItemServiceDeactivationInfoItemBinding) {
    binding.info.text = item.info
}
