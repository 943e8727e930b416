/*
 * Builds the list adapter for the charging location settings and binds the info and text rows.
 * Both rows set their text from a resource id on the row's view.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter
import com.daldazo.ui.vehicle.databinding.ItemChargingSettingsLocationInfoBinding
import com.daldazo.ui.vehicle.databinding.ItemChargingSettingsTextBinding
import app.ui.handlers.ChargingLocationAdapterConfigurator

/**
 * Row types and their binding are set up by ChargingLocationAdapterConfigurator, which is built
 * with the view model.
 */
internal fun createAdapter(
    viewModel: ChargingLocationSettingsViewModel,
): ListAdapter<ChargingLocationSettingItem, out RecyclerView.ViewHolder> =
    createTypedListAdapter(configure = ChargingLocationAdapterConfigurator(viewModel, 0))

internal fun onBindInfoItem(
    item: ChargingLocationSettingItem.InfoItem,
    binding: ItemChargingSettingsLocationInfoBinding,
) {
    // settingsInfo is a string resource id, so setText resolves it.
    binding.info.setText(item.settingsInfo)
}

internal fun onBindTextItem(
    item: ChargingLocationSettingItem.TextItem,
    binding: ItemChargingSettingsTextBinding,
) {
    // textRes is set in the same way as settingsInfo above.
    binding.text.setText(item.textRes)
}
