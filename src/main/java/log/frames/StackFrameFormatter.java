/*
 * Turns a StackWalker.StackFrame into text for logging: variant 0 uses the readable frame format
 * from LogFunctionsKt, and any other variant uses the frame's simple class name. An argument that
 * is not a StackFrame makes the cast throw ClassCastException.
 */
package log.frames;

import kotlin.jvm.functions.Function1;

import technology.veltenor.cat.lcclog.LogFunctionsKt;

public final class StackFrameFormatter implements Function1 {
    public final int variant;

    public StackFrameFormatter(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return LogFunctionsKt.frameToReadableString((StackWalker.StackFrame) obj);
            default:
                return LogFunctionsKt.frameToSimpleClassName((StackWalker.StackFrame) obj);
        }
    }
}
