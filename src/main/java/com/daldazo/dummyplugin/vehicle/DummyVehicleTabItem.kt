/*
 * Immutable vehicle tab entry that pairs an image and title with an action run against the host
 * navigator.
 */
package com.daldazo.dummyplugin.vehicle

import android.graphics.drawable.Drawable

import com.daldazo.lorvenia.plugin.PluginNavigator
import com.daldazo.lorvenia.plugin.vehicle.VehicleTabItem

data class DummyVehicleTabItem(
    override val image: Drawable,
    override val title: String,
    override val action: (PluginNavigator) -> Unit,
) : VehicleTabItem
