/*
 * Derives one charging state for the vehicle from five reactive sources: vehicle status,
 * capability status, range status, measurement system and disabled reasons. invoke combines the
 * latest value of each source and runs getChargingState on every update, so each emission is a
 * freshly computed VehicleSOC. getChargingState first checks capability and data availability,
 * returning NotAvailable or a Disabled variant. It then derives a pending-operation status from
 * sync flags and open requests. Finally it picks a NotReady, WaitingForTimer, Reached, Stopped,
 * Ready or Charging result, falling back to NotAvailable.
 */
package com.daldazo.domain.vehicle.charging

import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.base.Distance
import com.daldazo.domain.models.vehicle.chargemode.ChargeMode
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.ChargingStatus
import com.daldazo.domain.models.vehicle.status.TargetSocStatus
import com.daldazo.domain.models.vehicle.status.VehicleRangeStatus
import com.daldazo.domain.models.vehicle.status.VehicleRangeStatus.ElectricVehicleRange
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.models.vehicle.status.isPlugConnected
import com.daldazo.domain.models.vehicle.status.isPlugConnectedAndLocked
import com.daldazo.domain.models.vehicle.status.isPlugConnectedAndNotLocked
import com.daldazo.domain.models.vehicle.status.hasExternalPower
import com.daldazo.domain.vehicle.charging.VehicleSOC.Available.Charging
import com.daldazo.domain.vehicle.charging.VehicleSOC.Available.NotReady
import com.daldazo.domain.vehicle.charging.VehicleSOC.Available.Ready
import com.daldazo.domain.vehicle.charging.VehicleSOC.Available.Reached
import com.daldazo.domain.vehicle.charging.VehicleSOC.Available.Stopped
import com.daldazo.domain.vehicle.charging.VehicleSOC.Available.WaitingForTimer
import com.daldazo.domain.vehicle.charging.VehicleSOC.Disabled
import com.daldazo.domain.vehicle.charging.VehicleSOC.NotAvailable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Holds only flow suppliers and no mutable state; the suppliers are called afresh on each invoke,
 * so every collector gets its own combined pipeline.
 */
class GetChargingStatusUseCase(
    private val getVehicleStatusFlowUseCase: () -> Flow<AsyncResult<VehicleStatus>>,
    private val getCapabilityStatusFlowUseCase: () -> Flow<CapabilityStatus>,
    private val getVehicleRangeStatusUseCase: () -> Flow<VehicleRangeStatus>,
    private val getCurrentMeasurementSystemUseCase: () -> Flow<MeasurementSystem>,
    private val getAllDisabledReasonsFlowUseCase: () -> Flow<List<CapabilityServiceStatus>>,
) {

    /**
     * Narrows any range status to its electric part: a hybrid yields its electricRange only when
     * that is an ElectricVehicleRange (the safe cast gives null otherwise), and any other variant
     * yields null, which later makes getChargingState return NotAvailable.
     */
    private fun VehicleRangeStatus.electricVehicleRange(): ElectricVehicleRange? {
        return when (this) {
            is VehicleRangeStatus.ElectricVehicleRange -> this
            is VehicleRangeStatus.HybridVehicleRange -> this.electricRange as? ElectricVehicleRange
            else -> null
        }
    }

    /**
     * Pure mapping from one snapshot of all five inputs to a VehicleSOC; null status, capabilities
     * or range are expected whenever a source has no usable data yet.
     */
    private fun getChargingState(
        status: VehicleStatus?,
        capabilities: CapabilityStatus?,
        range: ElectricVehicleRange?,
        units: MeasurementSystem,
        disabledReasons: List<CapabilityServiceStatus>,
    ): VehicleSOC {
        // A null capabilities snapshot makes this null as well, so it falls into the first
        // NotAvailable branch below.
        val chargingCapability = capabilities?.getCapabilityById(Capability.Charging)
        val electricEngine = range?.electricEngineStatus

        // Branches are tried in order and the first match returns, so Disabled.Offline is only
        // reported when the capability exists with sufficient rights and its service is present; a
        // missing service wins over offline mode.
        when {
            // Missing charging capability or insufficient rights
            chargingCapability == null || chargingCapability.hasInsufficientRights() -> return NotAvailable

            // Reached only when the capability is present with sufficient rights.
            chargingCapability.isServiceMissing() -> return NotAvailable

            // Car is offline
            disabledReasons.contains(CapabilityServiceStatus.OfflineMode) -> return Disabled.Offline

            // Limited-feature capabilities map to Disabled.LimitedFeature, unlike the later
            // disabled checks, which give NotAvailable.
            chargingCapability.isLimitedFeature() -> return Disabled.LimitedFeature

            chargingCapability.isDisabledFromVehicle() -> return NotAvailable

            // The status null check comes last, so the smart cast to non-null status holds for the
            // rest of the method.
            chargingCapability.isDisabled() -> return NotAvailable

            // No vehicle status received
            status == null -> return NotAvailable
        }

        // No electric engine details received
        if (electricEngine == null) return NotAvailable

        // Without a charging status or charge-mode settings no result can be built, so both are
        // required before any state is chosen.
        val chargingStatus = electricEngine.chargingStatus ?: return NotAvailable

        val chargeModeSettings = electricEngine.chargeModeSettings ?: return NotAvailable

        // The engine's isSyncing flag alone is not used; it only counts together with the
        // ready-for-charging state here, or the charging state on the next line.
        val isSyncing = electricEngine.isSyncing && chargingStatus.isReadyForCharging
        val isSwitchingChargingMode = electricEngine.isSyncing && chargingStatus.isCharging

        val chargingRequestStatus = status.chargingRequestStatus
        // A null request counts as not in progress, as does one whose isFinished is true.
        val chargingRequestStillInProgress =
            chargingRequestStatus != null && !chargingRequestStatus.isFinished()
        val chargeModeRequestStatus = status.chargeModeRequestStatus
        val changingChargingModeInProgress =
            chargeModeRequestStatus != null && !chargeModeRequestStatus.isFinished()

        // Flags derived from chargingStatus take priority over the request-based ones, so with
        // isSyncing true while charging and a charge-mode request still open, the result is
        // StartCharging, not SwitchingChargeMode.
        val pendingOperationStatus = when {
            // From chargingStatus
            isSwitchingChargingMode -> PendingOperationStatus.StartCharging
            isSyncing -> PendingOperationStatus.StopCharging

            // From pending requests
            changingChargingModeInProgress -> PendingOperationStatus.SwitchingChargeMode
            chargingRequestStillInProgress -> PendingOperationStatus.Syncing

            else -> PendingOperationStatus.Idle
        }

        // This nested status supplies the current state of charge and remaining range used by
        // every result; a missing SOC is shown as 0 and a missing range as Distance(0).
        val rangeStatus = electricEngine.electricEngine
        // Used only to decide whether the target is reached; each result is given
        // electricEngine.targetSoc directly.
        val targetSOC = electricEngine.targetSoc

        // Not-ready states come first, then the timer wait, then the SOC-based states. A ready
        // vehicle waiting on a timer therefore shows WaitingForTimer even if it is already above
        // its target.
        return when {
            chargingStatus.isNotReadyForCharging -> {
                when {
                    // The plug checks run in order, and only the NotReady variant differs between
                    // branches. NoChargingEquipment is chosen when none of the three checks
                    // matched.
                    status.isPlugConnectedAndLocked() && !status.hasExternalPower() -> NotReady.NoExternalPower(
                        currentSoc = rangeStatus.currentStateOfChargeInPercentage?.toInt() ?: 0,
                        remainingRange = rangeStatus.remainingRange ?: Distance(0),
                        measurementSystem = units,
                    )

                    status.isPlugConnectedAndNotLocked() -> NotReady.ChargingCableNotLocked(
                        currentSoc = rangeStatus.currentStateOfChargeInPercentage?.toInt() ?: 0,
                        remainingRange = rangeStatus.remainingRange ?: Distance(0),
                        measurementSystem = units,
                    )

                    !status.isPlugConnected() -> NotReady.ChargingCableNotConnected(
                        currentSoc = rangeStatus.currentStateOfChargeInPercentage?.toInt() ?: 0,
                        remainingRange = rangeStatus.remainingRange ?: Distance(0),
                        measurementSystem = units,
                    )

                    else -> NotReady.NoChargingEquipment(
                        currentSoc = rangeStatus.currentStateOfChargeInPercentage?.toInt() ?: 0,
                        remainingRange = rangeStatus.remainingRange ?: Distance(0),
                        measurementSystem = units,
                    )
                }
            }

            // Ready for charging with a timer charge mode and a preferred mode other than Manual/Invalid
            chargingStatus.isReadyForCharging &&
            chargeModeSettings.preferredChargeMode != ChargeMode.Manual &&
            chargeModeSettings.preferredChargeMode != ChargeMode.Invalid &&
            chargingStatus.chargeMode == ChargeMode.Timer -> WaitingForTimer(
                currentSoc = rangeStatus.currentStateOfChargeInPercentage?.toInt() ?: 0,
                remainingRange = rangeStatus.remainingRange ?: Distance(0),
                targetSoc = electricEngine.targetSoc,
                preferredChargeMode = chargeModeSettings.preferredChargeMode,
                availableElreFen = chargeModeSettings.availableElreFen,
                measurementSystem = units,
                pendingOperationStatus = pendingOperationStatus,
            )

            // Reached when the vehicle reports it, or when ready for charging at or above the target SOC

            else -> {
                // Read separately because it is nullable and decides which reached rule applies.
                val currentStateOfCharging = rangeStatus.currentStateOfChargeInPercentage
                // Without a target, only the vehicle's own reached flag counts; with one, the
                // ready state at or above the target also counts.
                val stateOfChargeReached = when (targetSOC) {
                    TargetSocStatus.NotAvailable -> chargingStatus.isStateOfChargeReached
                    is TargetSocStatus.Available -> {
                        // Since && binds tighter than ||, this is reached-flag OR (ready AND
                        // current >= target): with target 80 and a current SOC of 85 while ready,
                        // the result is Reached even if the vehicle did not flag it.
                        if (currentStateOfCharging != null) {
                            (chargingStatus.isStateOfChargeReached
                                    || chargingStatus.isReadyForCharging
                                    && currentStateOfCharging.toInt() >= targetSOC.value)
                        } else {
                            // With no current SOC, no comparison is possible, so only the
                            // vehicle's own flag decides.
                            chargingStatus.isStateOfChargeReached
                        }
                    }
                }

                when {
                    // Checked before Stopped, Ready and Charging, so a vehicle that flags the
                    // target as reached shows Reached even while charging.
                    stateOfChargeReached -> Reached(
                        currentSoc = rangeStatus.currentStateOfChargeInPercentage?.toInt() ?: 0,
                        remainingRange = rangeStatus.remainingRange ?: Distance(0),
                        targetSoc = electricEngine.targetSoc,
                        isConservationCharging = chargingStatus.chargingState == ChargingStatus.ChargingState.ChargePurposeReachedAndConservation,
                        preferredChargeMode = chargeModeSettings.preferredChargeMode,
                        availableElreFen = chargeModeSettings.availableElreFen,
                        measurementSystem = units,
                        pendingOperationStatus = pendingOperationStatus,
                    )

                    // Checked before the ready state, so a status that reports stopped wins even
                    // if the ready flag is also set.
                    chargingStatus.isStopped -> Stopped(
                        currentSoc = rangeStatus.currentStateOfChargeInPercentage?.toInt() ?: 0,
                        remainingRange = rangeStatus.remainingRange ?: Distance(0),
                        targetSoc = electricEngine.targetSoc,
                        preferredChargeMode = chargeModeSettings.preferredChargeMode,
                        availableElreFen = chargeModeSettings.availableElreFen,
                        measurementSystem = units,
                        pendingOperationStatus = pendingOperationStatus,
                    )

                    // Ready here means ready below the target, or with no target, and not on a
                    // timer-driven wait handled above.
                    chargingStatus.isReadyForCharging -> Ready(
                        currentSoc = rangeStatus.currentStateOfChargeInPercentage?.toInt() ?: 0,
                        remainingRange = rangeStatus.remainingRange ?: Distance(0),
                        targetSoc = electricEngine.targetSoc,
                        preferredChargeMode = chargeModeSettings.preferredChargeMode,
                        availableElreFen = chargeModeSettings.availableElreFen,
                        measurementSystem = units,
                        pendingOperationStatus = pendingOperationStatus,
                    )

                    // Discharging is also shown as Charging; only this variant carries remaining
                    // time, charge rate, charge power and calibration status. Any charging status
                    // matching none of these states gives NotAvailable.
                    chargingStatus.isCharging || chargingStatus.isDischarging -> Charging(
                        currentSoc = rangeStatus.currentStateOfChargeInPercentage?.toInt() ?: 0,
                        remainingRange = rangeStatus.remainingRange ?: Distance(0),
                        targetSoc = electricEngine.targetSoc,
                        remainingChargingTimeMin = chargingStatus.remainingChargingTimeMin,
                        chargeRateKmPerHour = chargingStatus.chargeRateKmph,
                        chargePowerKw = chargingStatus.chargePowerKw,
                        preferredChargeMode = chargeModeSettings.preferredChargeMode,
                        availableElreFen = chargeModeSettings.availableElreFen,
                        chargingCalibrationStatus = status.chargingCalibrationStatus,
                        measurementSystem = units,
                        pendingOperationStatus = pendingOperationStatus,
                    )

                    else -> NotAvailable
                }
            }
        }
    }

    /**
     * Each call builds a new combined flow from fresh supplier calls; the result emits once every
     * source has emitted at least once.
     */
    operator fun invoke(): Flow<VehicleSOC> {
        // Unwraps the async result to its value, which may be null; a null status leads to
        // NotAvailable.
        val statusFlow = getVehicleStatusFlowUseCase().map { it.value }
        val capabilityFlow = getCapabilityStatusFlowUseCase()
        // Mapped before combining so getChargingState only ever sees the electric part or null.
        val rangeFlow = getVehicleRangeStatusUseCase().map { it.electricVehicleRange() }
        val systemFlow = getCurrentMeasurementSystemUseCase()
        val disabledReasonsFlow = getAllDisabledReasonsFlowUseCase()

        // combine waits for a first value from all five flows, then recomputes the state on each
        // new emission from any of them, using the latest value of the others.
        return combine(
            flow = statusFlow,
            flow2 = capabilityFlow,
            flow3 = rangeFlow,
            flow4 = systemFlow,
            flow5 = disabledReasonsFlow
        ) { status, capabilities, range, units, disabledReasons ->
            getChargingState(status, capabilities, range, units, disabledReasons)
        }
    }
}
