/*
 * Represents the refresh header as either a finished sync with its timestamps or an ongoing sync.
 */
package com.daldazo.ui.vehicle.main

import java.time.Instant

sealed class RefreshHeaderState {
    data class LastSyncTimestamp(
        val isTimestampVisible: Boolean = false,
        val lastUpdateTime: Instant?,
        val lastContactTimestamp: Long = 0,
    ) : RefreshHeaderState()

    object Syncing : RefreshHeaderState()
}
