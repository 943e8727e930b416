/*
 * Turns a stored GenXError into a log text when invoked. Variant 0 hands the text to
 * ClientManagerCrossDelegate.encounteredErrorFailureMessage. Any other value formats the
 * notifyConnectCompletions line with the error's string form.
 */
package technology.veltenor.cat.genx;

import kotlin.jvm.functions.Function0;

public final class ConnectCompletionErrorLog implements Function0 {
    public final int variant;
    public final GenXError error;

    public ConnectCompletionErrorLog(GenXError genXError, int i) {
        this.variant = i;
        this.error = genXError;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        GenXError genXError = this.error;
        switch (i) {
            case 0:
                return ClientManagerCrossDelegate.encounteredErrorFailureMessage(genXError);
            default:
                return "notifyConnectCompletions(): Notify connectCompletions with error=" + genXError;
        }
    }
}
