/*
 * Pairs a vehicle setting item with the set of plugin IDs associated with it.
 */
package com.daldazo.domain.models.plugin

import com.daldazo.lorvenia.plugin.vehicle.settings.VehicleSettingItem

data class PluginVehicleSettingItem(
    val plugins: Set<PluginID>,
    val item: VehicleSettingItem
)
