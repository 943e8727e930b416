/*
 * Supplies a fixed coroutine-exception log message lazily through Function0, and is shared as the
 * stateless INSTANCE singleton.
 */
package technology.veltenor.cat.genx.wifi;

import kotlin.jvm.functions.Function0;

public final class UncaughtExceptionLogger implements Function0 {
    public static final UncaughtExceptionLogger INSTANCE = new UncaughtExceptionLogger();

    public UncaughtExceptionLogger() {
    }

    @Override
    public final Object invoke() {
        return "handleException(): Uncaught exception occurred in coroutines";
    }
}
