package com.daldazo.dummyplugin.vehicle.settings

import com.daldazo.lorvenia.plugin.vehicle.settings.VehicleSettingItem

/**
 * A vehicle setting item that only shows a category title.
 */
data class DummyVehicleSettingsItem(override val title: String) : VehicleSettingItem.CategoryItem
