/*
 * Routes a two-argument suspend call to one of two view models chosen by kind. Kind 0 sends a load
 * state and item list to HomeChargingHistoryViewModel, and any other kind sends two Booleans to
 * LogoutViewModel.
 */
package app.charging.history2

import veltenor.charging.evrovex.common.presentation.LoadState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryViewModel
import com.daldazo.ui.logout.LogoutViewModel

internal class StateUpdateReferenceAdapter(
    private val kind: Int,
    private val receiver: Any,
) {
    /**
     * Receiver and arguments are cast without checks, so a mistyped or null argument fails at the
     * cast.
     */
    suspend operator fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> (receiver as HomeChargingHistoryViewModel).uiStateOnStateUpdate(
                curLoadState = first as LoadState, items = second as List<*>
            )

            else -> (receiver as LogoutViewModel).checkProcess(
                isPhysicalLogout = first as Boolean, vehicleActivationAvailable = second as Boolean
            )
        }
    }
}
