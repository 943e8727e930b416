/*
 * Builds a message lazily as a Kotlin Function0 from a context supplier and a Failure, and calls
 * contextSupplier.invoke() only when invoke runs. If the Failure's error is a ContextualizedError,
 * the context, System.lineSeparator() and that error's description go to
 * InteropUtils.concatObjects. Otherwise Java string concatenation yields the context, " - ", then
 * the Failure's own string form. The kind field only selects one of the switch branches in invoke,
 * and each branch, default included, performs these same steps. The final fields are set once, so
 * repeated invokes re-run contextSupplier each time.
 */
package app.diagnostics;

import kotlin.jvm.functions.Function0;

import app.ui.firmware.InteropUtils;
import technology.veltenor.cat.logger.L;
import technology.veltenor.cat.utility.error.ContextualizedError;
import technology.veltenor.cat.utility.extensions.LExtensionsKt;
import technology.veltenor.cat.utility.result.Failure;

public final class ErrorWithContextSupplier implements Function0 {
    // Every kind builds the same message.
    public final int kind;
    /**
     * Wraps the error. getError() is read for the type check and again for the cast, so it must
     * return the same ContextualizedError both times. A null failure makes every branch throw
     * NullPointerException at getError().
     */
    public final Failure failure;
    /**
     * Yields the leading value, which need not be a String. In the " - " branch a null result is
     * rendered as "null".
     */
    public final Function0 contextSupplier;

    /**
     * Arguments arrive as failure, contextSupplier, kind, unlike the field order, and any int is
     * taken as kind without checks.
     */
    public ErrorWithContextSupplier(Failure failure, Function0 contextSupplier, int kind) {
        this.kind = kind;
        this.failure = failure;
        this.contextSupplier = contextSupplier;
    }

    /**
     * Returns the text typed as Object, the erased result type of Function0.
     */
    @Override
    public final Object invoke() {
        // Fields are copied to locals before the switch; each is final, so the copies cannot drift
        // from the fields.
        int kind = this.kind;
        Function0 contextSupplier = this.contextSupplier;
        Failure failure = this.failure;
        // Cases 0 to 13 are listed, and every other value, such as 14 or -1, goes to default with
        // an identical result.
        switch (kind) {
            case 0:
                L.ModuleName moduleName = LExtensionsKt.MODULE_NAME;
                // The check looks at the Failure's error, but the plain branch appends the whole
                // Failure, not getError(). A null error fails instanceof and lands there too.
                if (!(failure.getError() instanceof ContextualizedError)) {
                    // Example: context "Reading config" and a Failure f whose toString is T give
                    // "Reading config - T"; a null context gives "null - T".
                    return contextSupplier.invoke() + " - " + failure;
                }
                // The cast runs only after the check has passed. Context, line separator ("\n" or
                // "\r\n" by platform) and description go to concatObjects in that order.
                return InteropUtils.concatObjects(contextSupplier.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 1:
                L.ModuleName moduleName2 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return contextSupplier.invoke() + " - " + failure;
                }
                return InteropUtils.concatObjects(contextSupplier.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 2:
                L.ModuleName moduleName3 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return contextSupplier.invoke() + " - " + failure;
                }
                return InteropUtils.concatObjects(contextSupplier.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 3:
                L.ModuleName moduleName4 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return contextSupplier.invoke() + " - " + failure;
                }
                return InteropUtils.concatObjects(contextSupplier.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 4:
                L.ModuleName moduleName5 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return contextSupplier.invoke() + " - " + failure;
                }
                return InteropUtils.concatObjects(contextSupplier.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 5:
                L.ModuleName moduleName6 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return contextSupplier.invoke() + " - " + failure;
                }
                return InteropUtils.concatObjects(contextSupplier.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 6:
                L.ModuleName moduleName7 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return contextSupplier.invoke() + " - " + failure;
                }
                return InteropUtils.concatObjects(contextSupplier.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            // Case 7, like every listed case, repeats case 0 exactly: for a ContextualizedError
            // with description D, the arguments are the context, the separator and D.
            case 7:
                L.ModuleName moduleName8 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return contextSupplier.invoke() + " - " + failure;
                }
                return InteropUtils.concatObjects(contextSupplier.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 8:
                L.ModuleName moduleName9 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return contextSupplier.invoke() + " - " + failure;
                }
                return InteropUtils.concatObjects(contextSupplier.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 9:
                L.ModuleName moduleName10 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return contextSupplier.invoke() + " - " + failure;
                }
                return InteropUtils.concatObjects(contextSupplier.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 10:
                L.ModuleName moduleName11 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return contextSupplier.invoke() + " - " + failure;
                }
                return InteropUtils.concatObjects(contextSupplier.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 11:
                L.ModuleName moduleName12 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return contextSupplier.invoke() + " - " + failure;
                }
                return InteropUtils.concatObjects(contextSupplier.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 12:
                L.ModuleName moduleName13 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return contextSupplier.invoke() + " - " + failure;
                }
                return InteropUtils.concatObjects(contextSupplier.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 13:
                L.ModuleName moduleName14 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return contextSupplier.invoke() + " - " + failure;
                }
                return InteropUtils.concatObjects(contextSupplier.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            // Covers every kind outside 0 to 13 and takes the same two steps as case 0.
            default:
                L.ModuleName moduleName15 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return contextSupplier.invoke() + " - " + failure;
                }
                return InteropUtils.concatObjects(contextSupplier.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
        }
    }
}
