package technology.cariad.cat.pellebex.vehicleaction

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer
import technology.veltenor.cat.httpclient.Method
import technology.cariad.cat.rcc.common.annotations.ExperimentalApi
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import io.ktor.http.HttpMethod
import java.time.OffsetDateTime
import kotlin.jvm.JvmInline

/**
 * A vehicle action is triggered by a command and provides information about its status and operation. 
 */
@Serializable
data class VehicleAction(
    /** Identifier of the capability that provides this vehicle action. */
    @Serializable(with = Capability.IdentifierSerializer::class)
    val capabilityId: Capability.Identifier,

    /** Unique ID that identifies this action. */
    val requestID: String,

    /** Current status of this action. */
    val status: Status?,

    /** Type and destination of the operation associated with this vehicle action. */
    val operation: Operation?,

    /** The destination path of the operation. */
    val path: String?,

    /** The command parameters of the operation. Optional. */
    @ExperimentalApi
    @Contextual val parameters: Any? = null,

    /** True if the status of the operation requires a vehicle's data refresh. */
    internal val requiresRefresh: Boolean,

    /** Time information about the vehicle action. */
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    val timestamp: OffsetDateTime,
) {
    // Equality and hash code ignore requiresRefresh and timestamp.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null javaClass, so this also handles null. The data class is final,
        // so this is an exact type match.
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail, because the class check above has already passed.
        other as VehicleAction

        if (capabilityId != other.capabilityId) return false
        if (requestID != other.requestID) return false
        if (status != other.status) return false
        if (operation != other.operation) return false
        if (path != other.path) return false
        // Parameters is Any?, so this uses the runtime type's equals. For arrays that is reference
        // equality, so two actions holding separate arrays with equal contents compare unequal.
        if (parameters != other.parameters) return false

        // Because timestamp and requiresRefresh are skipped, two snapshots of the same action
        // taken at different times are equal, and a Set or distinct() keeps only one of them.
        return true
    }

    /**
     * This must hash exactly the fields that equals compares. Adding a field to one without the
     * other breaks hashed collections. A null field contributes 0, and each step multiplies by 31,
     * e.g. result = 31 * result + 0 when status is null.
     */
    override fun hashCode(): Int {
        var result = capabilityId.hashCode()
        result = 31 * result + requestID.hashCode()
        // A null status hashes as 0, the same as any other null field, so equal actions with null
        // status still agree.
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (operation?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        return result
    }

    /**
     * The output includes timestamp even though equality ignores it, so equal actions can print
     * differently. requiresRefresh is not printed.
     */
    override fun toString(): String =
        "VehicleAction(capabilityId=$capabilityId, requestID='$requestID', status=$status, operation=$operation, " +
            "path=$path, parameters=$parameters, timestamp=$timestamp)"

    /**
     * Only type, httpMethod and contentType are serialized. The deprecated method property is derived and has
     * no backing field.
     */
    @Serializable
    data class Operation(
        /** The type of the operation. */
        val type: Type,

        /** The HTTP method of the operation. */
        @Serializable(with = HttpMethodSerializer::class)
        val httpMethod: HttpMethod,

        /** The content type of the operation's body, or null when none is given. */
        val contentType: String? = null,
    ) {
        @Deprecated(
            "To be deleted with CATS-1012",
            ReplaceWith("httpMethod")
        )
        /**
         * Each access builds a new Method from httpMethod.value. Values come from httpMethod, so
         * only that field is serialized.
         */
        val method: Method
            get() = Method(httpMethod.value)

        @Deprecated(
            "Use the initializer with string `httpMethod` parameter instead, To be deleted with CATS-1012",
            ReplaceWith("Operation(type = type, httpMethod = HttpMethod(method.rawValue))")
        )
        /**
         * Method.rawValue is passed to HttpMethod unchanged, so its casing carries through to
         * httpMethod and then to the serialized string.
         */
        constructor(type: Type, method: Method) : this(type, HttpMethod(method.rawValue))

        /**
         * HttpMethod is written as its bare name string, e.g. HttpMethod.Post becomes "POST" and
         * back. Decoding accepts any string without checking it against known methods.
         */
        object HttpMethodSerializer : KSerializer<HttpMethod> {
            // A primitive STRING descriptor makes the format emit a plain string, not an object
            // with a value field.
            override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("HttpMethodSerializer", PrimitiveKind.STRING)
            override fun deserialize(decoder: Decoder): HttpMethod = HttpMethod(decoder.decodeString())
            override fun serialize(encoder: Encoder, value: HttpMethod) = encoder.encodeString(value.value)
        }

        /**
         * Represents a type of operation.
         */
        @JvmInline
        @Serializable
        value class Type(val rawValue: String) {
            /**
             * Type wraps any string, so an operation type not listed here still decodes. These
             * constants are known values, not a closed set, and a when over them needs an else
             * branch. Equality compares rawValue, so Type("lock") == Type.lock.
             */
            companion object {
                /** The lock operation. */
                val lock: Type = Type("lock")

                val unlock: Type = Type("unlock")

                val start: Type = Type("start")

                val stop: Type = Type("stop")

                val timers: Type = Type("timers")

                /**
                 * Type.mode and Status.mode share the raw string "mode" but are different types
                 * and never compare equal to each other.
                 */
                val mode: Type = Type("mode")

                val wakeup: Type = Type("wakeup")

                val settings: Type = Type("settings")

                val pair: Type = Type("pair")

                val unpair: Type = Type("unpair")

                val configuration: Type = Type("configuration")

                val profiles: Type = Type("profiles")
            }
        }

    }

    /**
     * Represents a status.
     */
    @JvmInline
    @Serializable
    value class Status(val rawValue: String) {

        /**
         * Like Type, Status accepts any raw string on decode and compares by rawValue, so
         * Status("fail") == Status.fail. New server statuses arrive as unlisted values rather than
         * failing to parse.
         */
        companion object {

            val status: Status = Status("status")

            /** The status for unavailable data. */
            val unavailable: Status = Status("unavailable")

            val online: Status = Status("online")

            val offline: Status = Status("offline")

            val delayed: Status = Status("delayed")

            val errorUnauthorized: Status = Status("error_unauthorized")

            val mode: Status = Status("mode")

            val successful: Status = Status("successful")

            val fail: Status = Status("fail")

            val errorMissingMbbUser: Status = Status("error_missing_mbb_user")

            /** There was an error during the operation. */
            val error: Status = Status("error")

            /** The vehicle action has timed out. */
            val timeout: Status = Status("timeout")

            /** The vehicle action has aborted. */
            val aborted: Status = Status("aborted")

            /** The vehicle action is queued. */
            val queued: Status = Status("queued")

            /** The vehicle action is in progress. */
            val inProgress: Status = Status("in_progress")

            /** The vehicle action was cancelled. */
            val cancelled: Status = Status("cancelled")

            /** The vehicle action stopped polling the server for status updates after a too long period. */
            val pollingTimeout: Status = Status("polling_timeout")

            /** The vehicle locking action is cancelled. */
            val cancelledCentralLocking: Status = Status("cancelled_central_locking")

            /**
             * The vehicle lock action failed due to a central locking problem.
             */
            val failCentralLockingProblem: Status = Status("fail_central_locking_problem")

            /**
             * The action failed because charging has a higher priority.
             */
            val failChargingPriority: Status = Status("fail_charging_priority")

            /**
             * The vehicle is not parked correctly.
             */
            val failNotParkedCorrectly: Status = Status("fail_not_parked_correctly")

            /**
             * The vehicle action failed because the battery is low.
             */
            val failBatteryLow: Status = Status("fail_battery_low")

            /**
             * The settings were rejected.
             */
            val failSettingsRejected: Status = Status("fail_settings_rejected")

            /**
             * The vehicle is moving.
             */
            val failVehicleMoving: Status = Status("fail_vehicle_moving")

            /**
             * The vehicle action failed because of a connection problem.
             */
            val failConnectionProblem: Status = Status("fail_connection_problem")

            /**
             * The vehicle is not reacting.
             */
            val failVehicleNotReacting: Status = Status("fail_vehicle_not_reacting")

            /** The vehicle cannot be reached. */
            val failVehicleIsOffline: Status = Status("fail_vehicle_is_offline")

            /**
             * The vehicle action has failed because of the charge infrastructure.
             */
            val failChargeInfrastructure: Status = Status("fail_charge_infrastructure")

            /** The vehicle action failed because of conservation charging. */
            val failConservationCharging: Status = Status("fail_conservation_charging")

            /**
             * The vehicle action has failed because the charge plug is not connected.
             */
            val failChargePlugNotConnected: Status = Status("fail_charge_plug_not_connected")

            /** A door is open. */
            val failDoorOpen: Status = Status("fail_door_open")

            /**
             * The plug is disconnected.
             */
            val failPlugDisconnected: Status = Status("fail_plug_disconnected")

            /** Hood is open. */
            val failHoodOpen: Status = Status("fail_hood_open")

            /** Auto locking feature error. */
            val failPlugAutolockError: Status = Status("fail_plug_autolock_error")

            /**
             * The vehicle action failed because the ignition is on.
             */
            val failIgnitionOn: Status = Status("fail_ignition_on")

            /**
             * Battery conditioning takes priority over this operation.
             */
            val failBatteryConditioningPriority: Status = Status("fail_battery_conditioning_priority")

            /** Another request is already in progress. */
            val failRequestInProgress: Status = Status("fail_request_in_progress")

            /** Parking brake is not engaged. */
            val failParkingBreakNotEngaged: Status = Status("fail_parking_break_not_engaged")

            /** No external power is present. */
            val failNoExternalPower: Status = Status("fail_no_external_power")

            /** Plug error. */
            val failPlugError: Status = Status("fail_plug_error")

            /** External power supply error. */
            val failExternalPowerSupply: Status = Status("fail_external_power_supply")

            /**
             * The vehicle action failed because the key is inside the vehicle.
             */
            val failKeyInsideVehicle: Status = Status("fail_key_inside_vehicle")

            /**
             * The vehicle action failed because of misuse protection.
             */
            val failMisuseProtection: Status = Status("fail_misuse_protection")

            /** Temperature of the socket is too high. */
            val failOvertempSocket: Status = Status("fail_overtemp_socket")

            /** The target SoC cannot be reached. */
            val targetSocNotReachable: Status = Status("target_soc_not_reachable")

            /** Interior alarm from alarm system. */
            val theftAlarmInterior: Status = Status("theftalarm_interior")

            /** Exterior alarm from alarm system. */
            val theftAlarmExterior: Status = Status("theftalarm_exterior")

            /** Movement alarm from alarm system. */
            val theftAlarmMovement: Status = Status("theftalarm_movement")

            /** Trailer alarm from alarm system. */
            val theftAlarmTrailer: Status = Status("theftalarm_trailer")

            /** Unknown alarm from alarm system. */
            val theftAlarmUnknown: Status = Status("theftalarm_unknown")

            /** Slow charging detected. */
            val warningSlowCharging: Status = Status("warning_slow_charging")

            /** Insufficient battery level. */
            val warningInsufficientBatteryLevel: Status = Status("warning_insufficient_battery_level")

            /** Daily power budget warning. */
            val warningDailyPowerBudget: Status = Status("warning_daily_power_budget")

            /** Fuel level is low. */
            val failFuelLow: Status = Status("fail_fuel_low")

            /** Roof is open. */
            val failRoofOpen: Status = Status("fail_roof_open")

            /** Trunk lid is open. */
            val failTrunkOpen: Status = Status("fail_trunk_open")

            /** Full privacy mode is enabled. */
            val failFullPrivacyMode: Status = Status("fail_full_privacy_mode")

            /** Target SoC has been reached. */
            val targetSocReached: Status = Status("target_soc_reached")

            /** Navigation target SoC has been reached. */
            val navigationTargetSocReached: Status = Status("navigation_target_soc_reached")

            /**
             * The raw value has no underscore ("profilestatus"), unlike most companion values.
             * Comparisons must use this exact string.
             */
            val profileStatus: Status = Status("profilestatus")

            /** The vehicle has entered a zone. */
            val vehicleEntersZone: Status = Status("vehicle_enters_zone")

            /**
             * The vehicle has left a zone.
             */
            val vehicleExitsZone: Status = Status("vehicle_exits_zone")

            /**
             * These undocumented values follow the companion's snake_case wire format, except
             * timerstatus below, which has no underscore.
             */
            val climatisationStarted: Status = Status("climatisation_started")
            val climatisationStopped: Status = Status("climatisation_stopped")
            val chargingStarted: Status = Status("charging_started")
            val chargingFinished: Status = Status("charging_finished")
            val timerStatus: Status = Status("timerstatus")
            val update: Status = Status("update")
            val speedExceeded: Status = Status("speed_exceeded")
            val speedExceedEnded: Status = Status("speed_exceed_ended")
            val childLockedInCar: Status = Status("child_locked_in_car")
        }
        /**
         * This is a plain object nested in Status, not part of the companion, so callers write
         * Status.EngineControl.x. Its raw values are mostly camelCase, unlike the snake_case
         * values in the companion.
         */
        object EngineControl {
            val unexpectedTechnicalError: Status = Status("unexpectedTechnicalError")
            val technicalError: Status = Status("technicalError")
            val sessionNotFound: Status = Status("sessionNotFound")
            val engineCoolantTooLow: Status = Status("engineCoolantTooLow")
            val operationTimedOut: Status = Status("operationTimedOut")
            val vehicleUnlocked: Status = Status("vehicleUnlocked")
            val identificationDataValidationFailed: Status = Status("identificationDataValidationFailed")
            val remoteStartAlreadyActive: Status = Status("remoteStartAlreadyActive")
            val vehicleControlDetected: Status = Status("vehicleControlDetected")
            val inVehicleCommunicationError: Status = Status("inVehicleCommunicationError")
            val doorOrTrunkOpen: Status = Status("doorOrTrunkOpen")
            val calledServiceTimedOut: Status = Status("calledServiceTimedOut")
            val engineHoodOpen: Status = Status("engineHoodOpen")
            val abortNotSuccessful: Status = Status("abortNotSuccessful")
            val jobNotConfirmed: Status = Status("jobNotConfirmed")
            val captchaIncorrect: Status = Status("captchaIncorrect")
            val specialFunctionLoginVerificationError: Status =
                Status("specialFunctionLoginVerificationError")
            val parkingAssistanceActive: Status = Status("parkingAssistanceActive")
            val remoteStartActivatedTooOften: Status = Status("remoteStartActivatedTooOften")
            val parkingBrakeNotApplied: Status = Status("parkingBrakeNotApplied")
            val convertibleHoodOpen: Status = Status("convertibleHoodOpen")
            val fuelTankWarning: Status = Status("fuelTankWarning")
            /**
             * The raw value "shifterNotinPositionP" has a lowercase "in", unlike the property
             * name. Decoded statuses match only on the exact, case-sensitive string, so keep the
             * wire spelling as is.
             */
            val shifterNotInPositionP: Status = Status("shifterNotinPositionP")
            val specialFunctionLoginTimeout: Status = Status("specialFunctionLoginTimeout")
            val vinMismatchDetected: Status = Status("vinMismatchDetected")
            val operationCannotBeIdentified: Status = Status("operationCannotBeIdentified")
            val vehicleOperationAlreadyInProgress: Status = Status("vehicleOperationAlreadyInProgress")
            val vehicleMovementDetected: Status = Status("vehicleMovementDetected")
            val timeoutClamp15OnWhenTakeoverByDriver: Status = Status("timeoutClamp15OnWhenTakeoverByDriver")
            val abortThroughCarNetApp: Status = Status("abortThroughCarNetApp")
            val clampCoordinatorPermissionTimeout: Status = Status("clampCoordinatorPermissionTimeout")
            val abortThroughEFFB: Status = Status("abortThroughEFFB")
            val theftAlarmActive: Status = Status("theftAlarmActive")
            val sPINIncorrect: Status = Status("sPINIncorrect")
            val abortThroughFFB: Status = Status("abortThroughFFB")
            val databaseError: Status = Status("databaseError")
            val calledServiceNotAvailable: Status = Status("calledServiceNotAvailable")
            val clampSOn: Status = Status("clampSOn")
            val inputWasExecutedTooFast: Status = Status("inputWasExecutedTooFast")
            val calledServiceNotAuthorized: Status = Status("calledServiceNotAuthorized")
            val hazardLightActive: Status = Status("hazardLightActive")
            val reachedMaximumRemoteStartDuration: Status = Status("reachedMaximumRemoteStartDuration")
            val abortedDueToActivationOfClamp15: Status = Status("abortedDueToActivationOfClamp15")
            val pairingAccepted: Status = Status("pairingAccepted")
            val pairingDeclined: Status = Status("pairingDeclined")
            val miscalculatedFuelTankFillLevel: Status = Status("miscalculatedFuelTankFillLevel")
            val fuSEPPairingRequestOutdated: Status = Status("fuSEPPairingRequestOutdated")
            val systemPartnerDetectedError: Status = Status("systemPartnerDetectedError")
            val systemPartnerTimedOut: Status = Status("systemPartnerTimedOut")
            val mobileDeviceKeySignatureIncorrect: Status = Status("mobileDeviceKeySignatureIncorrect")
            val signatureOfMobileDeviceIncorrect: Status = Status("signatureOfMobileDeviceIncorrect")
            val steeringNotLocked: Status = Status("steeringNotLocked")
            val engineStoppedUnexpectedly: Status = Status("engineStoppedUnexpectedly")
            val technicalValidationError: Status = Status("technicalValidationError")
            val startCommandIsOutdated: Status = Status("startCommandIsOutdated")
            val engineCanceledRemoteStart: Status = Status("engineCanceledRemoteStart")
            val checksumError: Status = Status("checksumError")
            val engineStartTookTooLong: Status = Status("engineStartTookTooLong")
            val noClearanceByEngineForRemoteStart: Status = Status("noClearanceByEngineForRemoteStart")
            val noError: Status = Status("noError")
            val notSuccessful: Status = Status("notSuccessful")
            val abortSuccessful: Status = Status("abortSuccessful")
            val abortedDueToUnlockOfTheVehicle: Status = Status("abortedDueToUnlockOfTheVehicle")
            val businessObjectNotFound: Status = Status("businessObjectNotFound")
            val calledServiceReturnedError: Status = Status("calledServiceReturnedError")
            val clamp15On: Status = Status("clamp15On")
            val clampCoordinatorRevokedPermission: Status = Status("clampCoordinatorRevokedPermission")
            /**
             * This is the one snake_case raw value in EngineControl. The property name and the
             * wire string differ, so a search by property name will not find "engine_timeup".
             */
            val engineTimeIsUp: Status = Status("engine_timeup")
            val panicAlarmActive: Status = Status("panicAlarmActive")
        }

        /**
         * These raw values mix casing, e.g. "honkFlash_started" next to "fail_honking_active".
         * Each must match the wire text exactly.
         */
        object TalneRo {

            /**
             * The honk and flash is successful.
             */
            val honkFlashStarted: Status = Status("honkFlash_started")

            /**
             * A honk and flash is already running.
             */
            val failHonkingActive: Status = Status("fail_honking_active")

            /**
             * A honk and flash is already running (only flashing lights is running).
             */
            val failFlashingActive: Status = Status("fail_flashing_active")
        }
    }
}
