package technology.veltenor.cat.telemetry

/**
 * Annotates unsupported APIs related to linked/grouped spans.
 *
 * NewRelic's OpenTelemetry backend does not currently support linked spans.
 *
 */

@RequiresOptIn("NewRelic's OpenTelemetry integration does not currently support linked spans. See the README of the telemetry module for more information.")
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class LinkedSpans
