package com.daldazo.ui.vehicle.lockunlock

/**
 * State of the lock/unlock sheet; a pending action shows as Locking or Unlocking.
 */
data class LockUnlockViewState(
    val lockUnlockStatus: LockUnlockStatus = LockUnlockStatus.Unlocked,
) {
    enum class LockUnlockStatus {
        Locked,
        Unlocked,
        Locking,
        Unlocking,
    }
}
