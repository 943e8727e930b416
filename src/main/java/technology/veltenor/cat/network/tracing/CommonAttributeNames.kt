package technology.veltenor.cat.network.tracing

/**
 * Shared attribute keys, so events from different callers group and filter under identical names.
 */
object CommonAttributeNames {
    /**
     * To group telemetry data in a trace
     */
    const val TRACE_ID = "traceId"

    /**
     * Use case the telemetry data belongs to
     */
    const val USE_CASE = "useCase"

    /**
     * Completed, Cancelled, Failure, etc.
     */
    const val STATUS = "status"

    /**
     * Pass a human readable error message if a process fails
     */
    const val ERROR = "error"
}
