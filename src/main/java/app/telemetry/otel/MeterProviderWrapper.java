/*
 * Presents an SdkMeterProvider through the API MeterProvider interface by passing meterBuilder
 * calls straight to it. get is left to the interface default, which builds from meterBuilder.
 */
package app.telemetry.otel;

import io.opentelemetry.api.metrics.MeterBuilder;
import io.opentelemetry.api.metrics.MeterProvider;
import io.opentelemetry.sdk.metrics.SdkMeterProvider;

public final class MeterProviderWrapper implements MeterProvider {

    public final SdkMeterProvider sdkProvider;

    public MeterProviderWrapper(SdkMeterProvider sdkProvider) {
        this.sdkProvider = sdkProvider;
    }

    @Override
    public MeterBuilder meterBuilder(String instrumentationScopeName) {
        return sdkProvider.meterBuilder(instrumentationScopeName);
    }
}
