/*
 * Adds lazyOf, which wraps a value that is already known in an initialized Lazy.
 */
package app.util;

import kotlin.InitializedLazyImpl;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public abstract class LazyFactory2 extends LazyFactory {
    @NotNull
    public static <T> Lazy<T> lazyOf(T value) {
        return new InitializedLazyImpl(value);
    }
}
