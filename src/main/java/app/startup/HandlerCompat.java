package app.startup;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerCompat {

    /**
     * Create an asynchronous {@link Handler} using the specified looper.
     *
     * @param looper to use.
     * @return the created handler.
     */
    public static Handler createHandler(Looper looper) {
        // Available from API 28 only; callers check SDK_INT before calling.
        return Handler.createAsync(looper);
    }
}
