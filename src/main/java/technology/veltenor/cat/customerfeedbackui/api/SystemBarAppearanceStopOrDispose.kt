/*
 * Puts back a recorded light or dark appearance for the status and navigation bars when the
 * lifecycle effect stops or is disposed.
 */
package technology.veltenor.cat.customerfeedbackui.api

import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

internal class SystemBarAppearanceStopOrDispose(
    scope: LifecycleStartStopEffectScope,
    private val compat: WindowInsetsControllerCompat,
    private val lightStatusBars: Boolean,
    private val lightNavigationBars: Boolean,
) : LifecycleStopOrDisposeEffectResult {

    /**
     * Each flag is applied as given, so passing the values read before a change undoes that
     * change.
     */
    override fun runStopOrDisposeEffect() {
        compat.setAppearanceLightStatusBars(lightStatusBars)
        compat.setAppearanceLightNavigationBars(lightNavigationBars)
    }
}
