package app.lambdas2

/**
 * Zero-argument lambdas of the headless subscription and telemetry persistence wiring
 * (app/lambdas3/SwitchLambda); [kind] selects the value, whose type the caller's parameter fixes.
 */
class IndexedLambda<T>(private val kind: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        // Warning texts of the two DataStore corruption handlers; the corrupt store is replaced
        // by empty preferences.
        6 -> "OpenTelemetry offline log record collection corrupted and replaced with an empty one"
        7 -> "OpenTelemetry offline span collection corrupted and replaced with an empty one"
        // Kind 24, the subscription repository's clock: the current time in epoch milliseconds,
        // the unit its cache validity (validUntil.toEpochMilliseconds()) is compared in.
        else -> System.currentTimeMillis()
    } as T
}
