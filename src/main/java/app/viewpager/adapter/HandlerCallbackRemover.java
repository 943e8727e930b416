/*
 * Cancels a pending PendingAttachRunnable on its handler when the observed lifecycle reaches
 * ON_DESTROY, so it cannot run after the owner is destroyed, and then stops observing.
 */
package app.viewpager.adapter;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import attach.PendingAttachRunnable;

public final class HandlerCallbackRemover implements LifecycleEventObserver {
    public final /* synthetic */ Handler handler;
    public final /* synthetic */ PendingAttachRunnable removeCallback;

    public /* synthetic */ HandlerCallbackRemover(Handler handler, PendingAttachRunnable pendingAttachRunnable) {
        this.handler = handler;
        this.removeCallback = pendingAttachRunnable;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // All other events are ignored and leave the observer registered.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.handler.removeCallbacks(this.removeCallback);
            source.getLifecycle().removeObserver(this);
        }
    }
}
