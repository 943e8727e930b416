/*
 * Singleton function object that binds a plain text item into the multiline menu layout through
 * onBindTextItem.
 */
package com.daldazo.ui.vehicle.settings

import com.daldazo.lorvenia.common.resources.databinding.ItemMenuMultilinesBinding

internal object TextItemBindingFunction : (VehicleSettingItem.TextItem, ItemMenuMultilinesBinding) -> Unit by ::onBindTextItem
