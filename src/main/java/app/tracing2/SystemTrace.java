package app.tracing2;

import android.os.Trace;

import androidx.annotation.DoNotInline;

public abstract class SystemTrace {
    /**
     * A section opened with a name and cookie is closed only by endAsyncSection with the same
     * pair.
     */
    public static void beginAsyncSection(String sectionName, int cookie) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static void endAsyncSection(String sectionName, int cookie) {
        Trace.endAsyncSection(sectionName, cookie);
    }

    @DoNotInline
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    public static void setCounter(String counterName, int counterValue) {
        Trace.setCounter(counterName, counterValue);
    }
}
