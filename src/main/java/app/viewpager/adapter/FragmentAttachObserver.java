/*
 * Defers a FragmentStateAdapter call on a view holder until isStateSaved on the adapter's e field
 * returns false, then unregisters itself from the lifecycle it observes.
 */
package app.viewpager.adapter;

import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;

public final class FragmentAttachObserver implements LifecycleEventObserver {
    public final /* synthetic */ FragmentStateAdapter adapter;

    public final /* synthetic */ FragmentViewHolder viewHolder;

    public /* synthetic */ FragmentAttachObserver(FragmentStateAdapter fragmentStateAdapter, FragmentViewHolder fragmentViewHolder) {
        this.adapter = fragmentStateAdapter;
        this.viewHolder = fragmentViewHolder;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        FragmentStateAdapter fragmentStateAdapter = this.adapter;
        FragmentViewHolder fragmentViewHolder = this.viewHolder;
        boolean isStateSaved = fragmentStateAdapter.e.isStateSaved();
        // While state is saved nothing happens and the observer stays registered, so a later
        // lifecycle event retries.
        if (!isStateSaved) {
            source.getLifecycle().removeObserver(this);
            // Removal happens before this check, so a holder whose item view is detached at that
            // moment is never passed to d by this observer. The item view must be a FrameLayout
            // for the cast.
            if (ViewCompat.isAttachedToWindow((FrameLayout) fragmentViewHolder.itemView)) {
                fragmentStateAdapter.d(fragmentViewHolder);
            }
        }
    }
}
