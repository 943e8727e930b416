/*
 * Creates client spans that carry the parent and links from RelatedSpans, plus user, vehicle and
 * app attributes written by the registry. The two wrappers run blocking or suspending work with
 * the span current. On a throw they mark the span as error and record the exception before
 * rethrowing, and they always end the span.
 */
package technology.veltenor.cat.telemetry

import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.api.trace.Tracer
import io.opentelemetry.context.Context
import io.opentelemetry.extension.kotlin.asContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import technology.veltenor.cat.telemetry.attributes.UsecaseAttributes

fun Tracer.createSpan(
    spanName: String,
    relatedSpans: RelatedSpans = RelatedSpans.default,
    userId: String? = null,
    vin: String? = null,
    usecase: UsecaseAttributes? = null
): Span {
    val spanBuilder = this
        .spanBuilder(spanName)
        .setSpanKind(SpanKind.CLIENT)

    when (val parentSpan = relatedSpans.parentSpan) {
        is ParentSpanSpec.Explicit -> {
            // The given span becomes the parent by placing it into the current context, which
            // keeps the other context values.
            spanBuilder.setParent(Context.current().with(parentSpan.span))
        }

        ParentSpanSpec.None -> {
            spanBuilder.setNoParent()
        }

        // With no parent set, the builder takes the parent from the current context when the span
        // starts.
        ParentSpanSpec.Inherit -> {
            /* there is no context-decorating parent API, thus we just do "nothing" */
        }
    }

    // explicit links to other spans:
    for ((linkedSpan, linkAttributes) in relatedSpans.linkedSpans) {
        spanBuilder.addLink(linkedSpan, linkAttributes)
    }

    // baseline of well-known global attributes:
    userId?.let {
        TelemetryFeature.attributesRegistry.writeUserAttributesTo(spanBuilder, userId)
    }
    vin?.let {
        TelemetryFeature.attributesRegistry.writeVehicleAttributesTo(spanBuilder, vin)
    }
    // App attributes go on every span, whereas user and vehicle attributes need a non-null id.
    TelemetryFeature.attributesRegistry.writeAppAttributesTo(spanBuilder)

    // optional use-case-specific attributes:
    usecase?.let {
        // These are set after the registry attributes, so a use-case key with the same name
        // overwrites them.
        spanBuilder.setAllAttributes(it.toAttributes())
    }

    return spanBuilder.startSpan()
}

inline fun <R> Tracer.inSpan(
    spanName: String,
    relatedSpans: RelatedSpans = RelatedSpans.default,
    userId: String? = null,
    vin: String? = null,
    usecase: UsecaseAttributes? = null,
    block: (Span) -> R
): R {
    val span = this.createSpan(spanName, relatedSpans, userId, vin, usecase)
    return try {
        // The scope closes before finally ends the span, so the previous context is restored
        // first.
        span.makeCurrent().use {
            block(span)
        }
    } catch (e: Throwable) {
        // An exception with no message gets an empty description.
        span.setStatus(StatusCode.ERROR, e.message ?: "")
        span.recordException(e)
        throw e
    } finally {
        span.end()
    }
}

suspend inline fun <R> Tracer.inSuspendingSpan(
    spanName: String,
    relatedSpans: RelatedSpans = RelatedSpans.default,
    userId: String? = null,
    vin: String? = null,
    usecase: UsecaseAttributes? = null,
    crossinline block: suspend CoroutineScope.(Span) -> R
): R {
    val span = this.createSpan(spanName, relatedSpans, userId, vin, usecase)
    return try {
        // The span travels as a coroutine context element, so it stays current across suspensions
        // and thread switches inside the block.
        withContext(span.asContextElement()) {
            block(span)
        }
    } catch (e: Throwable) {
        span.setStatus(StatusCode.ERROR, e.message ?: "")
        span.recordException(e)
        throw e
    } finally {
        // This also runs on cancellation: a CancellationException is a Throwable, so it is
        // recorded as an error first.
        span.end()
    }
}
