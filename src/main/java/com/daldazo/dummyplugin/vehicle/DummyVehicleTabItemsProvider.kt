/*
 * Lists vehicle tab entries: one fixed item with a blue-tinted info icon, whose action asks the
 * host navigator to open a web page.
 */
package com.daldazo.dummyplugin.vehicle

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import com.daldazo.lorvenia.plugin.vehicle.VehicleTabItem
import com.daldazo.lorvenia.plugin.vehicle.VehicleTabItemsProvider

class DummyVehicleTabItemsProvider(
    internal val context: Context,
) : VehicleTabItemsProvider {

    // You should ALWAYS calculate your vehicleItems dynamically, based in the current state of your data
    override suspend fun getVehicleItems(): List<VehicleTabItem> = listOf(
        DummyVehicleTabItem(
            // Image
            context.resources
                .getDrawable(android.R.drawable.ic_dialog_info, context.theme)
                .apply {
                    // Color.parseColor accepts the name blue; MULTIPLY multiplies each icon pixel
                    // by it, so transparent areas stay transparent and the rest turns blue.
                    colorFilter = PorterDuffColorFilter(Color.parseColor("blue"), PorterDuff.Mode.MULTIPLY)
                },
            // Title
            "Dummy",
            // Action
            { pluginNavigator ->
                pluginNavigator.showWebPage("https://plugin.example/")
            },
        ),
    )
}
