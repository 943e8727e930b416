/*
 * Turns the inflated development layout into an object with typed fields for its coordinator root,
 * its recycler view and its toolbar. inflate builds the view tree and hands the top view to bind.
 * bind looks up the recycler view first and the toolbar second; on the first lookup that fails, it
 * throws a NullPointerException that names the id that was not found.
 */
package com.daldazo.ui.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.profile.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentDevelopmentBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final VwToolbar toolbar;

    public FragmentDevelopmentBinding(@NonNull CoordinatorLayout coordinatorLayout,
            @NonNull RecyclerView recyclerView2, @NonNull VwToolbar vwToolbar) {
        root = coordinatorLayout;
        recyclerView = recyclerView2;
        toolbar = vwToolbar;
    }

    @NonNull
    public static FragmentDevelopmentBinding bind(@NonNull View view) {
        // i starts as the recycler view id and is the id reported if that lookup fails.
        int i = R.ResourceIds.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            // The toolbar id is kept in a separate variable and copied into i only when the
            // toolbar is missing.
            int i2 = R.ResourceIds.toolbar;
            VwToolbar vwToolbar = (VwToolbar) ViewBindings.findChildViewById(view, i2);
            if (vwToolbar != null) {
                // The top view itself is cast to CoordinatorLayout, so a layout with a different
                // root type throws ClassCastException here.
                return new FragmentDevelopmentBinding((CoordinatorLayout) view, recyclerView, vwToolbar);
            }
            // Without this copy the message would name the recycler view even though it was found,
            // so this step keeps the report pointing at the toolbar.
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(
                i)));
    }

    @NonNull
    public static FragmentDevelopmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentDevelopmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is inflated unattached so that bind receives its own top view; the optional
        // attach below requires a non-null viewGroup whenever z is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_development, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

}
