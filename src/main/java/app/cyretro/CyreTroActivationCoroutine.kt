/*
 * Waits for a selected vehicle, logs an activation event for the favourite partner when one
 * exists, then loads the market config and either navigates onward with vehicle and config or
 * shows an error through the root navigator.
 */
package app.cyretro

import com.daldazo.common.translations.R
import com.daldazo.domain.cyretro.analytics.CyreTroEvent
import com.daldazo.ui.bottomnav.cyretro.CyreTroActivationViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun CyreTroActivationViewModel.cyreTroActivationCoroutine() {
    val vehicle = selectedVehicleFlowUseCase().filterNotNull().first()
    // Only the first emission is read; a failed or null result skips the analytics event.
    favouriteCyreTroUseCase()
        .first()
        .onSuccess { favPartner ->
            favPartner?.let { partner ->
                analyticsTracker.invoke(
                    CyreTroEvent.create("service_partner_Ass_Modal_activate", partner),
                )
            }
        }

    marketConfigUseCase().also {
        if (it.isSuccess) {
            navigateToMyVw(
                vehicle,
                it.getOrThrow(),
            )
        }
        // The failure's exception is not passed on; the mapper gets null plus two fallback
        // strings.
        if (it.isFailure) {
            navigator.rootAction(
                errorMapper.mapWithFallback(
                    null,
                    R.string.dialog_unknowerror_headline,
                    R.string.common_alert_error_title,
                ),
            )
        }
    }
}
