/*
 * Suspending extension that returns the provider's vehicle setting items.
 */
package app.vehicle2

import com.daldazo.dky.plugin.vehicle.DkyVehicleSettingsItemsProvider

suspend fun DkyVehicleSettingsItemsProvider.vehicleSettingItemsContinuation() = getVehicleSettingItems()
