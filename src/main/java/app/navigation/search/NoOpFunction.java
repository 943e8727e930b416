/*
 * Kotlin no-argument function that does nothing and returns Unit, exposed as two shared static
 * instances.
 */
package app.navigation.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpFunction implements Function0 {
    public static final NoOpFunction noOpFirst;
    public static final NoOpFunction noOpSecond;
    /**
     * The static instances use only 0 and 1, and invoke returns Unit.INSTANCE for every value, so
     * the selector does not change the result.
     */
    public final int selector;

    static {
        noOpFirst = new NoOpFunction(0);
        noOpSecond = new NoOpFunction(1);
    }

    public NoOpFunction(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
