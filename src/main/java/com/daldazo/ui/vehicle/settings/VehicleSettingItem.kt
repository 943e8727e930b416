/*
 * Defines the closed set of row models that a vehicle settings list can hold. Built-in rows take
 * titles as string resource ids, while the plugin rows take ready-made strings and wrap the plugin
 * library's own item type. Data classes compare by value, and the two objects stand for rows with
 * no data.
 */
package com.daldazo.ui.vehicle.settings

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import com.daldazo.domain.models.vehicle.VehicleFeatureItemCapabilityState
import com.daldazo.lorvenia.plugin.vehicle.settings.VehicleSettingItem as PluginVehicleSettingItem

/**
 * Sealed, so every subtype is listed here and a `when` over an item can cover all cases without an
 * else branch.
 */
sealed class VehicleSettingItem {

    data class NameItem(
        val vehicleName: String,
        val vehicleGhostName: String,
        val warningText: String?
    ) : VehicleSettingItem()

    data class ToggleItem(
        val type: ToggleItemType,
        @StringRes val title: Int,
        val info: String? = null,
        val toggleValue: Boolean = false
    ) : VehicleSettingItem()

    data class CategoryItem(@StringRes val categoryName: Int) : VehicleSettingItem()

    /**
     * Equality also compares payload, which is typed Any?, so it depends on that object's equals.
     */
    data class TextItem(
        val type: TextItemType,
        @StringRes val title: Int,
        val info: String? = null,
        val link: String = "",
        val selectedText: String = "",
        val isEnabled: Boolean = true,
        val payload: Any? = null,
    ) : VehicleSettingItem()

    data class TextCtaItem(
        val type: TextCtaItemType,
        @StringRes val title: Int,
        val info: String? = null,
        val enabled: Boolean = false
    ) : VehicleSettingItem()


    /**
     * valueColor is a theme attribute id, not a resolved color value; nothing here bounds progress
     * or warningValue.
     */
    data class SliderItem(
        val type: SliderItemType,
        val info: String?,
        val value: String,
        @AttrRes val valueColor: Int,
        val progress: Float,
        val warningValue: Float
    ) : VehicleSettingItem()

    object DeleteVehicleItem : VehicleSettingItem()

    object Separator : VehicleSettingItem()

    /**
     * The plugin library's TextItem is imported under an alias because its name clashes with this
     * class's own TextItem.
     */
    data class PluginTextItem(
        val title: String,
        val info: String? = null,
        val item: PluginVehicleSettingItem.TextItem,
        val hasBubble: Boolean = false,
        val isEnabled: Boolean = true,
        val state: VehicleFeatureItemCapabilityState? = null
    ) : VehicleSettingItem()

    data class PluginCategoryItem(val categoryName: String) : VehicleSettingItem()
}
