/*
 * Adapts a one-argument callback to the two-argument target: kind 0 reads a name and a value from
 * a declarative config node, any other kind unpacks a PairHolder.
 */
package app.telemetry;

import common.PairHolder;

import io.opentelemetry.api.incubator.config.DeclarativeConfigProperties;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class ConfigPairConsumer implements Consumer {
	public final int kind;
	public final BiConsumer target;
	public ConfigPairConsumer(final BiConsumer target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void accept(final Object argument) {
		switch (kind) {
			case 0:
				final DeclarativeConfigProperties h1 = (DeclarativeConfigProperties)argument;
				final String k = h1.getString("name");
				final String v = h1.getString("value");
				// Nodes missing either string are skipped silently, while the PairHolder branch
				// forwards null keys or values unchanged.
				if((k) != null && (v) != null) { 
					target.accept(k, v); 
				};
				break;
			default:
				final PairHolder h2 = (PairHolder)argument;
				final Object k2 = h2.key;
				final Object v2 = h2.value;
				target.accept(k2, v2);
				break;
		}
	}
}
