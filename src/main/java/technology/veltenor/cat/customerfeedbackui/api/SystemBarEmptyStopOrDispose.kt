/*
 * Stop-or-dispose result that does nothing, used when no window appearance was changed and so
 * nothing needs to be put back.
 */
package technology.veltenor.cat.customerfeedbackui.api

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

internal class SystemBarEmptyStopOrDispose(
    scope: LifecycleStartStopEffectScope,
) : LifecycleStopOrDisposeEffectResult {

    override fun runStopOrDisposeEffect() {

    }
}
