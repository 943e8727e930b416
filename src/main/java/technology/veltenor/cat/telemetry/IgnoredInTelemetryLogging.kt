package technology.veltenor.cat.telemetry

/**
 * Marks telemetry helper types whose instances are left out when telemetry calls are logged.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class IgnoredInTelemetryLogging
