package technology.veltenor.cat.telemetry

import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.trace.propagation.W3CTraceContextPropagator
import io.opentelemetry.context.propagation.ContextPropagators
import io.opentelemetry.exporter.logging.LoggingSpanExporter
import io.opentelemetry.exporter.logging.SystemOutLogRecordExporter
import io.opentelemetry.exporter.otlp.logs.OtlpGrpcLogRecordExporter
import io.opentelemetry.exporter.otlp.trace.OtlpGrpcSpanExporter
import io.opentelemetry.sdk.OpenTelemetrySdk
import io.opentelemetry.sdk.common.export.RetryPolicy
import io.opentelemetry.sdk.logs.LogLimits
import io.opentelemetry.sdk.logs.SdkLoggerProvider
import io.opentelemetry.sdk.logs.export.BatchLogRecordProcessor
import io.opentelemetry.sdk.logs.export.LogRecordExporter
import io.opentelemetry.sdk.resources.Resource
import io.opentelemetry.sdk.trace.SdkTracerProvider
import io.opentelemetry.sdk.trace.SpanLimits
import io.opentelemetry.sdk.trace.export.BatchSpanProcessor
import io.opentelemetry.sdk.trace.export.SpanExporter
import java.util.concurrent.TimeUnit

internal val serviceNameKey = AttributeKey.stringKey("service.name")

/**
 * Builds an OpenTelemetrySDK instance configured for use with New Relic.
 *
 * @param apiKey NewRelic API key. Provide an empty String to log instead of exporting (e.g. for
 * debugging).
 * @param endpoint NewRelic URL Endpoint.
 * @param serviceName Service name to pass to New Relic.
 * @param registerGlobal Whether to register the SDK to the `GlobalOpenTelemetry` Singleton.
 * @return An OpenTelemetry SDK instance.
 */
fun buildNewRelicOpenTelemetrySdk(
    apiKey: String,
    endpoint: String,
    serviceName: String,
    registerGlobal: Boolean = false,
    exporterConfig: ExporterConfig? = null,
): OpenTelemetrySdk {
    // The default resource already carries a service.name, and putting the key afterwards
    // overrides it.
    val resource = Resource.getDefault().toBuilder()
        .put(serviceNameKey, serviceName)
        .build()
    // The SDK truncates string attribute values longer than 4095 characters.
    val traceProviderBuilder = SdkTracerProvider
        .builder()
        .setResource(resource)
        .setSpanLimits(
            SpanLimits.getDefault()
                .toBuilder()
                .setMaxAttributeValueLength(4095)
                .build()
        )

    // isBlank also treats a whitespace-only key as missing, so such a key falls back to console
    // logging and no network export happens.
    val httpBasedTracerExporter: SpanExporter = if (apiKey.isBlank()) {
        // The app doesn't have an API key, so just use the logging Exporter instead.
        LoggingSpanExporter.create()
    } else {
        OtlpGrpcSpanExporter.builder()
            .setEndpoint(endpoint)
            .setCompression("gzip")
            .setTimeout(60, TimeUnit.SECONDS)
            .setConnectTimeout(60, TimeUnit.SECONDS)
            .setRetryPolicy(RetryPolicy.getDefault())
            .addHeader("api-key", apiKey)
            .build()
    }

    // Wrap the span exporter in a Persisting Wrapper if persistence is enabled.
    val exporter: SpanExporter = exporterConfig?.spanPersistence?.let {
        PersistingSpanExporterWrapper(
            spanPersistence = it,
            spanExporter = httpBasedTracerExporter,
            prerequisiteFlow = exporterConfig.exportPrerequisiteFlow,
        ).apply {
            // Retrying of persisted spans starts here, before the SDK is even built, as soon as
            // the persistence and the prerequisite flow emit.
            startObservingExportFailures()
        }
    } ?: httpBasedTracerExporter

    // The batch processor calls export on its worker thread, and a persisting wrapper blocks that
    // thread while it waits for the prerequisite and the export.
    traceProviderBuilder.addSpanProcessor(
        BatchSpanProcessor.builder(exporter).build()
    )


    // setLogLimits takes a supplier, so the default limits are fetched whenever the provider asks
    // for them.
    val loggerProviderBuilder = SdkLoggerProvider
        .builder()
        .setLogLimits { LogLimits.getDefault() }
        .setResource(resource)

    val httpBasedLogRecordExporter: LogRecordExporter = if (apiKey.isBlank()) {
        // The app doesn't have an API key, so just use the logging Exporter instead.
        SystemOutLogRecordExporter.create()
    } else {
        OtlpGrpcLogRecordExporter.builder()
            .setEndpoint(endpoint)
            .setCompression("gzip")
            .setTimeout(60, TimeUnit.SECONDS)
            .setConnectTimeout(60, TimeUnit.SECONDS)
            .setRetryPolicy(RetryPolicy.getDefault())
            .addHeader("api-key", apiKey)
            .build()
    }

    // Wrap the log exporter in a Persisting Wrapper if persistence is enabled.
    val logRecordExporter: LogRecordExporter = exporterConfig?.logRecordPersistence?.let {
        // Both wrappers share one prerequisite flow, so span and log exports pause and resume
        // together.
        PersistingLogRecordExporterWrapper(
            logRecordPersistence = it,
            logRecordExporter = httpBasedLogRecordExporter,
            prerequisiteFlow = exporterConfig.exportPrerequisiteFlow
        ).apply {
            startObservingExportFailures()
        }
    } ?: httpBasedLogRecordExporter

    loggerProviderBuilder.addLogRecordProcessor(
        BatchLogRecordProcessor
            .builder(logRecordExporter)
            .build()
    )

    val builder = OpenTelemetrySdk.builder()
        .setPropagators(ContextPropagators.create(W3CTraceContextPropagator.getInstance()))
        .setTracerProvider(traceProviderBuilder.build())
        .setLoggerProvider(loggerProviderBuilder.build())
    // GlobalOpenTelemetry accepts one registration per process, so calling this with
    // registerGlobal true a second time throws.
    if (registerGlobal) {
        return builder.buildAndRegisterGlobal()
    } else {
        return builder.build()
    }

}
