package veltenor.charging.evrovex.logger

/**
 * Important caller information and metadata required for logging.
 */
@Suppress("DataClassShouldBeImmutable")
class LoggingContext(
    var caller: String,
    var type: ChargeSdkLogType,
    var level: Level
)
