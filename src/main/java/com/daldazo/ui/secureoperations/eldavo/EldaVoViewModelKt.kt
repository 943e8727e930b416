/*
 * Millisecond delays for the PIN screen's animations, plus the keys that identify its two alert
 * dialogs.
 */
package com.daldazo.ui.secureoperations.eldavo

internal const val LAST_DIGIT_SHOWN_DELAY_MS = 300L
internal const val ERROR_ANIM_DELAY_MS = 350L
internal const val LOADING_ANIM_DELAY_MS = 250L
internal const val ALERT_KEY_SECURE_PIN_CHANGED = "com.daldazo.ui.secureoperations.eldavo.pin_changed_alert"
internal const val ALERT_KEY_SECURE_PIN_BIOMETRIC_BLOCKED = "com.daldazo.ui.secureoperations.eldavo.biometric_blocked"
