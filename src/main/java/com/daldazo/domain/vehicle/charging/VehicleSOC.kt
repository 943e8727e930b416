/*
 * Models a vehicle's battery state of charge as a sealed hierarchy: disabled, not available, or
 * available with readings. Every Available state carries current charge, remaining range, target,
 * measurement system and a pending-operation status. NotReady states default the target to
 * NotAvailable and the pending status to Idle. States that can charge also hold the preferred and
 * available charge modes. isSyncing reads the pending status, and Reached compares the current
 * charge with the target.
 */
package com.daldazo.domain.vehicle.charging

import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.base.Distance
import com.daldazo.domain.models.vehicle.chargemode.ChargeMode
import com.daldazo.domain.models.vehicle.status.ChargingCalibrationStatus
import com.daldazo.domain.models.vehicle.status.TargetSocStatus

/**
 * Only Idle counts as not syncing, so every other PendingOperationStatus value returns true.
 */
fun PendingOperationStatus.isSyncing(): Boolean {
    return this != PendingOperationStatus.Idle
}

/**
 * Because this is sealed, a when over it can cover Disabled, NotAvailable and Available, or their
 * subtypes, without an else branch.
 */
sealed interface VehicleSOC {

    /**
     * Neither Disabled case holds data, so callers can tell them apart only by type.
     */
    sealed interface Disabled : VehicleSOC {

        data object LimitedFeature : Disabled

        data object Offline : Disabled
    }

    data object NotAvailable : VehicleSOC

    /**
     * These properties are shared by every Available state, so code can read charge, range and
     * target without matching the exact state first.
     */
    sealed interface Available : VehicleSOC {

        /**
         * No range is enforced here; Reached.isSocReachedTarget compares this value directly with
         * the target value.
         */
        val currentSoc: Int

        val remainingRange: Distance

        val targetSoc: TargetSocStatus

        val measurementSystem: MeasurementSystem

        /**
         * This is the value isSyncing checks; NotReady states start at Idle unless another status
         * is passed.
         */
        val pendingOperationStatus: PendingOperationStatus

        /**
         * The four NotReady states have identical fields, so only the type tells why charging
         * cannot proceed. Each defaults targetSoc to NotAvailable.
         */
        sealed interface NotReady : Available {

            data class NoExternalPower(
                override val currentSoc: Int,
                override val remainingRange: Distance,
                override val measurementSystem: MeasurementSystem,
                override val targetSoc: TargetSocStatus = TargetSocStatus.NotAvailable,
                override val pendingOperationStatus: PendingOperationStatus = PendingOperationStatus.Idle
            ) : NotReady

            data class NoChargingEquipment(
                override val currentSoc: Int,
                override val remainingRange: Distance,
                override val measurementSystem: MeasurementSystem,
                override val targetSoc: TargetSocStatus = TargetSocStatus.NotAvailable,
                override val pendingOperationStatus: PendingOperationStatus = PendingOperationStatus.Idle
            ) : NotReady

            data class ChargingCableNotConnected(
                override val currentSoc: Int,
                override val remainingRange: Distance,
                override val measurementSystem: MeasurementSystem,
                override val targetSoc: TargetSocStatus = TargetSocStatus.NotAvailable,
                override val pendingOperationStatus: PendingOperationStatus = PendingOperationStatus.Idle
            ) : NotReady

            data class ChargingCableNotLocked(
                override val currentSoc: Int,
                override val remainingRange: Distance,
                override val measurementSystem: MeasurementSystem,
                override val targetSoc: TargetSocStatus = TargetSocStatus.NotAvailable,
                override val pendingOperationStatus: PendingOperationStatus = PendingOperationStatus.Idle
            ) : NotReady

        }

        /**
         * Only Charging has remaining time, charge rate, power and calibration status. Each of
         * these is nullable, so a missing reading is null rather than zero.
         */
        data class Charging(
            override val currentSoc: Int,
            override val remainingRange: Distance,
            override val targetSoc: TargetSocStatus,
            val remainingChargingTimeMin: Int?,
            val chargeRateKmPerHour: Int?,
            val chargePowerKw: Int?,
            val preferredChargeMode: ChargeMode,
            val availableElreFen: Set<ChargeMode>,
            val chargingCalibrationStatus: ChargingCalibrationStatus?,
            override val measurementSystem: MeasurementSystem,
            override val pendingOperationStatus: PendingOperationStatus
        ) : Available

        /**
         * Stopped, Ready and WaitingForTimer have the same fields. Unlike the NotReady states,
         * they must be given targetSoc and pendingOperationStatus explicitly.
         */
        data class Stopped(
            override val currentSoc: Int,
            override val remainingRange: Distance,
            override val targetSoc: TargetSocStatus,
            val preferredChargeMode: ChargeMode,
            val availableElreFen: Set<ChargeMode>,
            override val measurementSystem: MeasurementSystem,
            override val pendingOperationStatus: PendingOperationStatus
        ) : Available

        data class Ready(
            override val currentSoc: Int,
            override val remainingRange: Distance,
            override val targetSoc: TargetSocStatus,
            val preferredChargeMode: ChargeMode,
            val availableElreFen: Set<ChargeMode>,
            override val measurementSystem: MeasurementSystem,
            override val pendingOperationStatus: PendingOperationStatus
        ) : Available

        data class WaitingForTimer(
            override val currentSoc: Int,
            override val remainingRange: Distance,
            override val targetSoc: TargetSocStatus,
            val preferredChargeMode: ChargeMode,
            val availableElreFen: Set<ChargeMode>,
            override val measurementSystem: MeasurementSystem,
            override val pendingOperationStatus: PendingOperationStatus
        ) : Available

        /**
         * Reached has Ready's fields plus a flag for conservation charging.
         */
        data class Reached(
            override val currentSoc: Int,
            override val remainingRange: Distance,
            override val targetSoc: TargetSocStatus,
            val preferredChargeMode: ChargeMode,
            val availableElreFen: Set<ChargeMode>,
            val isConservationCharging: Boolean,
            override val measurementSystem: MeasurementSystem,
            override val pendingOperationStatus: PendingOperationStatus
        ) : Available {

            // True when the current charge is at or above the target; false when no target is set.
            fun isSocReachedTarget(): Boolean {
                // Binding the target to a local val lets soc smart-cast to Available so its value
                // can be read. For example, currentSoc 80 with a target of 80 gives true, and
                // currentSoc 79 gives false.
                return when (val soc = targetSoc) {
                    is TargetSocStatus.Available -> currentSoc >= soc.value
                    TargetSocStatus.NotAvailable -> false
                }
            }

        }
    }
}
