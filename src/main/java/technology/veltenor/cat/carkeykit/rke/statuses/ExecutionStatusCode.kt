package technology.veltenor.cat.carkeykit.rke.statuses

/**
 * Execution state codes of an RKE action, as the digital key framework's VehicleProperties.ExecutionStatus
 * defines them (the shared codes from 0xF0 are [CommonRkeStatusCode]).
 */
enum class ExecutionStatusCode(override val id: Int) : RkeStatus {
    SUCCESSFUL(0x00),
    STARTED(0x01),
    STOPPED(0x02),
    ENDED(0x03),
    CANCELLED_UNSPECIFIED(0x10),
    CANCELLED_DUE_TO_VEHICLE_STATE(0x11),
    AUTH_ERROR(0x12),
    DEVICE_RESPONSE_TIMEOUT(0x13),
    DEVICE_OUT_OF_EXECUTION_RANGE(0x14),
}
