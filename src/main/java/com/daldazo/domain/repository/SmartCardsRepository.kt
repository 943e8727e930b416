/*
 * Keeps two card lists as flows, LocalSmartCard entries and SmartCard entries. SmartCards are
 * calculated from a vehicle list or refreshed, and removing or deleting one reports a Result,
 * while local-card changes return nothing.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.smartcards.SmartCard
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.service.storage.stores.LocalSmartCard
import kotlinx.coroutines.flow.Flow

interface SmartCardsRepository {
    val localSmartCardsFlow: Flow<List<LocalSmartCard>>
    val smartCardsFlow: Flow<List<SmartCard>>
    suspend fun calculateSmartCards(vehicles: List<Vehicle>)
    suspend fun refreshSmartCards()
    suspend fun addLocalSmartCard(card: LocalSmartCard)
    suspend fun removeSmartCard(card: SmartCard): Result<Unit>
    suspend fun deleteSmartCard(card: SmartCard): Result<Unit>
    suspend fun deleteLocalSmartCard(card: LocalSmartCard)
}
