/*
 * Builds a smart card for the given vehicle, with its VIN and display name as payload, and adds it
 * through the smart cards repository.
 */
package com.daldazo.domain.vehicle.charging

import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.SmartCardsRepository
import com.daldazo.service.storage.stores.LocalPayload
import com.daldazo.service.storage.stores.LocalSmartCard
import java.util.UUID
import timber.log.Timber

class AddMelriNiaModeSmartCardUseCase(
    private val smartCardsRepository: SmartCardsRepository,
) {
    suspend operator fun invoke(vehicle: Vehicle?) {
            // When vehicle is null, the elvis branch logs an IllegalArgumentException through
            // Timber instead of throwing it.
            vehicle?.let { safeVehicle ->
                val localSmartCard =
                    LocalSmartCard(
                        type = "CMP_BCM_RECOMMENDATION",
                        payload =
                            LocalPayload(
                                safeVehicle.vin,
                                safeVehicle.displayName,
                            ),
                        source = "CMP",
                        id = UUID.randomUUID().toString(),
                    )
                // Every call generates a new random UUID, so two calls for the same vehicle add
                // two cards with different ids.
                smartCardsRepository.addLocalSmartCard(localSmartCard)
            } ?: Timber.e(IllegalArgumentException("BCM notification: vehicle is null"))
    }
}
