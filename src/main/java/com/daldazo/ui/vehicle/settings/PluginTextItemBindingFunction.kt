/*
 * Singleton function object that binds a plugin text item into the multiline menu layout through
 * onBindPluginTextItem.
 */
package com.daldazo.ui.vehicle.settings

import com.daldazo.lorvenia.common.resources.databinding.ItemMenuMultilinesBinding

internal object PluginTextItemBindingFunction : (VehicleSettingItem.PluginTextItem, ItemMenuMultilinesBinding) -> Unit by ::onBindPluginTextItem
