/*
 * Streams recommendation-card dismiss actions, with suspend calls to add one from its args and to
 * reset them all.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.recommendations.RecommendationCardDismissActionArgs
import com.daldazo.domain.models.vehicle.DismissAction
import kotlinx.coroutines.flow.Flow

interface DismissRecommendationCardRepository {
    val dismissActions: Flow<List<DismissAction>>
    suspend fun addDismissAction(args: RecommendationCardDismissActionArgs)
    suspend fun resetDismissActions()
}
