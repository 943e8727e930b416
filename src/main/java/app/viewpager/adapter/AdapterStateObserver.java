/*
 * Calls b(false) on the held updater for every lifecycle event of the observed owner, without
 * checking which event arrived, and stays registered afterwards.
 */
package app.viewpager.adapter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class AdapterStateObserver implements LifecycleEventObserver {

    public final androidx.viewpager2.adapter.b updater;

    public AdapterStateObserver(androidx.viewpager2.adapter.b bVar) {
        this.updater = bVar;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        this.updater.b(false);
    }
}
