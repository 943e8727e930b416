/*
 * Reads the store's current actions and classifies the entries for one VIN and reason into a
 * dismissal state.
 */
package com.daldazo.recommendations.domain

import com.daldazo.service.storage.stores.DismissActionStore

class GetDismissActionsUseCase(
    private val dismissActionStore: DismissActionStore,
) : (DismissActionArgs) -> DismissActionState {

    override fun invoke(args: DismissActionArgs): DismissActionState {
        val actions = dismissActionStore.current.actions
            .filter { it.vin == args.vin }
            .filter { it.dismissedReason == args.reason }

        if (actions.isEmpty()) return DismissActionState.NotDismissed
        // A permanent entry for the key wins over any temporary ones.
        if (actions.any { it.dismissInfinite }) return DismissActionState.Infinite

        // With several matches, the first in stored order gives the timestamp.
        return DismissActionState.Temporary(dismissedAt = actions.first().dismissedAt)
    }
}
