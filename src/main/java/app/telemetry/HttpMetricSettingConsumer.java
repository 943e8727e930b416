/*
 * Applies one setting to a shared OTLP HTTP metric exporter builder, with the kind chosen at
 * construction deciding which setter takes the argument. Unlike the span and log consumers, it has
 * two more kinds, for aggregation temporality and default aggregation selectors.
 */
package app.telemetry;

import io.opentelemetry.exporter.otlp.http.metrics.OtlpHttpMetricExporterBuilder;
import io.opentelemetry.sdk.common.export.MemoryMode;
import io.opentelemetry.sdk.common.export.RetryPolicy;
import io.opentelemetry.sdk.metrics.export.AggregationTemporalitySelector;
import io.opentelemetry.sdk.metrics.export.DefaultAggregationSelector;

import java.time.Duration;
import java.util.function.Consumer;

public final class HttpMetricSettingConsumer implements Consumer {
	public final int kind;
	public final OtlpHttpMetricExporterBuilder builder;
	public HttpMetricSettingConsumer(final OtlpHttpMetricExporterBuilder builder, final int kind) {
		this.kind = kind;
		this.builder = builder;
	}

	@Override
	public final void accept(final Object argument) {
		switch (kind) {
			case 0: builder.setEndpoint((String)argument); break;
			case 1: builder.setCompression((String)argument); break;
			case 2: builder.setTimeout((Duration)argument); break;  
			case 3: builder.setTrustedCertificates((byte[])argument); break;
			case 4: builder.setRetryPolicy((RetryPolicy)argument); break;
			case 5: builder.setMemoryMode((MemoryMode)argument); break;
			// Kind 6 takes the temporality selector; kind 7, anything higher, or a negative kind
			// falls to the default aggregation selector below. An argument of the wrong type
			// throws ClassCastException.
			case 6: builder.setAggregationTemporalitySelector((AggregationTemporalitySelector)argument); break;
			default: builder.setDefaultAggregationSelector((DefaultAggregationSelector)argument); break;
		}
	}
}
