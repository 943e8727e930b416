package com.daldazo.repository.smartcards

import com.daldazo.domain.models.smartcards.Payload
import com.daldazo.domain.models.smartcards.SmartCard
import com.daldazo.service.http.smartcards.SmartCardsResponse

/**
 * Maps the smart cards response to the domain cards.
 */
class SmartCardsMapper {

    /**
     * A missing body gives no cards; a card without a smartCardKey is dropped, since the domain
     * card requires one.
     */
    fun toDomain(response: SmartCardsResponse?): List<SmartCard> =
        response?.cards.orEmpty().mapNotNull { card ->
            card.smartCardKey?.let { key ->
                SmartCard(
                    type = card.type,
                    payload = card.payload?.let { Payload(vin = it.vin, nickname = it.nickname) },
                    service = card.service,
                    smartCardKey = key,
                )
            }
        }
}
