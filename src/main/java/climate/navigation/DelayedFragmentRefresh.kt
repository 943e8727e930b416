/*
 * Waits 300 ms and then runs ConsentDispatchLambda with popUpTo 2 for the fragment on the default
 * dispatcher; the delay is cancelled along with the calling coroutine.
 */
package climate.navigation

import app.subscription.ConsentDispatchLambda

import com.daldazo.ui.vehicle.clima.ventilation.VentilationBottomSheetFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import kotlin.time.Duration.Companion.milliseconds

internal class DelayedFragmentRefresh(val `kind`: Int, val `fragment`: VentilationBottomSheetFragment) {
  internal suspend fun run() {
    when(kind) {
      0 -> {
        // Short pause before the fragment work runs on the default dispatcher
        delay(duration = 300.milliseconds)
        withContext(context = Dispatchers.Default) {
          ConsentDispatchLambda(popUpTo = 2, id = fragment).run()
        }
      }
      else -> {
        withContext(context = Dispatchers.Default) {
          // Any other kind only switches to the default dispatcher and then reruns as kind 0, so
          // it still gets the 300 ms pause.
          DelayedFragmentRefresh(kind = 0, fragment = fragment).run()
        }
      }
    }
  }
}
