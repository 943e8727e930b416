package com.daldazo.ui.vehicle.batterycaremode

import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.service.storage.stores.LocalPayload
import com.daldazo.service.storage.stores.LocalSmartCard
import java.util.UUID

/** The smart card type of the battery care recommendation (as RecommendationCardsMapper reads it). */
private const val BATTERY_CARE_CARD_TYPE = "CMP_BCM_RECOMMENDATION"

/**
 * One combined emission of the battery care recommendation sheet: the selected vehicle, the
 * locally stored smart cards and the charging care status (carried along; the decision does not
 * read it). The recommendation is shown while no battery care card is stored for this vehicle;
 * [localSmartCard] is the card that stands for it.
 */
internal class MelriNiaModeCollector(
    private val selectedVehicle: Vehicle,
    private val smartCards: List<LocalSmartCard>,
    val chargingCareStatus: Any?,
) {
    val localSmartCard: LocalSmartCard = batteryCareCard(selectedVehicle)

    fun shouldSmartCardBeShown(): Boolean =
        smartCards.none { it.type == BATTERY_CARE_CARD_TYPE && it.payload?.vin == selectedVehicle.vin }
}

/** The local battery care recommendation card of [vehicle], added by the app ([CMP_TYPE]). */
internal fun batteryCareCard(vehicle: Vehicle): LocalSmartCard = LocalSmartCard(
    type = BATTERY_CARE_CARD_TYPE,
    payload = LocalPayload(vin = vehicle.vin, name = vehicle.displayName),
    source = CMP_TYPE,
    id = UUID.randomUUID().toString(),
)
