/*
 * Produces a message lazily as a Kotlin Function0: the L.Message and the SDKError are combined
 * only when invoke runs. For a ContextualizedError, invoke passes the message text,
 * System.lineSeparator() and the error's description to InteropUtils.concatStrings. For any other
 * error, null included, it passes the message text, " - " and the error to StringFormatter.concat.
 * The kind field only steers invoke into one of its switch branches, and every branch, default
 * included, takes the same two steps, so the output depends on message and error alone. The fields
 * are final and set once, so the supplier can be invoked repeatedly, and each call asks message
 * for fresh text.
 */
package app.diagnostics;

import kotlin.jvm.functions.Function0;

import app.ui.firmware.InteropUtils;
import strings.StringFormatter;
import technology.veltenor.cat.logger.L;
import technology.veltenor.cat.utility.error.ContextualizedError;
import technology.veltenor.cat.utility.error.SDKError;
import technology.veltenor.cat.utility.extensions.LExtensionsKt;

public final class ErrorMessageSupplier implements Function0 {
    // Every kind builds the same message.
    public final int kind;
    /**
     * Supplies the details that follow the message. Only a ContextualizedError has its description
     * pulled out; every other value goes to StringFormatter.concat as it is.
     */
    public final SDKError error;
    /**
     * Supplies the leading text. Its invoke is called once per call of this supplier's invoke, on
     * whichever branch runs, so the text can differ between calls.
     */
    public final L.Message message;

    /**
     * Takes error, message and kind in that order, which differs from the field order. Nothing is
     * checked, so any int is accepted as kind and a null is not rejected here.
     */
    public ErrorMessageSupplier(SDKError error, L.Message message, int kind) {
        this.kind = kind;
        this.error = error;
        this.message = message;
    }

    /**
     * Returns the combined text typed as Object, the erased result type of Function0, so callers
     * receive whatever StringFormatter.concat or InteropUtils.concatStrings hands back.
     */
    @Override
    public final Object invoke() {
        // The three fields are copied to locals first; being final, the copies equal the fields
        // for the whole call.
        int kind = this.kind;
        L.Message message = this.message;
        SDKError error = this.error;
        // Values 0 to 18 each have a case, and anything else, such as -1 or 42, falls to default.
        // Since all branches match, kind 42 yields the same text as kind 0.
        switch (kind) {
            case 0:
                L.ModuleName moduleName = LExtensionsKt.MODULE_NAME;
                // instanceof is false for null, so a null error takes this plain branch rather
                // than the description branch.
                if (!(error instanceof ContextualizedError)) {
                    // Example: message text "Upload stopped" and a plain SDKError e become the
                    // arguments "Upload stopped", " - " and e.
                    return StringFormatter.concat(message.invoke(), " - ", error);
                }
                // The cast is reached only after the instanceof check has passed. The description
                // is passed after System.lineSeparator(), which is "\n" on Unix-like systems and
                // "\r\n" on Windows.
                return InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription());
            case 1:
                L.ModuleName moduleName2 = LExtensionsKt.MODULE_NAME;
                if (!(error instanceof ContextualizedError)) {
                    return StringFormatter.concat(message.invoke(), " - ", error);
                }
                return InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription());
            case 2:
                L.ModuleName moduleName3 = LExtensionsKt.MODULE_NAME;
                if (!(error instanceof ContextualizedError)) {
                    return StringFormatter.concat(message.invoke(), " - ", error);
                }
                return InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription());
            case 3:
                L.ModuleName moduleName4 = LExtensionsKt.MODULE_NAME;
                if (!(error instanceof ContextualizedError)) {
                    return StringFormatter.concat(message.invoke(), " - ", error);
                }
                return InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription());
            case 4:
                L.ModuleName moduleName5 = LExtensionsKt.MODULE_NAME;
                if (!(error instanceof ContextualizedError)) {
                    return StringFormatter.concat(message.invoke(), " - ", error);
                }
                return InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription());
            case 5:
                L.ModuleName moduleName6 = LExtensionsKt.MODULE_NAME;
                if (!(error instanceof ContextualizedError)) {
                    return StringFormatter.concat(message.invoke(), " - ", error);
                }
                return InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription());
            case 6:
                L.ModuleName moduleName7 = LExtensionsKt.MODULE_NAME;
                if (!(error instanceof ContextualizedError)) {
                    return StringFormatter.concat(message.invoke(), " - ", error);
                }
                return InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription());
            case 7:
                L.ModuleName moduleName8 = LExtensionsKt.MODULE_NAME;
                if (!(error instanceof ContextualizedError)) {
                    return StringFormatter.concat(message.invoke(), " - ", error);
                }
                return InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription());
            case 8:
                L.ModuleName moduleName9 = LExtensionsKt.MODULE_NAME;
                if (!(error instanceof ContextualizedError)) {
                    return StringFormatter.concat(message.invoke(), " - ", error);
                }
                return InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription());
            // Case 9 matches case 0. For message text "Disk full" and a ContextualizedError with
            // description D, it passes "Disk full", the line separator and D to
            // InteropUtils.concatStrings.
            case 9:
                L.ModuleName moduleName10 = LExtensionsKt.MODULE_NAME;
                if (!(error instanceof ContextualizedError)) {
                    return StringFormatter.concat(message.invoke(), " - ", error);
                }
                return InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription());
            case 10:
                L.ModuleName moduleName11 = LExtensionsKt.MODULE_NAME;
                if (!(error instanceof ContextualizedError)) {
                    return StringFormatter.concat(message.invoke(), " - ", error);
                }
                return InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription());
            case 11:
                L.ModuleName moduleName12 = LExtensionsKt.MODULE_NAME;
                if (!(error instanceof ContextualizedError)) {
                    return StringFormatter.concat(message.invoke(), " - ", error);
                }
                return InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription());
            case 12:
                L.ModuleName moduleName13 = LExtensionsKt.MODULE_NAME;
                if (!(error instanceof ContextualizedError)) {
                    return StringFormatter.concat(message.invoke(), " - ", error);
                }
                return InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription());
            case 13:
                L.ModuleName moduleName14 = LExtensionsKt.MODULE_NAME;
                if (!(error instanceof ContextualizedError)) {
                    return StringFormatter.concat(message.invoke(), " - ", error);
                }
                return InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription());
            case 14:
                L.ModuleName moduleName15 = LExtensionsKt.MODULE_NAME;
                if (!(error instanceof ContextualizedError)) {
                    return StringFormatter.concat(message.invoke(), " - ", error);
                }
                return InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription());
            // As in every case, message.invoke() is called exactly once here, inside whichever
            // return runs, and never before the type check.
            case 15:
                L.ModuleName moduleName16 = LExtensionsKt.MODULE_NAME;
                if (!(error instanceof ContextualizedError)) {
                    return StringFormatter.concat(message.invoke(), " - ", error);
                }
                return InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription());
            case 16:
                L.ModuleName moduleName17 = LExtensionsKt.MODULE_NAME;
                if (!(error instanceof ContextualizedError)) {
                    return StringFormatter.concat(message.invoke(), " - ", error);
                }
                return InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription());
            case 17:
                L.ModuleName moduleName18 = LExtensionsKt.MODULE_NAME;
                if (!(error instanceof ContextualizedError)) {
                    return StringFormatter.concat(message.invoke(), " - ", error);
                }
                return InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription());
            case 18:
                L.ModuleName moduleName19 = LExtensionsKt.MODULE_NAME;
                if (!(error instanceof ContextualizedError)) {
                    return StringFormatter.concat(message.invoke(), " - ", error);
                }
                return InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription());
            // Reached for any kind outside 0 to 18, negative values included; it takes the same
            // two steps as case 0.
            default:
                L.ModuleName moduleName20 = LExtensionsKt.MODULE_NAME;
                if (!(error instanceof ContextualizedError)) {
                    return StringFormatter.concat(message.invoke(), " - ", error);
                }
                return InteropUtils.concatStrings(message.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription());
        }
    }
}
