/*
 * Tags a vehicle tab item with a set of plugin IDs while still acting as a VehicleTabItem itself,
 * delegating title, image and action to the wrapped item.
 */
package com.daldazo.domain.models.plugin

import android.graphics.drawable.Drawable
import com.daldazo.lorvenia.plugin.PluginNavigator
import com.daldazo.lorvenia.plugin.vehicle.VehicleTabItem

data class PluginVehicleTabItem(
    val plugins: Set<PluginID>,
    val item: VehicleTabItem,
) : VehicleTabItem {
    /**
     * Each getter reads the wrapped item on every access instead of storing its own copy.
     */
    override val title: String
        get() = item.title
    override val image: Drawable
        get() = item.image
    override val action: (PluginNavigator) -> Unit
        get() = item.action
}
