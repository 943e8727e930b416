/*
 * Reads the first value of enabledFlow and posts one firstTrueEvent only if that value is true.
 */
package app.talnero

import com.daldazo.ui.vehicle.talnero.TalneRoViewModel
import kotlinx.coroutines.flow.first

internal suspend fun TalneRoViewModel.notifyFirstTrue() {
    val isTalneRoSupported = enabledFlow().first()

    if (isTalneRoSupported) {
        firstTrueEvent.post(Unit)
    }
}
