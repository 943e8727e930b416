/*
 * Records every call made on an OpenTelemetry span into plain fields and synchronized collections
 * so the calls can be read back later, without exporting anything. Mutators write inside
 * atomicOperation blocks, whose receiver varies between the collection being changed, the span
 * itself and the current name, and return this for chaining. Getters hand back the live
 * collections typed as read-only, so later writes show through them. RecordingTracer fills in
 * parent, kind and start time through the internal setters before handing the span out.
 */
package technology.veltenor.cat.telemetry

import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanContext
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.api.trace.TraceFlags
import io.opentelemetry.api.trace.TraceState
import io.opentelemetry.context.Context
import io.opentelemetry.context.Scope
import io.opentelemetry.sdk.trace.data.LinkData
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Represents a recording of a [Span].
 **/
class RecordedSpan(
    spanName: String
) : Span {

    /**
     * A point in time kept exactly as the caller gave it; value and unit are stored together and
     * never converted.
     */
    data class TimeStamp(
        /** The time stamp's timestamp. This will be relative to [unit]. */
        val value: Long,
        /** The [TimeUnit] against with the [value] is provided. */
        val unit: TimeUnit
    )

    /**
     * One addEvent call; timestamp and unit are both null when the overload without a time was
     * used.
     */
    data class Event(
        val name: String,
        val attributes: Attributes,
        /** The stamp's timestamp. This will be relative to [unit]. */
        val timestamp: Long? = null,
        /** The [TimeUnit] against with the [timestamp] is provided. */
        val unit: TimeUnit? = null
    )

    /**
     * The last setStatus call; each call replaces the previous one.
     */
    data class Status(
        val statusCode: StatusCode,
        val description: String?
    )

    private var startTimeStamp: TimeStamp? = null
    fun getStartTimeStamp() = startTimeStamp

    private var endTimeStamp: TimeStamp? = null
    fun getEndTimeStamp() = endTimeStamp

    private var ended: Boolean = false
    fun getEnded() = ended

    private var spanKind: SpanKind? = null
    fun getSpanKind() = spanKind

    private var status: Status? = null
    fun getStatus() = status

    private var current: Boolean = false
    fun isCurrent() = current

    private var name: String = spanName
    fun getName() = name

    private var parent: Context? = null
    fun getParent() = parent

    /** The list of recorded [Exception]s. */
    private val recordedExceptions: MutableList<Throwable> =
        Collections.synchronizedList(mutableListOf())

    fun getRecordedExceptions() = recordedExceptions as List<Throwable>

    /** The [MutableMap] of [attributes]. */
    private val attributes: MutableMap<AttributeKey<*>, Any> =
        Collections.synchronizedMap(mutableMapOf())

    fun getAttributes() = attributes as Map<AttributeKey<*>, Any>

    /** The [MutableList] of recorded [Event]s. */
    private val events: MutableList<Event> = Collections.synchronizedList(mutableListOf())

    fun getEvents() = events as List<Event>

    /** The [MutableList] of recorded links. */
    private val links: MutableList<LinkData> = Collections.synchronizedList(mutableListOf())

    fun getLinks() = links as List<LinkData>

    /**
     * The parent defaults to whatever context is current when the span is built; setParent can
     * overwrite it afterwards, including with Context.root() or null.
     */
    init {
        parent = Context.current()
    }

    /**
     * A null value removes the key rather than storing null, so setting a key to "a" and then to
     * null leaves it absent from getAttributes().
     */
    override fun <T : Any?> setAttribute(key: AttributeKey<T>, value: T?): Span {
        attributes.apply {
            atomicOperation {
                when (value) {
                    null -> remove(key)
                    else -> put(key, value)
                }
            }
        }
        return this
    }

    override fun addEvent(name: String, attributes: Attributes): Span {
        events.atomicOperation {
            add(Event(
                name = name,
                attributes = attributes,
                timestamp = null,
                unit = null
            ))
        }
        return this
    }

    override fun addEvent(name: String, attributes: Attributes, timestamp: Long, unit: TimeUnit): Span {
        events.atomicOperation {
            add(Event(
                name = name,
                attributes = attributes,
                timestamp = timestamp,
                unit = unit
            ))
        }
        return this
    }

    override fun setStatus(statusCode: StatusCode, description: String): Span {
        atomicOperation {
            status = Status(statusCode, description)
        }
        return this
    }

    /**
     * The exception goes into recordedExceptions, while additionalAttributes resolve to this
     * span's setAllAttributes and are merged into the span's own attribute map, not attached to
     * the exception.
     */
    override fun recordException(exception: Throwable, additionalAttributes: Attributes): Span {
        recordedExceptions.apply {
            atomicOperation {
                add(exception)
                setAllAttributes(additionalAttributes)
            }
        }
        return this
    }

    override fun updateName(name: String): Span {
        atomicOperation {
            this.name = name
        }
        return this
    }

    /**
     * Marks the span ended but leaves endTimeStamp null; only the timed overload records an end
     * time.
     */
    override fun end() {
        atomicOperation {
            ended = true
        }
    }

    override fun end(timestamp: Long, unit: TimeUnit) {
        atomicOperation {
            endTimeStamp = TimeStamp(
                value = timestamp,
                unit = unit
            )
            ended = true
        }
    }

    /**
     * The trace and span ids are built from the current name, so two spans with the same name give
     * equal ids, and updateName changes the result of later calls.
     */
    override fun getSpanContext(): SpanContext {
        return name.atomicOperation {
            SpanContext.create(
                "traceId($name)",
                "spanId($name)",
                TraceFlags.getDefault(),
                TraceState.getDefault()
            )
        }
    }

    override fun isRecording(): Boolean = true

    /**
     * Flags the span as current before the default makeCurrent places it in the context; nothing
     * in this class sets current back to false when the returned Scope closes.
     */
    override fun makeCurrent(): Scope {
        return atomicOperation {
            current = true
            super.makeCurrent()
        }
    }

    override fun addLink(spanContext: SpanContext, attributes: Attributes): Span? {
        links.atomicOperation {
            add(LinkData.create(spanContext, attributes))
        }
        return this
    }

    /**
     * Lets the builder override the parent captured in init.
     */
    internal fun setParent(context: Context?) {
        parent = context
    }

    internal fun setSpanKind(spanKind: SpanKind?) {
        this.spanKind = spanKind
    }

    internal fun setStartTimeStamp(value: TimeStamp?) {
        this.startTimeStamp = value
    }
}
