package technology.veltenor.cat.electricdrivingshareui.api

/**
 * The demo data sets the electric-driving-share screen can show without a vehicle; [rawValue] names
 * the set in the mock graph's route.
 */
enum class AvailableMockTypes(val rawValue: String) {
    ALL_SUCCESS_RESULTS("ALL_SUCCESS_RESULTS"),
    ALL_SUCCESS_RESULTS_WITH_REFRESHING_DELAY("ALL_SUCCESS_RESULTS_WITH_REFRESHING_DELAY"),
    MIX_OF_SUCCESS_AND_ERROR_RESULTS("MIX_OF_SUCCESS_AND_ERROR_RESULTS"),
    FAILURE_RESPONSE("FAILURE_RESPONSE"),
}
