/*
 * Presents an SdkLoggerProvider through the API LoggerProvider interface by passing loggerBuilder
 * calls straight to it. get is left to the interface default, which builds from loggerBuilder.
 */
package app.telemetry.otel;

import io.opentelemetry.api.logs.LoggerBuilder;
import io.opentelemetry.api.logs.LoggerProvider;
import io.opentelemetry.sdk.logs.SdkLoggerProvider;

public final class LoggerProviderWrapper implements LoggerProvider {

    public final SdkLoggerProvider sdkProvider;

    public LoggerProviderWrapper(SdkLoggerProvider sdkProvider) {
        this.sdkProvider = sdkProvider;
    }

    @Override
    public LoggerBuilder loggerBuilder(String instrumentationScopeName) {
        return sdkProvider.loggerBuilder(instrumentationScopeName);
    }
}
