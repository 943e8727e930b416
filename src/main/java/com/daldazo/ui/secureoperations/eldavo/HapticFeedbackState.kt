/*
 * Haptic events that the view model emits and the fragment turns into vibrations.
 */
package com.daldazo.ui.secureoperations.eldavo

sealed class HapticFeedbackState {
    data object SpinInputFeedback : HapticFeedbackState()
    data object SpinError : HapticFeedbackState()
}
