/*
 * Maps stored dismiss action entities to domain DismissAction objects for observers, and writes
 * the store so that each VIN and reason pair keeps a single entry. addDismissAction replaces any
 * entries for that pair with a new one stamped by timeStampProvider, and resetDismissActions
 * clears the whole list.
 */
package com.daldazo.recommendations.repository

import com.daldazo.domain.models.recommendations.RecommendationCardDismissActionArgs
import com.daldazo.domain.models.vehicle.DismissAction
import com.daldazo.domain.repository.DismissRecommendationCardRepository
import com.daldazo.lib.storage.Store
import com.daldazo.service.storage.stores.DismissActionEntity
import com.daldazo.service.storage.stores.DismissActionStoreEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class DismissRecommendationCardRepositoryImpl(
    private val dismissActionStore: Store<DismissActionStoreEntity>,
    private val timeStampProvider: () -> Long,
) : DismissRecommendationCardRepository {

    /**
     * Built once from the store's flow, so every reader of dismissActions shares this one mapping.
     */
    private val dismissActionsFlow: Flow<List<DismissAction>> = dismissActionStore.asFlow()
        .mapNotNull { dismissActionStoreEntity ->
            dismissActionStoreEntity.actions.map { entity ->
                DismissAction(
                    vin = entity.vin,
                    dismissedReason = entity.dismissedReason,
                    dismissedAt = entity.dismissedAt,
                    dismissInfinite = entity.dismissInfinite,
                )
            }
        }

    override suspend fun addDismissAction(args: RecommendationCardDismissActionArgs) {
        // A missing VIN drops the request without touching the store.
        val vin = args.vin ?: return
        val dismissActions = dismissActionStore.current.actions
        val dismissActionsWithSameKey = dismissActions
            .filter { it.vin == vin && it.dismissedReason == args.dismissReason }

        val newDismissAction = DismissActionEntity(
            vin = vin,
            dismissedReason = args.dismissReason,
            dismissedAt = timeStampProvider(),
            dismissInfinite = args.infinite,
        )

        // Example: with [A(vin1, r1), B(vin1, r2)], adding vin1 with r1 gives [B, new], so the new
        // entry always goes at the end.
        val updatedDismissActions =
            (dismissActionStore.current.actions - dismissActionsWithSameKey.toSet()) + newDismissAction

        // The whole list is written back as one new store entity.
        dismissActionStore.update(
            DismissActionStoreEntity(updatedDismissActions),
        )
    }

    override val dismissActions: Flow<List<DismissAction>> get() = dismissActionsFlow

    override suspend fun resetDismissActions() {
        dismissActionStore.update(DismissActionStoreEntity(emptyList()))
    }
}
