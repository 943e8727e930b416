/*
 * Sets the status and navigation bars to light or dark appearance while the lifecycle is started,
 * then restores their earlier appearance on stop or disposal.
 */
package technology.veltenor.cat.tabteaserui.system

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.LifecycleStartEffect

@Composable
internal fun VideoPlayerSystemBarColorEffect(
    context: Context,
    lightBars: Boolean,
) {
    // Keyed on context, so a new context disposes the old effect, restoring its bars, before the
    // new one applies.
    LifecycleStartEffect(context) {
        // If context is not an Activity, nothing is changed and the cleanup is empty.
        val window = (context as? Activity)?.window
            ?: return@LifecycleStartEffect onStopOrDispose {
                // Nothing to restore without an activity window.
            }
        val compat = WindowCompat.getInsetsController(window, window.decorView)
        // These are read again on every start, so stop restores what was showing just before.
        val originalLightStatus = compat.isAppearanceLightStatusBars
        val originalLightNav = compat.isAppearanceLightNavigationBars

        compat.isAppearanceLightStatusBars = lightBars
        compat.isAppearanceLightNavigationBars = lightBars

        onStopOrDispose {
            compat.isAppearanceLightStatusBars = originalLightStatus
            compat.isAppearanceLightNavigationBars = originalLightNav
        }
    }
}
