package veltenor.charging.evrovex.logger

/**
 * The part of the SDK a log entry comes from.
 */
enum class ChargeSdkLogType {
    Http,
    Bff,
    Kitten,
    DI
}
