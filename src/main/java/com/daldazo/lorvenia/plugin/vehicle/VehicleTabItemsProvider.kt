/*
 * Supplies the vehicle tab entries through a suspend call.
 */
package com.daldazo.lorvenia.plugin.vehicle

interface VehicleTabItemsProvider {
    suspend fun getVehicleItems(): List<VehicleTabItem>
}
