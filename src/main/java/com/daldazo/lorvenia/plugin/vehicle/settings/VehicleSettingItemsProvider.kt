/*
 * Supplies the mixed list of setting rows and category headers through a suspend call.
 */
package com.daldazo.lorvenia.plugin.vehicle.settings

interface VehicleSettingItemsProvider {
    suspend fun getVehicleSettingItems(): List<VehicleSettingItem>
}
