/*
 * Maps an available vehicle charge state and any pending start or stop operation to the
 * ChargingButton the screen shows. asChargingButton chooses label, disabling, style and action
 * values for each state and passes each value as a lambda to a PendingOperationStatus helper. Each
 * helper returns its own fixed result for the pending statuses it handles and calls the lambda
 * only otherwise, so a state's own value shows only when that status is not overridden. Every
 * branch that reads preferredChargeMode treats Timer, TimerChargingWithClimatisation,
 * PreferredChargingTimes and OnlyOwnCurrent as one group, separate from all other modes and null.
 */
@file:JvmName("ChargingButtonKt")

package com.daldazo.ui.vehicle.charging.state

import com.daldazo.common.translations.R
import com.daldazo.domain.models.vehicle.chargemode.ChargeMode
import com.daldazo.domain.vehicle.charging.PendingOperationStatus
import com.daldazo.domain.vehicle.charging.VehicleSOC
import com.daldazo.lorvenia.resources.utils.TextResource

/**
 * The when has no else, so it must cover every Available subtype, and adding a subtype needs a new
 * branch here.
 */
fun VehicleSOC.Available.asChargingButton(): ChargingButton =
    when (this) {
        is VehicleSOC.Available.NotReady.NoExternalPower
                -> ChargingButton(
            label = pendingOperationStatus.getChargingButtonLabel { TextResource.fromStringId(R.string.vehiclescreen_charging_start_button) },
            isDisabled = pendingOperationStatus.isDisabled { true },
            type = pendingOperationStatus.getChargingButtonType { ButtonType.Primary },
            isStartCharging = pendingOperationStatus.isChargingButtonStartCharging { true },
        )

        is VehicleSOC.Available.NotReady.ChargingCableNotConnected
                -> ChargingButton(
            label = pendingOperationStatus.getChargingButtonLabel { TextResource.fromStringId(R.string.vehiclescreen_charging_start_button) },
            isDisabled = pendingOperationStatus.isDisabled { true },
            type = pendingOperationStatus.getChargingButtonType { ButtonType.Primary },
            isStartCharging = pendingOperationStatus.isChargingButtonStartCharging { true },
        )

        is VehicleSOC.Available.NotReady.ChargingCableNotLocked
                -> ChargingButton(
            label = pendingOperationStatus.getChargingButtonLabel { TextResource.fromStringId(R.string.vehiclescreen_charging_start_button) },
            isDisabled = pendingOperationStatus.isDisabled { true },
            type = pendingOperationStatus.getChargingButtonType { ButtonType.Primary },
            isStartCharging = pendingOperationStatus.isChargingButtonStartCharging { true },
        )

        is VehicleSOC.Available.NotReady.NoChargingEquipment
                -> ChargingButton(
            label = pendingOperationStatus.getChargingButtonLabel {
                // All four NotReady states show a disabled start button when idle, but any
                // non-Idle pending status still enables it through isDisabled.
                TextResource.fromStringId(R.string.vehiclescreen_charging_start_button)
            },
            isDisabled = pendingOperationStatus.isDisabled { true },
            type = pendingOperationStatus.getChargingButtonType { ButtonType.Primary },
            isStartCharging = pendingOperationStatus.isChargingButtonStartCharging { true },
        )

        is VehicleSOC.Available.Ready
                -> ChargingButton(
            label = pendingOperationStatus.getChargingButtonLabel { TextResource.fromStringId(R.string.vehiclescreen_charging_start_button) },
            isDisabled = pendingOperationStatus.isDisabled { false },
            type = pendingOperationStatus.getChargingButtonType { ButtonType.Primary },
            isStartCharging = pendingOperationStatus.isChargingButtonStartCharging { true },
        )

        is VehicleSOC.Available.Charging
                -> ChargingButton(
            label = pendingOperationStatus.getChargingButtonLabel { TextResource.fromStringId(R.string.vehiclescreen_charging_stop_button) },
            isDisabled = pendingOperationStatus.isDisabled { false },
            type = pendingOperationStatus.getChargingButtonType { ButtonType.Secondary },
            isStartCharging = pendingOperationStatus.isChargingButtonStartCharging { false },
        )

        is VehicleSOC.Available.Stopped
                -> ChargingButton(
            label = pendingOperationStatus.getChargingButtonLabel { TextResource.fromStringId(R.string.vehiclescreen_charging_start_button) },
            isDisabled = pendingOperationStatus.isDisabled { false },
            type = pendingOperationStatus.getChargingButtonType { ButtonType.Primary },
            isStartCharging = pendingOperationStatus.isChargingButtonStartCharging { true },
        )

        is VehicleSOC.Available.WaitingForTimer
                -> ChargingButton(
            label = pendingOperationStatus.getChargingButtonLabel(preferredChargeMode) {
                // WaitingForTimer passes preferredChargeMode on, so a pending StopCharging also
                // gets the continue label for the grouped modes; when idle the button stays
                // disabled.
                when (preferredChargeMode) {
                    // Example: Timer gives the continue label; null or any mode outside this group
                    // gives the start label.
                    ChargeMode.Timer,
                    ChargeMode.TimerChargingWithClimatisation,
                    ChargeMode.PreferredChargingTimes,
                    ChargeMode.OnlyOwnCurrent -> TextResource.fromStringId(R.string.common_button_continue)

                    else -> TextResource.fromStringId(R.string.vehiclescreen_charging_start_button)
                }
            },
            isDisabled = pendingOperationStatus.isDisabled { true },
            type = pendingOperationStatus.getChargingButtonType { ButtonType.Primary },
            isStartCharging = pendingOperationStatus.isChargingButtonStartCharging { true },
        )

        is VehicleSOC.Available.Reached
                -> ChargingButton(
            label = pendingOperationStatus.getChargingButtonLabel(preferredChargeMode) {
                // When idle, Reached gives the grouped modes a Primary continue button with
                // isStartCharging true, and all other modes a Secondary start-labelled button with
                // isStartCharging false.
                when (preferredChargeMode) {
                    ChargeMode.Timer,
                    ChargeMode.TimerChargingWithClimatisation,
                    ChargeMode.PreferredChargingTimes,
                    ChargeMode.OnlyOwnCurrent -> TextResource.fromStringId(R.string.common_button_continue)

                    else -> TextResource.fromStringId(R.string.vehiclescreen_charging_start_button)
                }
            },
            isDisabled = pendingOperationStatus.isDisabled { true },
            type = pendingOperationStatus.getChargingButtonType {
                // Used only when idle; a pending StartCharging forces Secondary and a pending
                // StopCharging forces Primary, whatever the mode.
                when (preferredChargeMode) {
                    ChargeMode.Timer,
                    ChargeMode.TimerChargingWithClimatisation,
                    ChargeMode.PreferredChargingTimes,
                    ChargeMode.OnlyOwnCurrent -> ButtonType.Primary

                    else -> ButtonType.Secondary
                }
            },
            isStartCharging = pendingOperationStatus.isChargingButtonStartCharging {
                // Example: Reached with mode Timer and status Idle yields continue, disabled,
                // Primary, isStartCharging true; with StopCharging pending, the same state is
                // enabled, keeps continue and stays true.
                when (preferredChargeMode) {
                    ChargeMode.Timer,
                    ChargeMode.TimerChargingWithClimatisation,
                    ChargeMode.PreferredChargingTimes,
                    ChargeMode.OnlyOwnCurrent -> true

                    else -> false
                }
            },
        )
    }

// A pending operation overrides the label the idle state would show.
fun PendingOperationStatus.getChargingButtonLabel(
    preferredChargeMode: ChargeMode? = null,
    idle: () -> TextResource,
): TextResource =
    when (this) {
        // A pending start shows the stop label in every state, and preferredChargeMode is not read
        // in this branch.
        PendingOperationStatus.StartCharging -> TextResource.fromStringId(R.string.vehiclescreen_charging_stop_button)
        // preferredChargeMode defaults to null, so callers that omit it, every non-timer state
        // here, always get the start label in this branch.
        PendingOperationStatus.StopCharging -> when (preferredChargeMode) {
            ChargeMode.Timer,
            ChargeMode.TimerChargingWithClimatisation,
            ChargeMode.PreferredChargingTimes,
            ChargeMode.OnlyOwnCurrent
                ->
                TextResource.fromStringId(R.string.common_button_continue)

            else -> TextResource.fromStringId(R.string.vehiclescreen_charging_start_button)
        }

        else -> idle()
    }

/**
 * Chooses the style for pending operations; every other status uses the style the state would
 * show.
 */
fun PendingOperationStatus.getChargingButtonType(
    idle: () -> ButtonType,
): ButtonType =
    when (this) {
        // A pending start gives the Secondary style, which goes with the stop label from
        // getChargingButtonLabel.
        PendingOperationStatus.StartCharging -> ButtonType.Secondary
        PendingOperationStatus.StopCharging -> ButtonType.Primary
        else -> idle()
    }

/**
 * Only a pending StopCharging forces true; StartCharging and every other status fall back to the
 * state's own value.
 */
fun PendingOperationStatus.isChargingButtonStartCharging(
    idle: () -> Boolean,
): Boolean =
    when (this) {
        PendingOperationStatus.StopCharging -> true
        else -> idle()
    }

// The button is never disabled while an operation is pending.
fun PendingOperationStatus.isDisabled(
    idle: () -> Boolean,
): Boolean =
    when (this) {
        // Idle is the only status that uses the state's value; for example, a NotReady state with
        // StartCharging pending returns false here.
        PendingOperationStatus.Idle -> idle()
        else -> false
    }
