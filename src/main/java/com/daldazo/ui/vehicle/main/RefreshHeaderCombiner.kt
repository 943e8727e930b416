/*
 * Chooses the refresh header: Syncing whenever a refresh runs or remote data is present, otherwise
 * the given last-sync timestamp state.
 */
package com.daldazo.ui.vehicle.main

class RefreshHeaderCombiner {
    operator fun invoke(
        isRefreshing: Boolean,
        hasRemoteData: Boolean,
        timestamp: RefreshHeaderState.LastSyncTimestamp
    ): RefreshHeaderState =
        if (isRefreshing || hasRemoteData) {
            RefreshHeaderState.Syncing
        } else {
            timestamp
        }
}
