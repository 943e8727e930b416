/*
 * Reports whether the on-screen keyboard is showing, judged from the IME bottom inset.
 */
package technology.veltenor.appointmentbooking.base.ui.common

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity

@Composable
fun keyboardAsState(): State<Boolean> {
    val density = LocalDensity.current
    // Any bottom IME inset above zero, in pixels for the current density, counts as visible.
    val isImeVisible = WindowInsets.ime.getBottom(density) > 0
    return rememberUpdatedState(isImeVisible)
}
