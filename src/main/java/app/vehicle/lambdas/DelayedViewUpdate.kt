/*
 * Waits three seconds in the calling coroutine, then runs TimestampSlideUpLambda on the main
 * dispatcher with both views, a null fourth argument and the given mode.
 */
package app.vehicle.lambdas

import android.view.View
import com.daldazo.ui.vehicle.main.TimestampBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedViewUpdate(
    private val behavior: TimestampBehavior,
    private val view: View,
    private val secondView: View,
    private val mode: Int,
) {
    suspend operator fun invoke() {
        // Cancelling the caller during this wait skips the update.
        delay(3000)
        withContext(Dispatchers.Main) {
            TimestampSlideUpLambda(behavior, view, secondView, null, mode).invoke()
        }
    }
}
