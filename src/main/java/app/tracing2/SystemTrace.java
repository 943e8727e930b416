package app.tracing2;

import android.os.Trace;

import androidx.annotation.DoNotInline;

public abstract class SystemTrace {
    /**
     * A section opened with a name and cookie i is closed only by endAsyncSection with the same
     * pair.
     */
    public static void beginAsyncSection(String str, int i) {
        Trace.beginAsyncSection(str, i);
    }

    public static void endAsyncSection(String str, int i) {
        Trace.endAsyncSection(str, i);
    }

    @DoNotInline
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    public static void setCounter(String str, int i) {
        Trace.setCounter(str, i);
    }
}
