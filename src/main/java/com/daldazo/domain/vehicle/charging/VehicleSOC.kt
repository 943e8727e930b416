package com.daldazo.domain.vehicle.charging

/**
 * Every status except Idle counts as syncing.
 */
fun PendingOperationStatus.isSyncing(): Boolean {
    return this != PendingOperationStatus.Idle
}
