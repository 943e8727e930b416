package com.daldazo.dummyplugin.vehicle.settings

import com.daldazo.lorvenia.plugin.vehicle.settings.VehicleSettingItem

/**
 * A vehicle setting item that only shows a category title.
 */
data class DummyVehicleSettingsItem(private val title: String) : VehicleSettingItem.CategoryItem {
    override fun getTitle(): String = title
}
