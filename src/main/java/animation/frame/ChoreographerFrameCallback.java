/*
 * Runs one frame of the animation loop per Choreographer callback. It gets the AnimationHandler
 * from the scheduler's holder and calls doAnimationFrame on each non-null callback whose start
 * time has passed. When needsCleanup is set it removes null slots, and it posts itself again while
 * any callbacks remain.
 */
package animation.frame;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

import app.bridge3.VariantAdapter;
import jp.FrameScheduler;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {
    public final FrameScheduler frameScheduler;

    public ChoreographerFrameCallback(FrameScheduler frameScheduler) {
        this.frameScheduler = frameScheduler;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        AnimationHandler animationHandler = (AnimationHandler) ((VariantAdapter) this.frameScheduler.holder).value;
        long uptimeMillis = SystemClock.uptimeMillis();
        ArrayList arrayList = animationHandler.callbacks;
        long uptimeMillis2 = SystemClock.uptimeMillis();
        for (int i = 0; i < arrayList.size(); i++) {
            FrameAnimation frameAnimation = (FrameAnimation) arrayList.get(i);
            if (frameAnimation != null) {
                Long startTime = (Long) animationHandler.callbackTimes.get(frameAnimation);
                if (startTime != null) {
                    // A start time at or after now skips the callback for this frame, so a start
                    // 16 ms ahead waits about one frame. Once that time has passed the entry is
                    // removed, so the check stops applying after the first run.
                    if (startTime.longValue() >= uptimeMillis2) {
                        continue;
                    } else {
                        animationHandler.callbackTimes.remove(frameAnimation);
                    }
                }
                // Uses the time read before the loop, so every callback in one frame gets the same
                // timestamp.
                frameAnimation.doAnimationFrame(uptimeMillis);
            }
        }
        if (animationHandler.needsCleanup) {
            // Walks backwards so that removing an entry does not shift the entries still to be
            // checked.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                if (arrayList.get(size) == null) {
                    arrayList.remove(size);
                }
            }
            animationHandler.needsCleanup = false;
        }
        // An empty list ends the loop, because nothing re-posts the callback.
        if (arrayList.size() > 0) {
            if (animationHandler.frameScheduler == null) {
                animationHandler.frameScheduler = new FrameScheduler(animationHandler.frameRunnable);
            }
            FrameScheduler frameScheduler = animationHandler.frameScheduler;
            ((Choreographer) frameScheduler.choreographer).postFrameCallback((ChoreographerFrameCallback) frameScheduler.frameCallback);
        }
    }
}
