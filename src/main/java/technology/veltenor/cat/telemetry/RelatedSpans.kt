/*
 * Describes how a new span relates to others: its explicit links with their attributes and its
 * parent choice. build runs a builder lambda once and returns the result.
 */
package technology.veltenor.cat.telemetry

import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.SpanContext
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

@ConsistentCopyVisibility
@IgnoredInTelemetryLogging
data class RelatedSpans(
    /** An immutable list of explicit links, and the attributes associated with them. */
    val linkedSpans: List<Pair<SpanContext, Attributes>> = emptyList(),
    /** Parental relationship of the span. */
    val parentSpan: ParentSpanSpec = ParentSpanSpec.Inherit,
) {
    companion object {
        /**
         * A shared instance with no links and an inherited parent.
         */
        private val DEFAULT = RelatedSpans()
        val default: RelatedSpans get() = DEFAULT

        @OptIn(ExperimentalContracts::class)
        fun build(
            builder: RelatedSpansBuilder.() -> Unit,
        ): RelatedSpans {
            // This contract lets the lambda assign captured vals, because the compiler knows it
            // runs exactly once.
            contract { callsInPlace(builder, InvocationKind.EXACTLY_ONCE) }
            return RelatedSpansBuilder()
                .apply(builder)
                .build()
        }
    }
}
