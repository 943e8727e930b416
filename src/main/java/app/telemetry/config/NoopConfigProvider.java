/*
 * Supplies no instrumentation config: getInstrumentationConfig returns null, not an empty
 * properties node.
 */
package app.telemetry.config;

import io.opentelemetry.api.incubator.config.ConfigProvider;
import io.opentelemetry.api.incubator.config.DeclarativeConfigProperties;

public final class NoopConfigProvider
implements ConfigProvider {
    @Override
    public final DeclarativeConfigProperties getInstrumentationConfig() {
        return null;
    }
}
