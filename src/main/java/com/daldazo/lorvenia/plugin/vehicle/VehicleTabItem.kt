/*
 * Describes one vehicle tab entry: a title, an image, and an action run on a PluginNavigator.
 */
package com.daldazo.lorvenia.plugin.vehicle

import android.graphics.drawable.Drawable

import com.daldazo.lorvenia.plugin.PluginNavigator

interface VehicleTabItem {
    val title: String
    val image: Drawable
    val action: (PluginNavigator.() -> Unit)
}
