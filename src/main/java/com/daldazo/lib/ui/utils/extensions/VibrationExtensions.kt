package com.daldazo.lib.ui.utils.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

/** Length of the one-shot vibration in milliseconds. */
private const val VIBRATION_DURATION_MS = 50L

private fun Context.vibrator(): Vibrator? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager)?.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }

/**
 * Plays one short vibration with the given [amplitude] (1..255). A null context or a device
 * without a vibrator does nothing.
 */
@SuppressLint("MissingPermission")
fun Context?.vibrate(amplitude: Int = VibrationEffect.DEFAULT_AMPLITUDE) {
    val vibrator = this?.vibrator() ?: return
    if (!vibrator.hasVibrator()) return
    vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_DURATION_MS, amplitude))
}

/**
 * Plays the timings and amplitudes of [type] once as a waveform. A null context or a device
 * without a vibrator does nothing.
 */
@SuppressLint("MissingPermission")
fun Context?.waveVibration(type: HapticFeedbackType) {
    val vibrator = this?.vibrator() ?: return
    if (!vibrator.hasVibrator()) return
    vibrator.vibrate(
        VibrationEffect.createWaveform(type.timings.toLongArray(), type.amplitudes.toIntArray(), -1)
    )
}
