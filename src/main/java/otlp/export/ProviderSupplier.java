/*
 * Supplier that returns the MeterProvider captured at construction, whatever its kind. The kind
 * only selects which OTLP exporter builder class has one of its static fields read before the
 * provider is returned: gRPC builders for 0 to 2 and HTTP builders for 3 and above.
 */
package otlp.export;

import io.opentelemetry.api.metrics.MeterProvider;
import io.opentelemetry.exporter.otlp.http.logs.OtlpHttpLogRecordExporterBuilder;
import io.opentelemetry.exporter.otlp.http.metrics.OtlpHttpMetricExporterBuilder;
import io.opentelemetry.exporter.otlp.http.trace.OtlpHttpSpanExporterBuilder;
import io.opentelemetry.exporter.otlp.logs.OtlpGrpcLogRecordExporterBuilder;
import io.opentelemetry.exporter.otlp.metrics.OtlpGrpcMetricExporterBuilder;
import io.opentelemetry.exporter.otlp.trace.OtlpGrpcSpanExporterBuilder;
import io.opentelemetry.sdk.common.export.MemoryMode;
import io.opentelemetry.sdk.metrics.export.AggregationTemporalitySelector;

import java.net.URI;
import java.util.function.Supplier;

public final class ProviderSupplier implements Supplier {
    public final int kind;
    /**
     * Returned as is by get; this class never calls it.
     */
    public final MeterProvider provider;
    
    public ProviderSupplier(MeterProvider provider,int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    // Each case reads a static of the owning builder so that class is initialized first.
    @Override
    public final Object get() {
        // The locals in the cases are never used afterwards. Kinds 0, 1 and 2 read the logs,
        // metric and span gRPC builders' endpoint; 3 and 5 read the HTTP logs and span memory
        // mode; 4 reads the HTTP metric temporality selector; any kind above 5 acts like 5.
        switch (kind) {
            case 0:
                URI endpoint = OtlpGrpcLogRecordExporterBuilder.DEFAULT_ENDPOINT;
                return provider;
            case 1:
                endpoint = OtlpGrpcMetricExporterBuilder.DEFAULT_ENDPOINT;
                return provider;
            case 2:
                endpoint = OtlpGrpcSpanExporterBuilder.DEFAULT_ENDPOINT;
                return provider;
            case 3:
                MemoryMode memoryMode = OtlpHttpLogRecordExporterBuilder.DEFAULT_MEMORY_MODE;
                return provider;
            case 4:
                AggregationTemporalitySelector selector = OtlpHttpMetricExporterBuilder.DEFAULT_AGGREGATION_TEMPORALITY_SELECTOR;
                return provider;
            default:
                memoryMode = OtlpHttpSpanExporterBuilder.DEFAULT_MEMORY_MODE;
                return provider;
        }
    }
}
