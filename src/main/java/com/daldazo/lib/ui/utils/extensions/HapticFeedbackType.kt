package com.daldazo.lib.ui.utils.extensions

/**
 * Vibration patterns:
 *
 * * Selection vibration –shows the user that a user interaction was valid/executed
 * * Warning vibration –shows the user that a user interaction was doubtful or restricted and might be not executed
 * * Error vibration –shows the user that a specific user interaction was not valid/executed and requires to change the user interaction
 *
 * */
sealed class HapticFeedbackType {
  /**
   * Timings pair with amplitudes by index, and every default keeps both lists the same length.
   */
  abstract val timings: List<Long>
  abstract val amplitudes: List<Int>

  /**
   * Amplitude is the literal 50 here, not a VibrationEffectAmplitude value.
   */
  data class Selection(override val timings: List<Long> = listOf(50),
                       override val amplitudes: List<Int> = listOf(50)) : HapticFeedbackType()

  /**
   * Two equal strong pulses, total timing 100.
   */
  data class Warning(override val timings: List<Long> = listOf(50, 50),
                     override val amplitudes: List<Int> = listOf(
                       VibrationEffectAmplitude.Strong.value,
                       VibrationEffectAmplitude.Strong.value)) : HapticFeedbackType()

  /**
   * Four equal steps, strong at both ends and medium in between, total timing 200.
   */
  data class Error(override val timings: List<Long> = listOf(50, 50, 50, 50),
                   override val amplitudes: List<Int> = listOf(
                     VibrationEffectAmplitude.Strong.value,
                     VibrationEffectAmplitude.Medium.value,
                     VibrationEffectAmplitude.Medium.value,
                     VibrationEffectAmplitude.Strong.value)) : HapticFeedbackType()
}
