/*
 * Maps an optional sync instant and a syncing flag to a LastSyncTimestamp, which is visible only
 * when not syncing and an instant exists; a missing instant gives 0 millis.
 */
package com.daldazo.ui.vehicle.main

import java.time.Instant

class LastSyncTimestampMapper {
    operator fun invoke(
        syncInstant: Instant?,
        isSyncing: Boolean
    ): RefreshHeaderState.LastSyncTimestamp {
        val millis = syncInstant?.toEpochMilli()
        return RefreshHeaderState.LastSyncTimestamp(
            isTimestampVisible = !isSyncing && millis != null,
            lastUpdateTime = syncInstant,
            lastContactTimestamp = millis ?: 0L
        )
    }
}
