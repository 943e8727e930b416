/*
 * Switches the light or dark look of the status bar and navigation bar when invoked with a
 * LifecycleStartStopEffectScope, returning an object built from that scope. It gets the insets
 * controller of the context's Activity window, reads both bars' current light flags, sets both to
 * lightAppearance, and passes the controller and the earlier flags to the returned object. The
 * mode value only picks which pair of result classes is built. A context that is not an Activity
 * leaves the bars untouched, and the result then carries only the scope.
 */
package app.lambda.dispatch2

import android.app.Activity
import android.content.Context
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import technology.veltenor.cat.customerfeedbackui.api.SystemBarColoringStopOrDispose1
import technology.veltenor.cat.customerfeedbackui.api.SystemBarColoringStopOrDispose2
import technology.veltenor.cat.tabteaserui.system.VideoPlayerStopOrDispose1
import technology.veltenor.cat.tabteaserui.system.VideoPlayerStopOrDispose2

class SystemBarColorEffect(val context: Context, val mode: Int, val lightAppearance: Boolean) :
    Function1<Any?, Any> {
    override fun invoke(scope: Any?): Any {
        // Mode 0 and every other value run identical steps and differ only in the result classes,
        // so a change to one branch has to be copied to the other.
        when (mode) {
            0 -> {
                // A non-Activity context, or an Activity with no window, gives a null controller,
                // so neither bar flag is changed.
                val activity = context as? Activity
                val window = activity?.window
                val controller = window?.let { WindowCompat.getInsetsController(it, it.decorView) }

                if (controller != null) {
                    // Both flags are read before they are overwritten so the earlier values reach
                    // the returned object; for example, earlier flags true and false with
                    // lightAppearance false leave both bars false and pass true and false onward.
                    val prevLightStatusBars = controller.isAppearanceLightStatusBars
                    val prevLightNavigationBars = controller.isAppearanceLightNavigationBars

                    controller.isAppearanceLightStatusBars = lightAppearance
                    controller.isAppearanceLightNavigationBars = lightAppearance

                    return VideoPlayerStopOrDispose2(
                        scope as LifecycleStartStopEffectScope,
                        controller,
                        prevLightStatusBars,
                        prevLightNavigationBars
                    )
                }
                // The scope cast throws ClassCastException if invoke receives anything other than
                // a LifecycleStartStopEffectScope.
                return VideoPlayerStopOrDispose1(scope as LifecycleStartStopEffectScope)
            }

            else -> {
                val activity = context as? Activity
                val window = activity?.window
                val controller = window?.let { WindowCompat.getInsetsController(it, it.decorView) }

                if (controller != null) {
                    val prevLightStatusBars = controller.isAppearanceLightStatusBars
                    val prevLightNavigationBars = controller.isAppearanceLightNavigationBars

                    controller.isAppearanceLightStatusBars = lightAppearance
                    controller.isAppearanceLightNavigationBars = lightAppearance

                    return SystemBarColoringStopOrDispose2(
                        scope as LifecycleStartStopEffectScope,
                        controller,
                        prevLightStatusBars,
                        prevLightNavigationBars
                    )
                }
                return SystemBarColoringStopOrDispose1(scope as LifecycleStartStopEffectScope)
            }
        }
    }
}
