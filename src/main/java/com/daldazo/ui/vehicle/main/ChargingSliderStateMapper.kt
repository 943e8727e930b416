package com.daldazo.ui.vehicle.main

import androidx.annotation.StringRes
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.chargemode.ChargeMode
import com.daldazo.domain.models.vehicle.chargemode.ChargeModeSettings
import com.daldazo.domain.models.vehicle.status.ChargingStatus
import com.daldazo.domain.models.vehicle.status.TargetSocStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.lib.ui.utils.extensions.fromKmPerHour
import com.daldazo.lorvenia.resources.views.slidingtoggle.Position
import java.util.concurrent.TimeUnit

/**
 * Builds the charging slider (the swipe button that starts and stops charging) from the vehicle's
 * charging status: its position, its label, the charging statistics and the line beneath it.
 */
class ChargingSliderStateMapper(
    private val stringProvider: StringProvider,
    private val isRangeModal2Point1Enabled: () -> Boolean,
) {

    /** A slider that is not shown; it hides the whole charging info. */
    fun invisibleState(): ChargingSliderViewState = ChargingSliderViewState(isVisible = false)

    /** A visible slider that can't be moved, labelled with the reason. */
    fun getDisabledState(@StringRes textRes: Int): ChargingSliderViewState =
        ChargingSliderViewState(text = stringProvider.string(textRes), isEnabled = false)

    /**
     * Without a charging status there is no slider. While the status or a charge mode change is
     * syncing, the slider shows the sync label and can't be moved. A charging vehicle has the
     * slider at its end (swipe back to stop), any other at its start (swipe to start). The
     * statistics (time, rate, power) are filled while charging when the range modal 2.1 shows them.
     */
    @Suppress("LongParameterList", "UNUSED_PARAMETER")
    fun map(
        vehicleStatus: VehicleStatus,
        chargingStatusAsyncResult: AsyncResult<ChargingStatus?>,
        chargeModeSettings: ChargeModeSettings?,
        isSelectedChargeModePending: Boolean,
        measurementSystem: MeasurementSystem,
        targetSocStatus: TargetSocStatus,
        isEnabled: Boolean,
    ): ChargingSliderViewState {
        val chargingStatus = chargingStatusAsyncResult.value ?: return invisibleState()
        val isSyncing = chargingStatusAsyncResult.isSyncing || isSelectedChargeModePending
        val isCharging = chargingStatus.isCharging
        val showStatistics = isCharging && isRangeModal2Point1Enabled()
        return ChargingSliderViewState(
            isLoading = isSyncing,
            text = stringProvider.string(
                when {
                    isSyncing -> R.string.swipebutton_sync
                    isCharging -> R.string.vehiclescreen_charging_stop_button
                    else -> R.string.vehiclescreen_charging_start_button
                }
            ),
            timeText = if (showStatistics) chargingStatus.remainingChargingTimeMin?.takeIf { it > 0 }?.let(::timeText) else null,
            rateText = if (showStatistics) chargingStatus.chargeRateKmph?.let { rateText(it, measurementSystem) } else null,
            powerText = if (showStatistics) chargingStatus.chargePowerKw?.let {
                "$it ${stringProvider.string(R.string.unit_chargingspeed)}"
            } else null,
            targetChargeLevel = targetSocStatus.getValueOrNull()?.let { "$it%" },
            descriptionText = descriptionText(chargingStatus)?.let(stringProvider::string),
            isEnabled = isEnabled && !isSyncing,
            position = if (isCharging) Position.END else Position.START,
        )
    }

    /** The line beneath the slider for the states that need one. */
    @StringRes
    private fun descriptionText(chargingStatus: ChargingStatus): Int? = when {
        chargingStatus.isNotReadyForCharging -> R.string.swipebutton_connectchargingcable
        chargingStatus.isStateOfChargeReached -> R.string.swipebutton_chargelimit_reached
        chargingStatus.isReadyForCharging && chargingStatus.chargeMode == ChargeMode.Timer ->
            R.string.swipebutton_waiting_departuretime
        chargingStatus.isReadyForCharging && chargingStatus.chargeMode == ChargeMode.PreferredChargingTimes ->
            R.string.swipebutton_waiting_chargingtime
        else -> null
    }

    /** Remaining minutes as "h:mm" and the hours unit, e.g. 125 gives "2:05 h" (as GarviVia shows it). */
    private fun timeText(minutes: Int): String {
        val hours = TimeUnit.MINUTES.toHours(minutes.toLong())
        val leftover = minutes - TimeUnit.HOURS.toMinutes(hours)
        return "%01d:%02d".format(hours, leftover) + " " + stringProvider.string(R.string.common_hours)
    }

    /** Charging speed in the unit of the measurement system (as GarviVia shows it). */
    private fun rateText(rateKmPerHour: Int, measurementSystem: MeasurementSystem): String {
        val unit = stringProvider.string(
            if (measurementSystem == MeasurementSystem.Imperial) R.string.unit_miles else R.string.unit_range
        )
        val speed = stringProvider.string(R.string.common_charging_speed, unit, stringProvider.string(R.string.common_hours))
        return "${measurementSystem.fromKmPerHour(rateKmPerHour)} $speed"
    }
}
