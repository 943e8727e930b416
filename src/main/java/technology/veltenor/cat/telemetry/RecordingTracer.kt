/*
 * Hands out span builders that write straight into a RecordedSpan and keeps every span it creates
 * in one synchronized list. Each builder method forwards to the matching span method or internal
 * setter and returns the builder, and startSpan simply returns the already-recorded span. Tests or
 * callers then read the spans back with getRecordedSpans.
 */
package technology.veltenor.cat.telemetry

import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanBuilder
import io.opentelemetry.api.trace.SpanContext
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.Tracer
import io.opentelemetry.context.Context
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * A structure that captures recordings of spans for later examination.
 **/
class RecordingTracer : Tracer {

    /**
     * Each span is added as soon as spanBuilder is called, so a builder whose startSpan is never
     * called still leaves a span here.
     */
    private val recordedSpans: MutableList<RecordedSpan> = Collections.synchronizedList(mutableListOf())
    /**
     * Returns a copy taken under atomicOperation, so callers can iterate it while other threads
     * keep recording spans.
     */
    fun getRecordedSpans() = recordedSpans.atomicOperation {  toList() }

    override fun spanBuilder(spanName: String): SpanBuilder {
        return recordedSpans.atomicOperation {
            RecordedSpan(spanName).let { recordingSpan ->
                add(recordingSpan)
                // The builder holds no state of its own: each call changes recordingSpan at once,
                // so calls made after startSpan still alter the returned span, and repeated
                // startSpan calls return the same instance.
                object : SpanBuilder {

                    override fun addLink(spanContext: SpanContext): SpanBuilder {
                        recordingSpan.addLink(spanContext)
                        return this
                    }

                    override fun addLink(spanContext: SpanContext, attributes: Attributes): SpanBuilder {
                        recordingSpan.addLink(spanContext, attributes)
                        return this
                    }

                    // The string-keyed overloads go through Span's default methods, which wrap the
                    // key in a typed AttributeKey, so they land in the same attribute map as the
                    // typed overload.
                    override fun setAttribute(key: String, value: String): SpanBuilder {
                        recordingSpan.setAttribute(key, value)
                        return this
                    }

                    override fun setAttribute(key: String, value: Long): SpanBuilder {
                        recordingSpan.setAttribute(key, value)
                        return this
                    }

                    override fun setAttribute(key: String, value: Double): SpanBuilder {
                        recordingSpan.setAttribute(key, value)
                        return this
                    }

                    override fun setAttribute(key: String, value: Boolean): SpanBuilder {
                        recordingSpan.setAttribute(key, value)
                        return this
                    }

                    override fun <T> setAttribute(key: AttributeKey<T>, value: T & Any): SpanBuilder {
                        recordingSpan.setAttribute(key, value)
                        return this
                    }

                    // Stores Context.root(), which differs from a null parent and replaces the
                    // context captured when the span was created.
                    override fun setNoParent(): SpanBuilder {
                        recordingSpan.setParent(Context.root())
                        return this
                    }

                    override fun setParent(context: Context): SpanBuilder {
                        recordingSpan.setParent(context)
                        return this
                    }

                    override fun setSpanKind(setSpanKind: SpanKind): SpanBuilder {
                        recordingSpan.setSpanKind(setSpanKind)
                        return this
                    }

                    override fun setStartTimestamp(startTimestamp: Long, unit: TimeUnit): SpanBuilder {
                        recordingSpan.setStartTimeStamp(RecordedSpan.TimeStamp(
                            value = startTimestamp,
                            unit = unit
                        ))
                        return this
                    }

                    override fun startSpan(): Span {
                        return recordingSpan
                    }
                }
            }
        }
    }
}
