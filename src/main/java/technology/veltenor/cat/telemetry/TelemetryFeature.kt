/*
 * Holds process-wide telemetry state: the OpenTelemetry SDK, an optional test tracer and a flow of
 * attribute registries. Tracers handed out before initialize start as no-op. Each switches to the
 * SDK tracer on its first spanBuilder call after initialize runs. A test tracer set through the
 * Tracer overload takes precedence over both.
 */
package technology.veltenor.cat.telemetry

import androidx.annotation.VisibleForTesting
import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.api.trace.SpanBuilder
import io.opentelemetry.api.trace.Tracer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.telemetry.attributes.AttributesRegistry

object TelemetryFeature {

    @Volatile
    internal var openTelemetry: OpenTelemetry? = null

    @Volatile
    private var tracer: Tracer? = null

    /** Returns a [Tracer] that switches over to the SDK [openTelemetry] tracer as soon as it is available on first span creation. */
    fun getTracer(
        instrumentationScopeName: String
    ): Tracer = object : Tracer {
        @Volatile
        var tracerDelegate: Tracer = OpenTelemetry.noop().getTracer(instrumentationScopeName)

        // This flag makes the switch to the SDK tracer happen at most once for each returned
        // tracer, even when threads race.
        val wasSdkAvailable = AtomicBoolean(false)

        override fun spanBuilder(spanName: String): SpanBuilder {
            val sdkTracerCandidate = openTelemetry
            // The flag is checked last, so it flips only once an SDK exists. Until then, each call
            // keeps the no-op delegate.
            if (tracer == null && sdkTracerCandidate != null && !wasSdkAvailable.getAndSet(true)) {
                this.tracerDelegate = sdkTracerCandidate.getTracer(instrumentationScopeName)
            }
            // A test tracer, if set, wins over the delegate on every call, even after the switch.
            return (tracer ?: tracerDelegate)
                .spanBuilder(spanName)
        }
    }

    @Volatile
    private var attributesRegistryFlow: StateFlow<AttributesRegistry> = MutableStateFlow(AttributesRegistry.empty)

    /**
     * Reads the flow's current value on each access, so span creation sees the newest registry.
     */
    internal val attributesRegistry
        get() = attributesRegistryFlow.value

    fun initialize(
        openTelemetrySdk: OpenTelemetry,
        attributesRegistryFlow: StateFlow<AttributesRegistry>? = null
    ) {
        this.openTelemetry = openTelemetrySdk
        // A null flow keeps the registry flow already in place.
        attributesRegistryFlow?.let {
            this.attributesRegistryFlow = attributesRegistryFlow
        }
    }

    /**
     * Tracers already handed out keep whatever delegate they switched to.
     */
    @VisibleForTesting
    internal fun reset() {
        this.openTelemetry = null
        this.tracer = null
        attributesRegistryFlow = MutableStateFlow(AttributesRegistry.empty)
    }

    @VisibleForTesting
    fun initialize(
        mockTracer: Tracer,
        attributesRegistryFlow: StateFlow<AttributesRegistry>? = null
    ) {
        this.tracer = mockTracer
        attributesRegistryFlow?.let {
            this.attributesRegistryFlow = attributesRegistryFlow
        }
    }
}
