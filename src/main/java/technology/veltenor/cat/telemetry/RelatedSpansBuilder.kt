package technology.veltenor.cat.telemetry

import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanContext
import kotlin.jvm.JvmName

@IgnoredInTelemetryLogging
class RelatedSpansBuilder {
    var parent: ParentSpanSpec = ParentSpanSpec.Inherit

    /**
     * Every add replaces this list with a new one, so a list already passed to an earlier build()
     * never changes. Order of calls is kept and duplicates are not removed.
     */
    var linkedSpans: List<Pair<SpanContext, Attributes>> = emptyList()
        private set

    /**
     * use this API if you have a read-only [Span] object from another service operation as explicit link.
     *
     * @see [Links](https://opentelemetry.io/docs/languages/java/instrumentation/#links)
     */
    @LinkedSpans
    fun addLinkedSpan(
        span: Span,
        attributes: Attributes = Attributes.empty()
    ) {
        linkedSpans += span.spanContext to attributes
    }

    /**
     * use this API if your have the [SpanContext] of another service operation as explicit link.
     *
     * @see [Links](https://opentelemetry.io/docs/languages/java/instrumentation/#links)
     */
    @LinkedSpans
    @JvmName("addLinkedSpanContexts")
    fun addLinkedSpans(
        spans: List<Pair<SpanContext, Attributes>>
    ) {
        linkedSpans += spans
    }

    /**
     * use this API if your have read-only [Span] objects of other service operations as explicit link.
     *
     * @see [Links](https://opentelemetry.io/docs/languages/java/instrumentation/#links)
     */
    @LinkedSpans
    fun addLinkedSpans(
        spans: List<Pair<Span, Attributes>>
    ) {
        linkedSpans += spans.map { it.first.spanContext to it.second }
    }

    /**
     * Use this API if your are in a task chain and want to extend the ongoing parental relationship.
     *
     * @param span as currently "active" parent, will be linked as explicit parent of the new span
     *             (null: the parent is inherited from the current context)
     */
    fun setParentOrInherit(span: Span?) {
        // Passing null resets to Inherit and drops any explicit parent set earlier.
        parent = span?.let { ParentSpanSpec.Explicit(it) } ?: ParentSpanSpec.Inherit
    }

    /**
     * This can be called repeatedly; each result holds the builder's state at that moment.
     */
    fun build(): RelatedSpans {
        return RelatedSpans(
            linkedSpans = linkedSpans,
            parentSpan = parent
        )
    }

    /**
     * use this API if your have the [SpanContext] of another service operation as explicit link.
     *
     * @see [Links](https://opentelemetry.io/docs/languages/java/instrumentation/#links)
     */
    @LinkedSpans
    fun addLinkedSpan(
        spanContext: SpanContext,
        attributes: Attributes = Attributes.empty()
    ) {
        linkedSpans += spanContext to attributes
    }
}
