/*
 * Builds the log text that pairs a caller-supplied message with an SDKError, as a Function0, so
 * the text is only produced when invoke() is called. The constructor stores the error, the message
 * supplier and a case index. invoke() reads the three fields and picks a switch branch by the
 * index. In every branch it asks the supplier for its message once, then either joins that message
 * with the error's contextual description across a line break or appends the error after a dash.
 * All branches, default included, evaluate the same expression, so the index does not change the
 * result.
 */
package app.diagnostics;

import kotlin.jvm.functions.Function0;

import app.ui.firmware.InteropUtils;
import technology.veltenor.cat.logger.L;
import technology.veltenor.cat.utility.error.ContextualizedError;
import technology.veltenor.cat.utility.error.SDKError;
import technology.veltenor.cat.utility.extensions.LExtensionsKt;

/**
 * All three fields are final and set once in the constructor, so one instance can be invoked
 * repeatedly. Each call asks the supplier again rather than reusing an earlier message.
 */
public final class ErrorMessageSupplier2 implements Function0 {
    /**
     * Selects the switch branch. Any value outside 0 to 13, negative ones included, falls to
     * default, which builds the same text.
     */
    public final int caseIndex;
    public final SDKError error;
    /**
     * Called on every invoke(). A null supplier makes invoke() throw NullPointerException when the
     * message is requested, in either branch.
     */
    public final Function0 messageSupplier;

    public ErrorMessageSupplier2(SDKError sDKError, Function0 function0, int i) {
        this.caseIndex = i;
        this.error = sDKError;
        this.messageSupplier = function0;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        Function0 function0 = this.messageSupplier;
        SDKError error = this.error;
        switch (i) {
            case 0:
                L.ModuleName moduleName = LExtensionsKt.a;
                // When the error is a ContextualizedError, the supplier's message, the platform
                // line separator and the error's description go to InteropUtils.concatObjects in
                // that order, so the description sits on its own line. Otherwise Java string
                // concatenation gives message + " - " + error. For example, a supplier returning
                // "Connect failed" and an error whose toString() is "E42" give "Connect failed -
                // E42", and a supplier returning null gives "null - E42".
                return error instanceof ContextualizedError ? InteropUtils.concatObjects(function0.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription()) : function0.invoke() + " - " + error;
            case 1:
                L.ModuleName moduleName2 = LExtensionsKt.a;
                return error instanceof ContextualizedError ? InteropUtils.concatObjects(function0.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription()) : function0.invoke() + " - " + error;
            case 2:
                L.ModuleName moduleName3 = LExtensionsKt.a;
                return error instanceof ContextualizedError ? InteropUtils.concatObjects(function0.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription()) : function0.invoke() + " - " + error;
            case 3:
                L.ModuleName moduleName4 = LExtensionsKt.a;
                return error instanceof ContextualizedError ? InteropUtils.concatObjects(function0.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription()) : function0.invoke() + " - " + error;
            case 4:
                L.ModuleName moduleName5 = LExtensionsKt.a;
                return error instanceof ContextualizedError ? InteropUtils.concatObjects(function0.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription()) : function0.invoke() + " - " + error;
            case 5:
                L.ModuleName moduleName6 = LExtensionsKt.a;
                return error instanceof ContextualizedError ? InteropUtils.concatObjects(function0.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription()) : function0.invoke() + " - " + error;
            case 6:
                L.ModuleName moduleName7 = LExtensionsKt.a;
                return error instanceof ContextualizedError ? InteropUtils.concatObjects(function0.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription()) : function0.invoke() + " - " + error;
            case 7:
                L.ModuleName moduleName8 = LExtensionsKt.a;
                return error instanceof ContextualizedError ? InteropUtils.concatObjects(function0.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription()) : function0.invoke() + " - " + error;
            case 8:
                L.ModuleName moduleName9 = LExtensionsKt.a;
                return error instanceof ContextualizedError ? InteropUtils.concatObjects(function0.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription()) : function0.invoke() + " - " + error;
            case 9:
                L.ModuleName moduleName10 = LExtensionsKt.a;
                return error instanceof ContextualizedError ? InteropUtils.concatObjects(function0.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription()) : function0.invoke() + " - " + error;
            case 10:
                L.ModuleName moduleName11 = LExtensionsKt.a;
                return error instanceof ContextualizedError ? InteropUtils.concatObjects(function0.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription()) : function0.invoke() + " - " + error;
            case 11:
                L.ModuleName moduleName12 = LExtensionsKt.a;
                return error instanceof ContextualizedError ? InteropUtils.concatObjects(function0.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription()) : function0.invoke() + " - " + error;
            case 12:
                L.ModuleName moduleName13 = LExtensionsKt.a;
                return error instanceof ContextualizedError ? InteropUtils.concatObjects(function0.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription()) : function0.invoke() + " - " + error;
            case 13:
                L.ModuleName moduleName14 = LExtensionsKt.a;
                return error instanceof ContextualizedError ? InteropUtils.concatObjects(function0.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription()) : function0.invoke() + " - " + error;
            default:
                L.ModuleName moduleName15 = LExtensionsKt.a;
                // Default repeats the same expression as cases 0 to 13, so a new index value needs
                // no new branch to get this text.
                return error instanceof ContextualizedError ? InteropUtils.concatObjects(function0.invoke(), System.lineSeparator(), ((ContextualizedError) error).getDescription()) : function0.invoke() + " - " + error;
        }
    }
}
