/*
 * Lists every status string a vehicle request can report, with two flags per status that
 * CommandStatusMapper reads. isProgress decides whether the request is still running, and isError
 * decides whether it ended badly. A status is matched by exact, case-sensitive string equality
 * with its value. A string not listed here matches no entry, and CommandStatusMapper then treats
 * that request as finished with an error. The progress subset is computed once and reused when
 * looking for the latest request still running.
 */
package com.daldazo.repository.vehicle.status

import com.daldazo.domain.models.base.enums.StringValueEnum

/**
 * The status strings the backend reports for a vehicle request. A request is in progress until it
 * reaches a final status; every final status other than [Successful] is an error.
 */
enum class VehicleRequestStatus(
    override val value: String,
    val isProgress: Boolean,
    val isError: Boolean,
) : StringValueEnum {
    /**
     * The four progress statuses come first. isProgress and isError are never both true, so each
     * status is running, succeeded or failed.
     */
    InProgress("in_progress", isProgress = true, isError = false),
    Queued("queued", isProgress = true, isError = false),
    Fetched("fetched", isProgress = true, isError = false),
    Delayed("delayed", isProgress = true, isError = false),
    /**
     * Successful is the only entry that is neither in progress nor an error.
     */
    Successful("successful", isProgress = false, isError = false),
    Fail("fail", isProgress = false, isError = true),
    Timeout("timeout", isProgress = false, isError = true),
    PollingTimeout("polling_timeout", isProgress = false, isError = true),
    FailBatteryConditioningPriority("fail_battery_conditioning_priority", isProgress = false, isError = true),
    FailBatteryLow("fail_battery_low", isProgress = false, isError = true),
    FailCentralLockingProblem("fail_central_locking_problem", isProgress = false, isError = true),
    FailChargingPriority("fail_charging_priority", isProgress = false, isError = true),
    FailChargePlugNotConnected("fail_charge_plug_not_connected", isProgress = false, isError = true),
    FailChargeInfrastructure("fail_charge_infrastructure", isProgress = false, isError = true),
    FailConnectionProblem("fail_connection_problem", isProgress = false, isError = true),
    FailConservationCharging("fail_conservation_charging", isProgress = false, isError = true),
    FailDoorOpen("fail_door_open", isProgress = false, isError = true),
    FailExternalPowerSupply("fail_external_power_supply", isProgress = false, isError = true),
    FailFuelLow("fail_fuel_low", isProgress = false, isError = true),
    FailIgnitionOn("fail_ignition_on", isProgress = false, isError = true),
    FailKeyInsideVehicle("fail_key_inside_vehicle", isProgress = false, isError = true),
    FailMisuseProtection("fail_misuse_protection", isProgress = false, isError = true),
    FailNotParkedCorrectly("fail_not_parked_correctly", isProgress = false, isError = true),
    FailNoExternalPower("fail_no_external_power", isProgress = false, isError = true),
    FailOvertempSocket("fail_overtemp_socket", isProgress = false, isError = true),
    FailParkingBreakNotEngaged("fail_parking_break_not_engaged", isProgress = false, isError = true),
    FailPlugAutolockError("fail_plug_autolock_error", isProgress = false, isError = true),
    FailPlugDisconnected("fail_plug_disconnected", isProgress = false, isError = true),
    FailPlugError("fail_plug_error", isProgress = false, isError = true),
    /**
     * Although named a warning, this status is flagged as an error and not in progress, so a
     * request reporting it maps to finished and failed.
     */
    WarningSlowCharging("warning_slow_charging", isProgress = false, isError = true),
    ErrorMissingMbbUser("error_missing_mbb_user", isProgress = false, isError = true),
    ErrorUnauthorized("error_unauthorized", isProgress = false, isError = true);

    companion object {
        /**
         * Filtered from entries in declaration order, which gives InProgress, Queued, Fetched and
         * Delayed. getLatestInProgressRequest checks membership here, so a new running status must
         * set isProgress to be found.
         */
        val progressStatuses: List<VehicleRequestStatus> = entries.filter { it.isProgress }
    }
}
