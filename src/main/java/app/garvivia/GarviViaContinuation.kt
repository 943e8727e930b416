/*
 * Fetches GarviVia data from the given GarviViaBffBridge, passing null for both arguments.
 */
package app.garvivia

import veltenor.charging.evrovex.kitten.garvivia.network.GarviViaBffBridge

internal suspend fun garviVia(garviViaBffBridge: GarviViaBffBridge) =
    garviViaBffBridge
        .getGarviVia(
            null,
            null,
        )
