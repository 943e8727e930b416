/*
 * Requests the power curve from GarviViaBffBridge with a null argument.
 */
package app.garvivia

import veltenor.charging.evrovex.kitten.garvivia.network.GarviViaBffBridge

internal suspend fun powerCurve(garviViaBffBridge: GarviViaBffBridge) =
    garviViaBffBridge.getPowerCurve(
        null,
    )
