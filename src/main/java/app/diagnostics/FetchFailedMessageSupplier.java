/*
 * Yields, as a Kotlin Function0, what to report for a failed fetch wrapped in a Failure. For kinds
 * 0 to 19 the result depends on the error. A ContextualizedError gives the result of
 * StringFormatter.join over System.lineSeparator() and its description, while any other error
 * gives back the Failure object itself rather than text. Every other kind takes default, which
 * builds a "Fetching ... failed: " String naming EvleTecDetails and the error. Apart from kind,
 * the Failure is the only input, read through getError() on each call.
 */
package app.diagnostics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import strings.StringFormatter;
import technology.veltenor.cat.pellebex.evletec.EvleTecDetails;
import technology.veltenor.cat.logger.L;
import technology.veltenor.cat.utility.error.ContextualizedError;
import technology.veltenor.cat.utility.extensions.LExtensionsKt;
import technology.veltenor.cat.utility.result.Failure;

public final class FetchFailedMessageSupplier implements Function0 {
    /**
     * Selects the branch: 0 to 19 run the ContextualizedError check, and any other value,
     * negatives included, takes the fixed "Fetching ... failed" text.
     */
    public final int kind;
    /**
     * Source of the error, which every branch reads through getError(), so a null failure throws
     * NullPointerException there. The checked branches read getError() twice, once for the test
     * and once for the cast.
     */
    public final Failure failure;

    /**
     * Takes failure before kind, the reverse of the field order; neither is checked here.
     */
    public FetchFailedMessageSupplier(Failure failure, int kind) {
        this.kind = kind;
        this.failure = failure;
    }

    /**
     * The result is typed Object and is not always a String. Kinds 0 to 19 hand back the Failure
     * itself when its error is not a ContextualizedError, so a caller that needs text must convert
     * it.
     */
    @Override
    public final Object invoke() {
        // Both fields are final and copied to locals before the switch, so the branch sees the
        // values set by the constructor.
        int kind = this.kind;
        Failure failure = this.failure;
        // Cases 0 to 19 are identical; kind 20, 99 or -3 all reach default and so produce the
        // fixed text instead.
        switch (kind) {
            case 0:
                L.ModuleName moduleName = LExtensionsKt.MODULE_NAME;
                // A null error fails instanceof, so for kinds 0 to 19 a null error returns the
                // Failure unchanged.
                if (!(failure.getError() instanceof ContextualizedError)) {
                    // Example: kind 3 with a Failure f holding a plain error returns f itself, the
                    // same object that was passed in.
                    return failure;
                }
                // The cast is reached only after the check. System.lineSeparator() ("\n" or "\r\n"
                // by platform) and the description are passed to join in that order.
                return StringFormatter.join(System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 1:
                L.ModuleName moduleName2 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return failure;
                }
                return StringFormatter.join(System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 2:
                L.ModuleName moduleName3 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return failure;
                }
                return StringFormatter.join(System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 3:
                L.ModuleName moduleName4 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return failure;
                }
                return StringFormatter.join(System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 4:
                L.ModuleName moduleName5 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return failure;
                }
                return StringFormatter.join(System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 5:
                L.ModuleName moduleName6 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return failure;
                }
                return StringFormatter.join(System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 6:
                L.ModuleName moduleName7 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return failure;
                }
                return StringFormatter.join(System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 7:
                L.ModuleName moduleName8 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return failure;
                }
                return StringFormatter.join(System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            // Case 8, like each case up to 19, repeats case 0: a ContextualizedError with
            // description D yields join(separator, D), and anything else yields the Failure.
            case 8:
                L.ModuleName moduleName9 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return failure;
                }
                return StringFormatter.join(System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 9:
                L.ModuleName moduleName10 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return failure;
                }
                return StringFormatter.join(System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 10:
                L.ModuleName moduleName11 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return failure;
                }
                return StringFormatter.join(System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 11:
                L.ModuleName moduleName12 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return failure;
                }
                return StringFormatter.join(System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 12:
                L.ModuleName moduleName13 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return failure;
                }
                return StringFormatter.join(System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 13:
                L.ModuleName moduleName14 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return failure;
                }
                return StringFormatter.join(System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 14:
                L.ModuleName moduleName15 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return failure;
                }
                return StringFormatter.join(System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 15:
                L.ModuleName moduleName16 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return failure;
                }
                return StringFormatter.join(System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 16:
                L.ModuleName moduleName17 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return failure;
                }
                return StringFormatter.join(System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 17:
                L.ModuleName moduleName18 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return failure;
                }
                return StringFormatter.join(System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            case 18:
                L.ModuleName moduleName19 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return failure;
                }
                return StringFormatter.join(System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            // Case 19 is the highest kind that still returns the Failure object for a plain error;
            // one step above, the result becomes a String.
            case 19:
                L.ModuleName moduleName20 = LExtensionsKt.MODULE_NAME;
                if (!(failure.getError() instanceof ContextualizedError)) {
                    return failure;
                }
                return StringFormatter.join(System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription());
            // Unlike cases 0 to 19, this path never returns the Failure, so its result is always a
            // String. A ContextualizedError here appears through its string form, not its
            // description.
            default:
                // Default skips the ContextualizedError check and always names the class. For kind
                // 20 and error E, the text is "Fetching EvleTecDetails failed: "
                // followed by E's string form, or "null" if E is null.
                return "Fetching " + Reflection.getOrCreateKotlinClass(EvleTecDetails.class).getSimpleName() + " failed: " + failure.getError();
        }
    }
}
