package app.di3;

import dagger.internal.Factory;

import java.util.Collections;
import java.util.Map;

/**
 * Base factory that holds an unmodifiable view of a map of bindings.
 */
public abstract class MapFactory2 implements Factory {

    /**
     * Unmodifiable view of the map passed to the constructor.
     */
    public final Map bindings;

    public MapFactory2(Map bindings) {
        // Wraps without copying, so later edits to the passed map show through; writes via
        // bindings throw.
        this.bindings = Collections.unmodifiableMap(bindings);
    }
}
