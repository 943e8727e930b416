/*
 * Stands for a declarative config node with no content. Every typed getter, structured lookup and
 * list lookup returns null, and the key set is empty, so callers reading through it see each
 * property as absent.
 */
package app.telemetry.config;

import io.opentelemetry.api.incubator.config.DeclarativeConfigProperties;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class EmptyDeclarativeConfigProperties
implements DeclarativeConfigProperties {
    /**
     * Shared instance: the class holds no state, so one object can serve every caller.
     */
    public static final EmptyDeclarativeConfigProperties INSTANCE = new EmptyDeclarativeConfigProperties();

    @Override
    public final String getString(String string) {
        return null;
    }

    @Override
    public final Boolean getBoolean(String string) {
        return null;
    }

    @Override
    public final Integer getInt(String string) {
        return null;
    }

    @Override
    public final Long getLong(String string) {
        return null;
    }

    @Override
    public final Double getDouble(String string) {
        return null;
    }

    @Override
    public final DeclarativeConfigProperties getStructured(String string) {
        return null;
    }

    @Override
    public final Set<String> getPropertyKeys() {
        // Returns an empty set rather than null, so iterating the keys needs no null check.
        return Collections.emptySet();
    }

    @Override
    public final List getScalarList(String string, Class clazz) {
        return null;
    }

    @Override
    public final List<DeclarativeConfigProperties> getStructuredList(String string) {
        return null;
    }
}
