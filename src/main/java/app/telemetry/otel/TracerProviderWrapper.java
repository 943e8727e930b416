/*
 * Forwards all three TracerProvider methods (both forms of get, and tracerBuilder) to the wrapped
 * SdkTracerProvider with the same arguments, so every tracer comes from the SDK provider.
 */
package app.telemetry.otel;

import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.api.trace.TracerBuilder;
import io.opentelemetry.api.trace.TracerProvider;
import io.opentelemetry.sdk.trace.SdkTracerProvider;

public final class TracerProviderWrapper implements TracerProvider {

    /**
     * Set once and never replaced. A null here makes every call throw NullPointerException.
     */
    public final SdkTracerProvider sdkProvider;

    public TracerProviderWrapper(SdkTracerProvider sdkProvider) {
        this.sdkProvider = sdkProvider;
    }

    @Override
    public Tracer get(String instrumentationScopeName) {
        return sdkProvider.get(instrumentationScopeName);
    }

    @Override
    public TracerBuilder tracerBuilder(String instrumentationScopeName) {
        return sdkProvider.tracerBuilder(instrumentationScopeName);
    }

    @Override
    public Tracer get(String instrumentationScopeName, String instrumentationScopeVersion) {
        return sdkProvider.get(instrumentationScopeName, instrumentationScopeVersion);
    }
}
