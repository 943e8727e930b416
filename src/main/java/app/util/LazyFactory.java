package app.util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public abstract class LazyFactory {
    /**
     * Returns a Lazy that runs the initializer once, on first use, and keeps its value.
     */
    @NotNull
    public static <T> Lazy<T> lazy(@NotNull Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
