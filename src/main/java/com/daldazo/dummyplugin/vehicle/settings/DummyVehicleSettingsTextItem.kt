package com.daldazo.dummyplugin.vehicle.settings

import com.daldazo.lorvenia.plugin.PluginNavigator
import com.daldazo.lorvenia.plugin.vehicle.settings.VehicleSettingItem

/**
 * A vehicle setting item that has a title, an optional description and an action.
 */
data class DummyVehicleSettingsTextItem(private val title: String,
                                        private val description: String?,
                                        private val action: (PluginNavigator) -> Unit
): VehicleSettingItem.TextItem {
    override fun getTitle(): String = title
    override fun getDescription(): String? = description
    override fun getAction(): PluginNavigator.() -> Unit = action
}
