package com.daldazo.ui.vehicle.settings

import androidx.core.view.isVisible
import com.daldazo.lib.ui.utils.extensions.setTextOrHide
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuMultilinesBinding
import com.daldazo.ui.vehicle.databinding.ItemVehicleSettingsCategoryBinding

/*
 * Row binders of the vehicle settings list (the settings adapter registers them through the
 * *ItemBindingFunction objects).
 */

/** A category header shows its name. */
internal fun onBindCategoryItem(item: VehicleSettingItem.CategoryItem, binding: ItemVehicleSettingsCategoryBinding) {
    binding.categoryName.setText(item.categoryName)
}

/** A plugin's category header shows the name the plugin gives. */
internal fun onBindPluginCategoryItem(item: VehicleSettingItem.PluginCategoryItem, binding: ItemVehicleSettingsCategoryBinding) {
    binding.categoryName.text = item.categoryName
}

/**
 * A text row: the title, the info line beneath it (hidden when there is none) and the selected
 * value (hidden when empty); a disabled item shows its texts disabled.
 */
internal fun onBindTextItem(item: VehicleSettingItem.TextItem, binding: ItemMenuMultilinesBinding) {
    binding.primaryText.setText(item.title)
    binding.secondaryText.setTextOrHide(item.info)
    binding.selectionText.setTextOrHide(item.selectedText.takeIf { it.isNotEmpty() })
    binding.root.isEnabled = item.isEnabled
    binding.primaryText.isEnabled = item.isEnabled
    binding.secondaryText.isEnabled = item.isEnabled
    binding.selectionText.isEnabled = item.isEnabled
}

/**
 * A plugin's text row: its title, the info line (hidden when there is none) and the bubble when the
 * plugin asks for one; a disabled item shows its texts disabled.
 */
internal fun onBindPluginTextItem(item: VehicleSettingItem.PluginTextItem, binding: ItemMenuMultilinesBinding) {
    binding.primaryText.text = item.title
    binding.secondaryText.setTextOrHide(item.info)
    binding.endBubble.isVisible = item.hasBubble
    binding.root.isEnabled = item.isEnabled
    binding.primaryText.isEnabled = item.isEnabled
    binding.secondaryText.isEnabled = item.isEnabled
}
