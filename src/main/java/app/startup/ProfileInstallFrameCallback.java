package app.startup;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * Choreographer frame callback with three modes: 0 schedules the startup task, 1 runs a stored
 * Runnable, and any other value resumes a stored continuation with the frame time.
 */
public final class ProfileInstallFrameCallback implements Choreographer.FrameCallback {

    /**
     * The object used by the selected callback.
     */
    public final Object parameterObject;

    /**
     * Selects the callback that is run.
     */
    public final int mode;

    /**
     * A constructor that schedules the profile install for the given context.
     *
     * @param initializer The initializer that creates this callback.
     * @param context The context passed to the startup task.
     */
    public ProfileInstallFrameCallback(final ProfileInstallerInitializer initializer, final Context context) {
        // The initializer argument is not stored; only the context is kept.
        this.mode = 0;
        this.parameterObject = context;
    }

    /**
     * A constructor that stores the object used by the callback.
     *
     * @param function The object used by the selected callback.
     * @param mode Selects the callback that is run.
     */
    public ProfileInstallFrameCallback(final Object function, final int mode) {
        this.mode = mode;
        this.parameterObject = function;
    }

    /**
     * Runs the callback selected by the mode.
     */
    @Override
    public void doFrame(final long p0) {
        switch (this.mode) {
            default:
                final CancellableContinuation continuation = (CancellableContinuation) this.parameterObject;
                final HandlerDispatcher switcher = HandlerDispatcherKt.Main;
                // Resumes on the current frame thread without dispatching again, passing the frame
                // time in nanoseconds.
                continuation.resumeUndispatched(Dispatchers.getMain(), Long.valueOf(p0));
                break;
            case 1:
                Runnable localRunnable = (Runnable) this.parameterObject;
                localRunnable.run();
                break;
            case 0:
                final Context context = (Context) this.parameterObject;
                final Handler localhandler;
                // Handler.createAsync exists only from API 28; older versions get a plain
                // main-looper handler.
                if (Build.VERSION.SDK_INT >= 28) {
                    localhandler = HandlerCompat.createHandler(Looper.getMainLooper());
                } else {
                    localhandler = new Handler(Looper.getMainLooper());
                }
                // Start the task after a random delay of 5 to 6 seconds.
                final Random rnd = new Random();
                int lowBound = Math.max(1000, 1);
                // nextInt(1000) gives 0 to 999, so the delay is 5000 to 5999 ms; for example, a
                // draw of 437 gives 5437 ms.
                final int delay = rnd.nextInt(lowBound) + 5000;
                localhandler.postDelayed(new StartupTask(context, 0), delay);
                break;
        }
    }
}
