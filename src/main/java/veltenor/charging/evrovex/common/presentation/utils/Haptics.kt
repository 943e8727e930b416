/*
 * Plays a one-shot waveform vibration made of paired timing and amplitude steps.
 */
package veltenor.charging.evrovex.common.presentation.utils

import android.annotation.SuppressLint
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Only the lint permission warning is suppressed. Twelve millisecond timings (totalling 1000 ms)
 * pair index by index with twelve amplitudes in the 0 to 255 range, and the repeat index of -1
 * plays the pattern once.
 */
@SuppressLint("MissingPermission")
fun Vibrator.success() =
    vibrate(
        VibrationEffect.createWaveform(
            longArrayOf(
                50,
                50,
                50,
                50,
                50,
                100,
                350,
                25,
                25,
                25,
                25,
                200,
            ),
            intArrayOf(
                0x21,
                0x33,
                0x4B,
                0x71,
                0xAA,
                0xFF,
                0x00,
                0x26,
                0x3E,
                0x64,
                0xA0,
                0xFF,
            ),
            -1,
        ),
    )
