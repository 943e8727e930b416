/*
 * Turns an available vehicle state-of-charge snapshot into display data for the charging screen: a
 * text color, an optional status line, the battery percentage, a formatted range and the unit
 * system. The extension asChargingInformation picks a color, description and charging flag for
 * each VehicleSOC.Available subtype. Its private helpers let any non-idle pending operation
 * override the state's own color and, for some states, its wording. ChargingInformation then
 * renders two outputs. batteryInformation builds a localizable TextResource that joins the
 * percentage with the status line, and the composable rangeInformation builds a styled
 * AnnotatedString showing the range with its unit, the percentage, or a placeholder.
 */
package com.daldazo.ui.vehicle.charging.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.daldazo.common.translations.R
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.ui.vehicle.main.composable.range.ColorReference
import com.daldazo.ui.vehicle.main.composable.range.asString
import com.daldazo.lorvenia.resources.utils.TextResource

import app.lambdas.noop.SubduedForegroundColorProperty
import app.lambdas.noop.ChargingDefaults
import app.lambdas.noop.PrimaryVariantForegroundColorPropertyAlt
import app.lambdas.noop.PrimaryVariantForegroundColorPropertyBackup
import app.lambdas.noop.SubduedForegroundColorPropertyFifth
import com.daldazo.domain.models.vehicle.chargemode.ChargeMode
import com.daldazo.domain.vehicle.charging.PendingOperationStatus
import com.daldazo.domain.vehicle.charging.VehicleSOC
import com.daldazo.lib.ui.utils.extensions.toUnit

/**
 * Immutable view state in which soc and range are nullable, and the render methods fall back for
 * each combination of the two. isInformational and isCharging default to false, so callers that
 * omit them get a non-informational, not-charging state.
 */
data class ChargingInformation(
    val textColor: ColorReference,
    val isInformational: Boolean = false,
    val stateDescription: TextResource? = null,
    val soc: Int?,
    val range: String?,
    val isCharging: Boolean = false,
    val measurementSystem: MeasurementSystem
) {

    companion object {
        /**
         * Large light style for the main figure, either range or percentage, in rangeInformation.
         */
        private val valueStyle =
            SpanStyle(fontSize = 64.sp, fontWeight = FontWeight.Light, fontFamily = vwdHeadFamily)
        /**
         * Smaller style for the unit suffix appended after the range value.
         */
        private val unitStyle =
            SpanStyle(fontSize = 24.sp, fontWeight = FontWeight.Normal, fontFamily = vwdHeadFamily)

        // Formats "<label> <value> %"
        private val valueWithUnitTemplate =
            TextResource.fromPlainText("%s %s %%")
        /**
         * Label passed as the first argument of valueWithUnitTemplate; for example, label L and
         * soc 80 give "L 80 %".
         */
        private val batteryLabel = TextResource.fromStringId(R.string.common_battery)
        /**
         * Two-argument template used by batteryInformation to join the battery text with the
         * status description.
         */
        private val twoVarsMessageTemplate =
            TextResource.fromStringId(com.daldazo.lorvenia.common.resources.R.string.two_vars_message_template)
        /**
         * Shared fallback with subdued color, no soc or range, metric units and default flags.
         * batteryInformation on it returns the plain battery label, and rangeInformation returns
         * the placeholder.
         */
        val undefined = ChargingInformation(
            ColorReference.fromSemColors(SubduedForegroundColorProperty),
            soc = null,
            range = null,
            measurementSystem = MeasurementSystem.Metric
        )
    }

    /**
     * Always returns a non-null TextResource. With soc 80, not charging and description D, the
     * result is the two-variable template applied to "L 80 %" and D. Without a description it is
     * "L 80 %" alone.
     */
    fun batteryInformation(): TextResource {
        // Without a known soc, no number is shown and stateDescription is ignored.
        if (soc == null) return TextResource.fromStringId(R.string.common_battery)

        // While charging, common_percent takes soc as its only argument, so the battery label is
        // dropped.
        val base =
            if (isCharging) TextResource.fromStringId(R.string.common_percent, soc.toString())
            else TextResource.fromTextResource(valueWithUnitTemplate, batteryLabel, TextResource.fromPlainText(soc.toString()))

        // A null stateDescription leaves base unchanged through the elvis fallback.
        return stateDescription?.let {
            TextResource.fromTextResource(
                twoVarsMessageTemplate,
                base,
                it
            )
        } ?: base
    }

    /**
     * Composable because asString resolves string resources during composition, so it must be
     * called from a composable scope.
     */
    @Composable
    fun rangeInformation(): AnnotatedString {
        // Only the unit label is chosen here, since range arrives already formatted; every system
        // other than Metric gets miles.
        val unit =
            if (measurementSystem == MeasurementSystem.Metric) TextResource.fromStringId(R.string.unit_km).asString() else TextResource.fromStringId(
                R.string.unit_miles
            ).asString()

        // When range is present, with or without soc, it shows the range in valueStyle followed by
        // a space and the unit in unitStyle, e.g. "312 km". With only soc it shows e.g. "80%" with
        // no unit, and with neither it shows "__".
        val informationString = buildAnnotatedString {
            if (range != null && soc == null) {
                withStyle(style = valueStyle) {
                    append(range.toString())
                }
                withStyle(style = unitStyle) {
                    // The leading space separates the value from the unit inside the differently
                    // styled span.
                    append(" $unit")
                }
            } else if (range != null && soc != null) {
                withStyle(style = valueStyle) {
                    append(range.toString())
                }
                withStyle(style = unitStyle) {
                    append(" $unit")
                }
            } else if (range == null && soc != null) {
                withStyle(style = valueStyle) {
                    // No space is put before the percent sign here, unlike in the battery
                    // template.
                    append("$soc%")
                }
            } else {
                // Placeholder used when neither range nor soc is known, as for undefined.
                withStyle(
                    style = valueStyle,
                    block = {
                        append("__")
                    }
                )
            }
        }
        return informationString
    }
}

/**
 * The when has no else branch and is used as a value, so it must cover every Available subtype to
 * compile. Every branch takes soc from currentSoc and formats remainingRange as shortened text in
 * the vehicle's own measurement system.
 */
fun VehicleSOC.Available.asChargingInformation(): ChargingInformation {
    val result = when(this) {
        is VehicleSOC.Available.NotReady -> {
            // isInformational is true only for NoChargingEquipment. isCharging is true while any
            // operation is pending, so batteryInformation switches to the percent form as soon as,
            // e.g., StartCharging is pending.
            ChargingInformation(
                textColor = pendingOperationColor(pendingOperationStatus = pendingOperationStatus) {
                    ChargingDefaults.State.ChargingNotReady.TextColor
                },
                isInformational = this is VehicleSOC.Available.NotReady.NoChargingEquipment,
                stateDescription = pendingStatusText(),
                isCharging = pendingOperationStatus != PendingOperationStatus.Idle,
                soc = currentSoc,
                range = remainingRange.toUnit(measurementSystem, shortened = true),
                measurementSystem = measurementSystem,
            )
        }
        is VehicleSOC.Available.Charging -> {
            // Charging always sets isCharging and is informational only during calibration
            // charging. Its description comes from chargingStatusText directly, so a pending
            // operation changes its color but not its text.
            ChargingInformation(
                textColor = pendingOperationColor(pendingOperationStatus = pendingOperationStatus) {
                    ChargingDefaults.State.ChargingOngoing.TextColor
                },
                isInformational = chargingCalibrationStatus?.isCalibrationCharging == true,
                stateDescription = chargingStatusText(),
                isCharging = true,
                soc = currentSoc,
                range = remainingRange.toUnit(measurementSystem, shortened = true),
                measurementSystem = measurementSystem,
            )
        }
        is VehicleSOC.Available.Reached -> {
            // Color is chosen inline rather than through pendingOperationColor. A pending
            // operation wins first; then conservation charging and a plain reached state get
            // different colors. isInformational is omitted and stays false.
            ChargingInformation(
                textColor = if (pendingOperationStatus != PendingOperationStatus.Idle) {
                    ColorReference.fromSemColors(PrimaryVariantForegroundColorPropertyBackup)
                } else {
                    if (isConservationCharging) {
                        ColorReference.fromSemColors(PrimaryVariantForegroundColorPropertyAlt)
                    } else {
                        ColorReference.fromSemColors(SubduedForegroundColorPropertyFifth)
                    }
                },
                stateDescription = reachedStatusText(),
                isCharging = pendingOperationStatus != PendingOperationStatus.Idle || isConservationCharging,
                soc = currentSoc,
                range = remainingRange.toUnit(measurementSystem, shortened = true),
                measurementSystem = measurementSystem,
            )
        }
        is VehicleSOC.Available.Ready -> {
            // When idle, Ready reaches the else branch of pendingStatusText, so stateDescription
            // is null. With StartCharging it is the activated text.
            ChargingInformation(
                textColor = pendingOperationColor(pendingOperationStatus = pendingOperationStatus) {
                    ChargingDefaults.State.ChargingIsReady.TextColor
                },
                stateDescription = pendingStatusText(),
                isCharging = pendingOperationStatus != PendingOperationStatus.Idle,
                soc = currentSoc,
                range = remainingRange.toUnit(measurementSystem, shortened = true),
                measurementSystem = measurementSystem,
            )
        }
        is VehicleSOC.Available.Stopped -> {
            // Same pattern as Ready: Stopped has no branch of its own in pendingStatusText, so it
            // shows text only while an operation is pending.
            ChargingInformation(
                textColor = pendingOperationColor(pendingOperationStatus = pendingOperationStatus) {
                    ChargingDefaults.State.ChargingIsStopped.TextColor
                },
                stateDescription = pendingStatusText(),
                isCharging = pendingOperationStatus != PendingOperationStatus.Idle,
                soc = currentSoc,
                range = remainingRange.toUnit(measurementSystem, shortened = true),
                measurementSystem = measurementSystem,
            )
        }
        is VehicleSOC.Available.WaitingForTimer -> {
            // Uses waitingStatusText directly, so the text ignores pending operations while the
            // color still follows them.
            ChargingInformation(
                textColor = pendingOperationColor(pendingOperationStatus = pendingOperationStatus) {
                    ChargingDefaults.State.ChargingWaitingForTimer.TextColor
                },
                stateDescription = waitingStatusText(),
                isCharging = pendingOperationStatus != PendingOperationStatus.Idle,
                soc = currentSoc,
                range = remainingRange.toUnit(measurementSystem, shortened = true),
                measurementSystem = measurementSystem,
            )
        }
    }

    return result
}

// A pending operation overrides the state's own color.
private fun pendingOperationColor(
    pendingOperationStatus: PendingOperationStatus,
    colorFunction: () -> ColorReference,
): ColorReference {
    // Any status other than Idle, e.g. StartCharging or Syncing, selects the shared pending color.
    // colorFunction runs only when idle.
    return if (pendingOperationStatus != PendingOperationStatus.Idle) {
        ColorReference.fromSemColors(PrimaryVariantForegroundColorPropertyBackup)
    } else {
        colorFunction()
    }
}

/**
 * Calibration charging takes precedence over the charge mode, and the null-safe check treats a
 * missing calibration status as not calibrating.
 */
private fun VehicleSOC.Available.Charging.chargingStatusText() =
    if (chargingCalibrationStatus?.isCalibrationCharging == true) {
        TextResource.fromStringId(R.string.LFP_calibration_charging_label)
    } else {
        when (preferredChargeMode) {
            // These two modes show a generic active status instead of charging wording.
            ChargeMode.HomeStorageCharging, ChargeMode.ImmediateDischarging ->
                TextResource.fromStringId(R.string.common_status_active)
            else ->
                TextResource.fromStringId(R.string.common_charging)
        }
    }

/**
 * Conservation charging is checked first; every other reached state resolves to the target-reached
 * text.
 */
private fun VehicleSOC.Available.Reached.reachedStatusText() =
    when {
        isConservationCharging ->
            TextResource.fromStringId(R.string.vehiclescreen_charge_status_conservation_charging)
        isSocReachedTarget() ->
            TextResource.fromStringId(R.string.vehiclescreen_target_charge_level_reached)
        else ->
            TextResource.fromStringId(R.string.vehiclescreen_target_charge_level_reached)
    }

/**
 * Timer modes refer to departure time and PreferredChargingTimes to charging time; any other mode
 * falls back to the generic waiting text.
 */
private fun VehicleSOC.Available.WaitingForTimer.waitingStatusText() =
    when (preferredChargeMode) {
        ChargeMode.Timer, ChargeMode.TimerChargingWithClimatisation ->
            TextResource.fromStringId(R.string.swipebutton_waiting_departuretime)
        ChargeMode.PreferredChargingTimes ->
            TextResource.fromStringId(R.string.swipebutton_waiting_chargingtime)
        else ->
            TextResource.fromStringId(R.string.vehiclescreen_waiting_charge_mode)
    }

/**
 * Pending operations take priority for every subtype: StartCharging gives the activated text, and
 * StopCharging, SwitchingChargeMode or Syncing give the synchronising text. Otherwise each
 * NotReady subtype gets its own hint, and Charging, Reached and WaitingForTimer defer to their
 * status helpers.
 */
private fun VehicleSOC.Available.pendingStatusText() =
    when (this) {
        is VehicleSOC.Available.NotReady.ChargingCableNotConnected ->
            when (pendingOperationStatus) {
                PendingOperationStatus.StartCharging ->
                    TextResource.fromStringId(R.string.common_activated)
                // Any other status, including Idle, falls to the else branch and shows the
                // connect-cable hint.
                PendingOperationStatus.StopCharging, PendingOperationStatus.SwitchingChargeMode, PendingOperationStatus.Syncing ->
                    TextResource.fromStringId(R.string.vehiclescreen_synchronising)
                else ->
                    TextResource.fromStringId(R.string.swipebutton_connectchargingcable)
            }
        is VehicleSOC.Available.NotReady.ChargingCableNotLocked ->
            when (pendingOperationStatus) {
                PendingOperationStatus.StartCharging ->
                    TextResource.fromStringId(R.string.common_activated)
                PendingOperationStatus.StopCharging, PendingOperationStatus.SwitchingChargeMode, PendingOperationStatus.Syncing ->
                    TextResource.fromStringId(R.string.vehiclescreen_synchronising)
                else ->
                    TextResource.fromStringId(R.string.swipebutton_notready_subline_checkcable)
            }
        is VehicleSOC.Available.NotReady.NoExternalPower ->
            when (pendingOperationStatus) {
                PendingOperationStatus.StartCharging ->
                    TextResource.fromStringId(R.string.common_activated)
                PendingOperationStatus.StopCharging, PendingOperationStatus.SwitchingChargeMode, PendingOperationStatus.Syncing ->
                    TextResource.fromStringId(R.string.vehiclescreen_synchronising)
                else ->
                    TextResource.fromStringId(R.string.swipebutton_notready_subline_checkchargingstation)
            }
        is VehicleSOC.Available.NotReady.NoChargingEquipment ->
            when (pendingOperationStatus) {
                PendingOperationStatus.StartCharging ->
                    TextResource.fromStringId(R.string.common_activated)
                PendingOperationStatus.StopCharging, PendingOperationStatus.SwitchingChargeMode, PendingOperationStatus.Syncing ->
                    TextResource.fromStringId(R.string.vehiclescreen_synchronising)
                else ->
                    TextResource.fromStringId(R.string.swipebutton_notready_subline_checkchargingequipment)
            }
        is VehicleSOC.Available.Charging ->
            when (pendingOperationStatus) {
                PendingOperationStatus.StartCharging ->
                    TextResource.fromStringId(R.string.common_activated)
                PendingOperationStatus.StopCharging, PendingOperationStatus.SwitchingChargeMode, PendingOperationStatus.Syncing ->
                    TextResource.fromStringId(R.string.vehiclescreen_synchronising)
                else ->
                    chargingStatusText()
            }
        is VehicleSOC.Available.Reached ->
            when (pendingOperationStatus) {
                PendingOperationStatus.StartCharging ->
                    TextResource.fromStringId(R.string.common_activated)
                PendingOperationStatus.StopCharging, PendingOperationStatus.SwitchingChargeMode, PendingOperationStatus.Syncing ->
                    TextResource.fromStringId(R.string.vehiclescreen_synchronising)
                else ->
                    reachedStatusText()
            }
        is VehicleSOC.Available.WaitingForTimer ->
            when (pendingOperationStatus) {
                PendingOperationStatus.StartCharging ->
                    TextResource.fromStringId(R.string.common_activated)
                PendingOperationStatus.StopCharging, PendingOperationStatus.SwitchingChargeMode, PendingOperationStatus.Syncing ->
                    TextResource.fromStringId(R.string.vehiclescreen_synchronising)
                else ->
                    waitingStatusText()
            }
        else ->
            when (pendingOperationStatus) {
                // Reached for subtypes without a branch above, such as Ready and Stopped. Idle and
                // any unlisted status yield null, so these states carry no description unless an
                // operation is pending.
                PendingOperationStatus.StartCharging ->
                    TextResource.fromStringId(R.string.common_activated)
                PendingOperationStatus.StopCharging, PendingOperationStatus.SwitchingChargeMode, PendingOperationStatus.Syncing ->
                    TextResource.fromStringId(R.string.vehiclescreen_synchronising)
                else ->
                    null
            }
    }
