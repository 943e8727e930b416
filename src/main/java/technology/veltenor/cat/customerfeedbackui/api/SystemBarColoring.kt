/*
 * Composable that sets the status and navigation bars to the requested light appearance while the
 * lifecycle is started. It keeps the earlier flags and hands them to
 * SystemBarAppearanceStopOrDispose, so stopping or leaving composition brings them back.
 */
package technology.veltenor.cat.customerfeedbackui.api

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.LifecycleStartEffect

@Composable
fun SystemBarColoring(context: Context, lightAppearance: Boolean) {
    // Keyed on context, so a new context stops the old effect, which restores the bars, and then
    // starts it again.
    LifecycleStartEffect(context) {
        // A context that is not an Activity has no window, so a no-op result is returned and
        // nothing is changed.
        val window = (context as? Activity)?.window
            ?: return@LifecycleStartEffect SystemBarEmptyStopOrDispose(this)
        val compat = WindowCompat.getInsetsController(window, window.decorView)
        // Keep the previous appearance so it can be restored when the screen stops
        val wasLightStatusBars = compat.isAppearanceLightStatusBars
        val wasLightNavigationBars = compat.isAppearanceLightNavigationBars
        compat.isAppearanceLightStatusBars = lightAppearance
        compat.isAppearanceLightNavigationBars = lightAppearance
        SystemBarAppearanceStopOrDispose(this, compat, wasLightStatusBars, wasLightNavigationBars)
    }
}
