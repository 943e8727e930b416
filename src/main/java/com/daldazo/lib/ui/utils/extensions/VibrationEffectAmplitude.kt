package com.daldazo.lib.ui.utils.extensions

/**
 * Vibration strengths on the platform's 1..255 amplitude scale.
 */
enum class VibrationEffectAmplitude(val value: Int) {
    Light(64),
    Medium(128),
    Strong(255),
}
