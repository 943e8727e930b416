/*
 * Singleton function object that binds a plugin category item into the category layout by
 * delegating each call to onBindPluginCategoryItem.
 */
package com.daldazo.ui.vehicle.settings

import com.daldazo.ui.vehicle.databinding.ItemVehicleSettingsCategoryBinding

internal object PluginCategoryItemBindingFunction : (VehicleSettingItem.PluginCategoryItem, ItemVehicleSettingsCategoryBinding) -> Unit by ::onBindPluginCategoryItem
