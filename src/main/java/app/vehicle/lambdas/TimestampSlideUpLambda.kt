/*
 * Wraps a slide-up of two views by a timestamp behavior so it can be run later as one call.
 */
package app.vehicle.lambdas

import android.view.View
import com.daldazo.ui.vehicle.main.TimestampBehavior

internal class TimestampSlideUpLambda(
    private val behavior: TimestampBehavior,
    private val view: View,
    private val secondView: View,
) {
    fun run() {
        behavior.slideUp(view, secondView)
    }
}
