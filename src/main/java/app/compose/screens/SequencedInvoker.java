/*
 * Runs two no-argument callbacks one after the other as a single Function0 and returns Unit.
 */
package app.compose.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SequencedInvoker implements Function0 {

    public final Function0 first;
    public final Function0 second;

    public SequencedInvoker(Function0 first, Function0 second, int stage) {
        this.stage = stage;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        // Both branches run first and then second, so stage does not change behaviour; if first
        // throws, second does not run.
        switch (this.stage) {
            case 0: {
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            }
        }
    }

    public final int stage;

}
