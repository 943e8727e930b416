/*
 * Supplies the extra text that follows a log message for an SDKError, lazily through
 * Function0.invoke(). The constructor stores the error and a case index, and invoke() branches on
 * the index. In every branch, default included, it returns either the platform line separator
 * joined with the error's contextual description, or the error object itself. The index therefore
 * routes control without changing what is returned.
 */
package app.diagnostics;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.logger.L;
import technology.veltenor.cat.utility.error.ContextualizedError;
import technology.veltenor.cat.utility.error.SDKError;
import technology.veltenor.cat.utility.extensions.LExtensionsKt;
import strings.StringFormatter;

/**
 * Holds no state beyond its two final fields, so each invoke() call reads the description from the
 * error again rather than reusing one.
 */
public final class SdkErrorDescription implements Function0 {
    /**
     * Values 0 to 18 match a case, and anything else, negatives included, falls to default. The
     * result is the same either way.
     */
    public final int caseIndex;
    /**
     * May be null: instanceof is false for null, so invoke() then returns null instead of
     * throwing.
     */
    public final SDKError error;

    public SdkErrorDescription(SDKError sDKError, int i) {
        this.caseIndex = i;
        this.error = sDKError;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        // Held as Object so both branches share one local. On the non-contextual path the returned
        // value is the SDKError itself, not a String, which leaves any text conversion to the
        // caller.
        Object obj = this.error;
        // Each branch must be kept in step with the others. Editing one case alone would make that
        // index print differently from the rest.
        switch (i) {
            case 0:
                L.ModuleName moduleName = LExtensionsKt.a;
                // The separator comes first, so the description starts on a fresh line when this
                // text is appended after a message. ErrorMessageSupplier2 and FailureMessage, by
                // contrast, put their own message before the separator. A non-contextual error is
                // returned unchanged, with no separator or dash.
                return obj instanceof ContextualizedError ? StringFormatter.concat(System.lineSeparator(), ((ContextualizedError) obj).getDescription()) : obj;
            case 1:
                L.ModuleName moduleName2 = LExtensionsKt.a;
                return obj instanceof ContextualizedError ? StringFormatter.concat(System.lineSeparator(), ((ContextualizedError) obj).getDescription()) : obj;
            case 2:
                L.ModuleName moduleName3 = LExtensionsKt.a;
                return obj instanceof ContextualizedError ? StringFormatter.concat(System.lineSeparator(), ((ContextualizedError) obj).getDescription()) : obj;
            case 3:
                L.ModuleName moduleName4 = LExtensionsKt.a;
                return obj instanceof ContextualizedError ? StringFormatter.concat(System.lineSeparator(), ((ContextualizedError) obj).getDescription()) : obj;
            case 4:
                L.ModuleName moduleName5 = LExtensionsKt.a;
                return obj instanceof ContextualizedError ? StringFormatter.concat(System.lineSeparator(), ((ContextualizedError) obj).getDescription()) : obj;
            case 5:
                L.ModuleName moduleName6 = LExtensionsKt.a;
                return obj instanceof ContextualizedError ? StringFormatter.concat(System.lineSeparator(), ((ContextualizedError) obj).getDescription()) : obj;
            case 6:
                L.ModuleName moduleName7 = LExtensionsKt.a;
                return obj instanceof ContextualizedError ? StringFormatter.concat(System.lineSeparator(), ((ContextualizedError) obj).getDescription()) : obj;
            case 7:
                L.ModuleName moduleName8 = LExtensionsKt.a;
                return obj instanceof ContextualizedError ? StringFormatter.concat(System.lineSeparator(), ((ContextualizedError) obj).getDescription()) : obj;
            case 8:
                L.ModuleName moduleName9 = LExtensionsKt.a;
                return obj instanceof ContextualizedError ? StringFormatter.concat(System.lineSeparator(), ((ContextualizedError) obj).getDescription()) : obj;
            case 9:
                L.ModuleName moduleName10 = LExtensionsKt.a;
                return obj instanceof ContextualizedError ? StringFormatter.concat(System.lineSeparator(), ((ContextualizedError) obj).getDescription()) : obj;
            case 10:
                L.ModuleName moduleName11 = LExtensionsKt.a;
                return obj instanceof ContextualizedError ? StringFormatter.concat(System.lineSeparator(), ((ContextualizedError) obj).getDescription()) : obj;
            case 11:
                L.ModuleName moduleName12 = LExtensionsKt.a;
                return obj instanceof ContextualizedError ? StringFormatter.concat(System.lineSeparator(), ((ContextualizedError) obj).getDescription()) : obj;
            case 12:
                L.ModuleName moduleName13 = LExtensionsKt.a;
                return obj instanceof ContextualizedError ? StringFormatter.concat(System.lineSeparator(), ((ContextualizedError) obj).getDescription()) : obj;
            case 13:
                L.ModuleName moduleName14 = LExtensionsKt.a;
                return obj instanceof ContextualizedError ? StringFormatter.concat(System.lineSeparator(), ((ContextualizedError) obj).getDescription()) : obj;
            case 14:
                L.ModuleName moduleName15 = LExtensionsKt.a;
                return obj instanceof ContextualizedError ? StringFormatter.concat(System.lineSeparator(), ((ContextualizedError) obj).getDescription()) : obj;
            case 15:
                L.ModuleName moduleName16 = LExtensionsKt.a;
                return obj instanceof ContextualizedError ? StringFormatter.concat(System.lineSeparator(), ((ContextualizedError) obj).getDescription()) : obj;
            case 16:
                L.ModuleName moduleName17 = LExtensionsKt.a;
                return obj instanceof ContextualizedError ? StringFormatter.concat(System.lineSeparator(), ((ContextualizedError) obj).getDescription()) : obj;
            case 17:
                L.ModuleName moduleName18 = LExtensionsKt.a;
                return obj instanceof ContextualizedError ? StringFormatter.concat(System.lineSeparator(), ((ContextualizedError) obj).getDescription()) : obj;
            case 18:
                L.ModuleName moduleName19 = LExtensionsKt.a;
                return obj instanceof ContextualizedError ? StringFormatter.concat(System.lineSeparator(), ((ContextualizedError) obj).getDescription()) : obj;
            default:
                L.ModuleName moduleName20 = LExtensionsKt.a;
                // Default evaluates the same expression as cases 0 to 18. An unexpected index
                // still yields the separator and description, or the bare error.
                return obj instanceof ContextualizedError ? StringFormatter.concat(System.lineSeparator(), ((ContextualizedError) obj).getDescription()) : obj;
        }
    }
}
