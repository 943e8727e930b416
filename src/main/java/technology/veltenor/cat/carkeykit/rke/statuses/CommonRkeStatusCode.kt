package technology.veltenor.cat.carkeykit.rke.statuses

/**
 * Status codes 0xF0 to 0xFF that the vehicle reports in function status and execution status updates
 * alike (the digital key framework's VehicleProperties.FunctionStatus/ExecutionStatus).
 */
enum class CommonRkeStatusCode(override val id: Int) : RkeStatus {
    FUNCTION_NOT_SUPPORTED(0xF0),
    ACTION_NOT_SUPPORTED(0xF1),
    FUNCTION_TEMPORARILY_NA(0xF2),
    ACTION_TEMPORARILY_NA(0xF3),
    FUNCTION_NOT_PURCHASED(0xF4),
    ACTION_NOT_PURCHASED(0xF5),
    INSUFFICIENT_ENTITLEMENTS(0xF6),
    WRONG_RKE_SECURITY_POLICY(0xF7),
    GENERIC_ERROR(0xFE),
    RESERVED(0xFF),
}
