package com.daldazo.dummyplugin.vehicle.settings

import android.content.Context
import app.navigation6.DummyActivityLauncher
import com.daldazo.lorvenia.plugin.vehicle.settings.VehicleSettingItem
import com.daldazo.lorvenia.plugin.vehicle.settings.VehicleSettingItemsProvider

/**
 * A dummy VehicleSettingItemsProvider.
 */
class DummyVehicleSettingItemsProvider(internal val context: Context) : VehicleSettingItemsProvider {

    /**
     * Items are returned in display order: the category header first, then two text items. Each
     * item's action is a DummyActivityLauncher built on this provider (for its context), serving as the
     * (PluginNavigator) -> Unit callback.
     */
    override suspend fun getVehicleSettingItems(): List<VehicleSettingItem> = listOf(
        DummyVehicleSettingsItem("Dummy Category"),
        DummyVehicleSettingsTextItem("Dummy Lord",
            "All we have to decide is what to do with the time that is given us. — Gandalf.",
            DummyActivityLauncher(this, 0)),
        DummyVehicleSettingsTextItem("Dummy Harry",
            "It is our choices, Harry, that show what we truly are, far more than our abilities — Dumbledore.",
            DummyActivityLauncher(this, 1))
    )
}
