package technology.veltenor.cat.telemetry

import io.opentelemetry.api.trace.Span

/**
 * Specifies a parent span to set as an explicit parent for a new child span.
 */
sealed interface ParentSpanSpec {
    /**
     * No explicit parent span.
     */
    data object None : ParentSpanSpec

    /**
     * Inherit the parent span from the current context.
     */
    data object Inherit : ParentSpanSpec

    /**
     * The specified parent span.
     *
     * @property span The parent span.
     */
    data class Explicit(
        val span: Span,
    ) : ParentSpanSpec
}
