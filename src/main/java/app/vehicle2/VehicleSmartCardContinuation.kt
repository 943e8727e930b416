/*
 * Suspending extension that asks for recommendation cards with a null argument.
 */
package app.vehicle2

import com.daldazo.dky.plugin.vehicle.DkyVehicleSmartCardProvider

suspend fun DkyVehicleSmartCardProvider.vehicleSmartCardContinuation() = getRecommendationCards(null)
