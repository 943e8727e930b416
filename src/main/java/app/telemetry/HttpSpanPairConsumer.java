/*
 * Forwards each two-argument call to an OTLP HTTP span exporter builder, changing it in place,
 * with the fixed kind choosing the setter.
 */
package app.telemetry;

import io.opentelemetry.exporter.otlp.http.trace.OtlpHttpSpanExporterBuilder;

import java.util.function.BiConsumer;

public final class HttpSpanPairConsumer implements BiConsumer {
	public final int kind;
	public final OtlpHttpSpanExporterBuilder builder;

	public HttpSpanPairConsumer(final OtlpHttpSpanExporterBuilder builder, final int kind) {
		this.kind = kind;
		this.builder = builder;
	}

	@Override
	public final void accept(final Object fst, final Object snd) {
		switch (kind) {
			case 0: builder.addHeader((String)fst, (String)snd); break;
			// Every kind other than 0 lands here, so both arguments must be byte arrays or the
			// cast throws.
			default: builder.setClientTls((byte[])fst, (byte[])snd); break;
		}
	}
}
