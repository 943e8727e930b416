/*
 * Singleton function object that binds a category item by delegating each call to
 * onBindCategoryItem.
 */
package com.daldazo.ui.vehicle.settings

import com.daldazo.ui.vehicle.databinding.ItemVehicleSettingsCategoryBinding

internal object CategoryItemBindingFunction : (VehicleSettingItem.CategoryItem, ItemVehicleSettingsCategoryBinding) -> Unit by ::onBindCategoryItem
