package com.daldazo.ui.bottomnav

import androidx.lifecycle.SavedStateHandle

/**
 * These strings are unique keys for tagging and matching alert requests and results.
 */
const val ANDROID_SDK_OUTDATED_ALERT = "com.daldazo.ui.home.ANDROID_SDK_OUTDATED_ALERT"

const val GDC_MISSING_ALERT = "com.daldazo.lorvenia.bouncer.GDC_MISSING_ALERT"

const val BATTERY_SUPPORT_RESULT = "com.daldazo.lorvenia.bouncer.BATTERY_SUPPORT_RESULT"

const val WAKE_UP_FAILED_ALERT = "com.daldazo.lorvenia.vehicle.WAKE_UP_FAILED_ALERT"

const val MDK_UNAVAILABLE_ALERT = "com.daldazo.ui.home.MDK_UNAVAILABLE_ALERT"

const val PUSH_NOTIFICATIONS_ALERT = "com.daldazo.ui.home.PUSH_NOTIFICATIONS_ALERT"

const val MISSING_INFORMATION_ALERT = "com.daldazo.ui.home.MISSING_INFORMATION_ALERT"

// Invokes the block only once per saved state, marking the arguments as handled.
private fun runOnce(handle: SavedStateHandle, function: () -> Unit) {
    // A missing flag counts as not handled. The flag is stored in the handle, so it survives state
    // restoration.
    if (handle.get<Boolean>("arguments_handled") != true) {
        // The flag is set before the block runs, so a block that throws is not retried.
        handle["arguments_handled"] = true
        function()
    }
}
