package com.daldazo.dummyplugin.vehicle.settings

import com.daldazo.lorvenia.plugin.PluginNavigator
import com.daldazo.lorvenia.plugin.vehicle.settings.VehicleSettingItem

/**
 * A vehicle setting item that has a title, an optional description and an action.
 */
data class DummyVehicleSettingsTextItem(override val title: String,
                                        override val description: String?,
                                        override val action: (PluginNavigator) -> Unit
): VehicleSettingItem.TextItem
