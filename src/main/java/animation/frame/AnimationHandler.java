/*
 * Holds the shared state of a frame-driven animation loop: the registered FrameAnimation
 * callbacks, optional per-callback start times, a lazily created scheduler, and a flag asking for
 * null slots to be removed.
 */
package animation.frame;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

import app.bridge3.VariantAdapter;
import jp.FrameScheduler;

public final class AnimationHandler {
    public static final ThreadLocal threadLocalInstance = new ThreadLocal();
    public final SimpleArrayMap callbackTimes = new SimpleArrayMap();
    public final ArrayList callbacks = new ArrayList();
    public FrameScheduler frameScheduler;
    public final VariantAdapter frameRunnable = new VariantAdapter(this, 3);
    public boolean needsCleanup = false;
}
