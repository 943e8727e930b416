/*
 * Applies one setting to a shared OTLP gRPC span exporter builder, with the kind chosen at
 * construction deciding which setter takes the argument. Several instances with different kinds
 * can wrap one builder.
 */
package app.telemetry;

import io.opentelemetry.exporter.otlp.trace.OtlpGrpcSpanExporterBuilder;
import io.opentelemetry.sdk.common.export.MemoryMode;
import io.opentelemetry.sdk.common.export.RetryPolicy;

import java.time.Duration;
import java.util.function.Consumer;

public final class GrpcSpanSettingConsumer implements Consumer {
	public final int kind;
	public final OtlpGrpcSpanExporterBuilder builder;
	public GrpcSpanSettingConsumer(final OtlpGrpcSpanExporterBuilder builder, int kind) {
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
			// Kind 5, anything higher, or a negative kind reaches this branch; an argument of
			// another type fails the cast with ClassCastException.
			default: builder.setMemoryMode((MemoryMode)argument); break;
		}
	}
}
