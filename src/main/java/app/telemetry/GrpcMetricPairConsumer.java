/*
 * Forwards each two-argument call to an OTLP gRPC metric exporter builder, changing it in place,
 * with the fixed kind choosing the setter.
 */
package app.telemetry;

import io.opentelemetry.exporter.otlp.metrics.OtlpGrpcMetricExporterBuilder;

import java.util.function.BiConsumer;

public final class GrpcMetricPairConsumer implements BiConsumer {
	public final int kind;
	public final OtlpGrpcMetricExporterBuilder builder;

	public GrpcMetricPairConsumer(final OtlpGrpcMetricExporterBuilder builder, final int kind) {
		this.kind = kind;
		this.builder = builder;
	}

	@Override
	public final void accept(final Object fst, final Object snd) {
		switch (kind) {
			case 0: builder.addHeader((String)fst, (String)snd); break;
			// Every kind other than 0 lands here, so both arguments must then be byte arrays or
			// the cast throws.
			default: builder.setClientTls((byte[])fst, (byte[])snd); break;
		}
	}
}
