/*
 * Produces log text for a Failure result, combining a message with either the contextual
 * description of the failure's error or the failure itself. The work is deferred until invoke() is
 * called through Function0. The constructor records the failure, the message and a case index, and
 * invoke() copies them to locals and branches on the index. In every branch, default included, it
 * checks failure.getError() against ContextualizedError and calls message.invoke() once. The index
 * therefore selects a branch but never changes the output.
 */
package app.diagnostics;

import kotlin.jvm.functions.Function0;

import app.ui.firmware.InteropUtils;
import technology.veltenor.cat.logger.L;
import technology.veltenor.cat.utility.error.ContextualizedError;
import technology.veltenor.cat.utility.extensions.LExtensionsKt;
import technology.veltenor.cat.utility.result.Failure;
import strings.StringFormatter;

/**
 * All fields are final and assigned once, so repeated invoke() calls rebuild the text from the
 * same failure and message each time. Nothing is cached between calls.
 */
public final class FailureMessage implements Function0 {
    /**
     * Indices 0 to 18 have their own branch. Every other int, negatives included, reaches default,
     * which evaluates the same expression.
     */
    public final int caseIndex;
    /**
     * Read through getError() on each invoke(). A null failure makes invoke() throw
     * NullPointerException at the first getError() call, before the message is produced.
     */
    public final Failure failure;
    /**
     * Evaluated once per invoke(), after the instanceof check on the error, so its output is read
     * fresh every time.
     */
    public final L.Message message;

    /**
     * Argument order differs from field order: callers pass the failure, the message, then the
     * index last.
     */
    public FailureMessage(Failure failure, L.Message message, int i) {
        this.caseIndex = i;
        this.failure = failure;
        this.message = message;
    }

    /**
     * Returns Object to satisfy the raw Function0. The concrete value is whatever
     * InteropUtils.concatStrings or StringFormatter.joinWithSeparator returns, with no cast here.
     */
    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reads caseIndex once. The fields are final, so these locals hold the same values as the
        // fields for the whole call.
        int i = this.caseIndex;
        L.Message message = this.message;
        Failure failure = this.failure;
        // The branch chosen has no effect on the result, because the switch only routes control. A
        // change to the text must be made in every branch, or one index will print differently
        // from the rest.
        switch (i) {
            case 0:
                L.ModuleName moduleName = LExtensionsKt.a;
                // For a ContextualizedError, getError() is called twice, once for the type test
                // and once for the cast. InteropUtils.concatStrings then receives the message, the
                // platform line separator and the description in that order, which puts the
                // description on the next line. For any other error, including a null one,
                // StringFormatter.joinWithSeparator receives the message, " - " and the whole
                // Failure object rather than its error. Unlike ErrorMessageSupplier2, which
                // appends its SDKError with +, this class hands that formatting to
                // StringFormatter.
                return failure.getError() instanceof ContextualizedError ? InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription()) : StringFormatter.joinWithSeparator(message.invoke(), " - ", failure);
            case 1:
                L.ModuleName moduleName2 = LExtensionsKt.a;
                return failure.getError() instanceof ContextualizedError ? InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription()) : StringFormatter.joinWithSeparator(message.invoke(), " - ", failure);
            case 2:
                L.ModuleName moduleName3 = LExtensionsKt.a;
                return failure.getError() instanceof ContextualizedError ? InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription()) : StringFormatter.joinWithSeparator(message.invoke(), " - ", failure);
            case 3:
                L.ModuleName moduleName4 = LExtensionsKt.a;
                return failure.getError() instanceof ContextualizedError ? InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription()) : StringFormatter.joinWithSeparator(message.invoke(), " - ", failure);
            case 4:
                L.ModuleName moduleName5 = LExtensionsKt.a;
                return failure.getError() instanceof ContextualizedError ? InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription()) : StringFormatter.joinWithSeparator(message.invoke(), " - ", failure);
            case 5:
                L.ModuleName moduleName6 = LExtensionsKt.a;
                return failure.getError() instanceof ContextualizedError ? InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription()) : StringFormatter.joinWithSeparator(message.invoke(), " - ", failure);
            case 6:
                L.ModuleName moduleName7 = LExtensionsKt.a;
                return failure.getError() instanceof ContextualizedError ? InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription()) : StringFormatter.joinWithSeparator(message.invoke(), " - ", failure);
            case 7:
                L.ModuleName moduleName8 = LExtensionsKt.a;
                return failure.getError() instanceof ContextualizedError ? InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription()) : StringFormatter.joinWithSeparator(message.invoke(), " - ", failure);
            case 8:
                L.ModuleName moduleName9 = LExtensionsKt.a;
                return failure.getError() instanceof ContextualizedError ? InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription()) : StringFormatter.joinWithSeparator(message.invoke(), " - ", failure);
            case 9:
                L.ModuleName moduleName10 = LExtensionsKt.a;
                return failure.getError() instanceof ContextualizedError ? InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription()) : StringFormatter.joinWithSeparator(message.invoke(), " - ", failure);
            case 10:
                L.ModuleName moduleName11 = LExtensionsKt.a;
                return failure.getError() instanceof ContextualizedError ? InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription()) : StringFormatter.joinWithSeparator(message.invoke(), " - ", failure);
            case 11:
                L.ModuleName moduleName12 = LExtensionsKt.a;
                return failure.getError() instanceof ContextualizedError ? InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription()) : StringFormatter.joinWithSeparator(message.invoke(), " - ", failure);
            case 12:
                L.ModuleName moduleName13 = LExtensionsKt.a;
                return failure.getError() instanceof ContextualizedError ? InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription()) : StringFormatter.joinWithSeparator(message.invoke(), " - ", failure);
            case 13:
                L.ModuleName moduleName14 = LExtensionsKt.a;
                return failure.getError() instanceof ContextualizedError ? InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription()) : StringFormatter.joinWithSeparator(message.invoke(), " - ", failure);
            case 14:
                L.ModuleName moduleName15 = LExtensionsKt.a;
                return failure.getError() instanceof ContextualizedError ? InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription()) : StringFormatter.joinWithSeparator(message.invoke(), " - ", failure);
            case 15:
                L.ModuleName moduleName16 = LExtensionsKt.a;
                return failure.getError() instanceof ContextualizedError ? InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription()) : StringFormatter.joinWithSeparator(message.invoke(), " - ", failure);
            case 16:
                L.ModuleName moduleName17 = LExtensionsKt.a;
                return failure.getError() instanceof ContextualizedError ? InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription()) : StringFormatter.joinWithSeparator(message.invoke(), " - ", failure);
            case 17:
                L.ModuleName moduleName18 = LExtensionsKt.a;
                return failure.getError() instanceof ContextualizedError ? InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription()) : StringFormatter.joinWithSeparator(message.invoke(), " - ", failure);
            case 18:
                L.ModuleName moduleName19 = LExtensionsKt.a;
                return failure.getError() instanceof ContextualizedError ? InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription()) : StringFormatter.joinWithSeparator(message.invoke(), " - ", failure);
            default:
                L.ModuleName moduleName20 = LExtensionsKt.a;
                // Same expression as the numbered branches, so a new index only needs a caller to
                // pass it, not a new case.
                return failure.getError() instanceof ContextualizedError ? InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) failure.getError()).getDescription()) : StringFormatter.joinWithSeparator(message.invoke(), " - ", failure);
        }
    }
}
