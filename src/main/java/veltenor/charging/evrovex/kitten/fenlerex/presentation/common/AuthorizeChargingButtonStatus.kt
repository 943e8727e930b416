package veltenor.charging.evrovex.kitten.fenlerex.presentation.common

/**
 * What the authorize/stop charging button of a home charging station offers.
 */
enum class AuthorizeChargingButtonStatus {
    AUTHORIZE_CHARGING,
    READY_TO_START,
    STOP_CHARGING,
    CHARGING_NOT_POSSIBLE,
    UNKNOWN
}
