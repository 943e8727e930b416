package com.daldazo.lib.ui.unlockcontroller

/** The lock state the unlock slider shows: settled locked or unlocked, or an operation running. */
enum class UnlockSliderState {
    Locked,
    Locking,
    Unlocking,
    Unlocked,
}

/** The two anchors of the slider's handle: the lock end and the unlock end. */
enum class SwipeState {
    Lock,
    Unlock,
}
