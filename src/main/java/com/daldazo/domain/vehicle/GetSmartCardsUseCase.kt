/*
 * Builds the card list for the current vehicle by merging remote smart cards, minus any named by a
 * dismiss action, with locally stored cards converted to SmartCard. A change in any of the three
 * sources recomputes the list, and local cards are never removed by dismissals.
 */
package com.daldazo.domain.vehicle

import com.daldazo.domain.models.smartcards.Payload
import com.daldazo.domain.models.smartcards.SmartCard
import com.daldazo.domain.models.vehicle.DismissAction
import com.daldazo.service.storage.stores.LocalSmartCard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class GetSmartCardsUseCase(
    private val getDismissActionsUseCase: () -> Flow<List<DismissAction?>>,
    private val getSmartCardsFlowUseCase: () -> Flow<List<SmartCard?>>,
    private val getLocalSmartCardsFlowUseCase: () -> Flow<List<LocalSmartCard>>
) {
    /**
     * A null VIN keeps only local cards whose payload or payload VIN is null; remote cards are not
     * filtered by VIN.
     */
    operator fun invoke(currentVehicleVin: String?): Flow<List<SmartCard>> {
        return combine(
            getDismissActionsUseCase(),
            getSmartCardsFlowUseCase(),
            getLocalSmartCardsFlowUseCase().map { localCards ->
                localCards.filter { it.payload?.vin == currentVehicleVin }.map {
                    // The local payload name becomes the nickname, and the local id serves as the
                    // card key.
                    SmartCard(
                        type = it.type,
                        payload = Payload(
                            vin = it.payload?.vin, nickname = it.payload?.name
                        ),
                        service = it.source,
                        smartCardKey = it.id
                    )
                }
            }
        ) { dismissActions, remoteSmartCards, localSmartCards ->
            remoteSmartCards.filterNotNull().filter { card ->
                // A dismissal stores the dismissed card's key as its reason.
                dismissActions.none { it?.dismissedReason == card.smartCardKey }
            } + localSmartCards
        }
    }
}
