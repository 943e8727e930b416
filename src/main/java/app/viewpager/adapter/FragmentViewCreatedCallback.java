/*
 * Waits for one specific fragment's view to be created, then unregisters itself and hands the new
 * view and the stored container to FragmentStateAdapter.a.
 */
package app.viewpager.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class FragmentViewCreatedCallback extends FragmentManager.FragmentLifecycleCallbacks {
    public final FrameLayout container;
    public final Fragment fragment;

    public FragmentViewCreatedCallback(FragmentStateAdapter fragmentStateAdapter, Fragment fragment, FrameLayout frameLayout) {
        this.fragment = fragment;
        this.container = frameLayout;
    }

    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public final void onFragmentViewCreated(FragmentManager fragmentManager, Fragment createdFragment, View view, Bundle savedInstanceState) {
        // The manager reports view creation for every fragment it holds, so the identity check
        // filters out all but the stored one. Unregistering first means a later re-creation of
        // that fragment's view is not handled by this callback.
        if (createdFragment == this.fragment) {
            fragmentManager.unregisterFragmentLifecycleCallbacks(this);
            FragmentStateAdapter.a(view, this.container);
        }
    }
}
