/*
 * Builds on-screen text for timer screens from two shared flows: vehicle status and climatisation
 * settings. The target temperature is emitted only while the status reports the Climatisation
 * capability as enabled. The clima footer is built from that temperature, and the charging footer
 * from status alone. Each derived flow is lazy, so it is built only on first access.
 */
package com.daldazo.ui.vehicle.ixdator

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/** Provides the target temperature and footer messages for clima and charging timers */
class IxdaTorMessageHelper(
    private val vehicleStatusFlow: Flow<AsyncResult<VehicleStatus>?>,
    private val climateSettingsFlow: Flow<AsyncResult<ClimatisationSettings>>,
    internal val stringProvider: StringProvider,
) {

    /**
     * Because of combine, nothing is emitted until both sources have emitted at least once; after
     * that, a change in either source gives a new value.
     */
    val targetTemperatureForTimerFlow: Flow<Float?> by lazy { combine(
        vehicleStatusFlow.map { it?.value },
        climateSettingsFlow.map { it?.value }
    ) { status, settings ->
        if (isClimaActivated(status)) {
            // This can still be null when settings are not loaded, and the footer then shows the
            // deactivated text.
            settings?.targetTemperatureC
        } else {
            null
        }
    } }

    val climaTimerMessagesFlow: Flow<String> by lazy {
        // No target temperature means climatisation is deactivated
        suspend fun mapToClimaMessage(targetTemperature: Float?): String =
            if (targetTemperature != null) {
                stringProvider.string(R.string.departure_timer_subscreen_clima_footer, targetTemperature)
            } else {
                stringProvider.string(R.string.departure_timer_subscreen_climadeactivated_footer)
            }

        targetTemperatureForTimerFlow.map(::mapToClimaMessage)
    }

    /**
     * Returns false when the status, its capability list or the Climatisation entry is missing,
     * and when the capability is disabled by the vehicle or otherwise.
     */
    internal fun isClimaActivated(status: VehicleStatus?): Boolean {
        return status?.capabilityStatus?.getCapabilityById(Capability.Climatisation)
            ?.let { capability ->
                !capability.isDisabledFromVehicle() && !capability.isDisabled()
            } ?: false
    }

    /**
     * Unlike the clima footer, this checks only status, so missing settings do not affect it.
     */
    val torneToMessagesFlow: Flow<String> by lazy {
        suspend fun mapToChargingMessage(result: AsyncResult<VehicleStatus>?): String =
            if (isClimaActivated(result?.value)) {
                stringProvider.string(R.string.screen_departure_times_settings_educational_text)
            } else {
                stringProvider.string(R.string.departure_timer_subscreen_climadeactivated_footer)
            }

        vehicleStatusFlow.map(::mapToChargingMessage)
    }
}
