/*
 * Binds a layout to a RecyclerView, a VwToolbar and a WindowCoordinatorLayout root, which is
 * exposed both as rootView and as container. bind looks up the two children by ID and throws
 * naming the first one missing. inflate builds the view tree, optionally adds it to a parent, and
 * then binds it.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.WindowCoordinatorLayout;
import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentElreFenBinding implements ViewBinding {
    @NonNull
    public final RecyclerView elreFen;

    @NonNull
    public final WindowCoordinatorLayout container;

    @NonNull
    public final VwToolbar toolbar;

    public final WindowCoordinatorLayout rootView;

    /**
     * The first parameter is the RecyclerView, not the root. rootView comes from the second
     * parameter and container from the third, which bind fills with the same object.
     */
    public FragmentElreFenBinding(@NonNull RecyclerView recyclerView, @NonNull WindowCoordinatorLayout windowCoordinatorLayout, @NonNull WindowCoordinatorLayout windowCoordinatorLayout2, @NonNull VwToolbar vwToolbar) {
        this.rootView = windowCoordinatorLayout;
        this.elreFen = recyclerView;
        this.container = windowCoordinatorLayout2;
        this.toolbar = vwToolbar;
    }

    @NonNull
    public static FragmentElreFenBinding bind(@NonNull View view) {
        // i tracks the ID being looked up, so the exception names elreFen when it is absent and
        // toolbar otherwise.
        int i = R.id.elreFen;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            // The same root object becomes both rootView and container. The cast comes after the
            // elreFen lookup, so a missing RecyclerView is reported before a wrong root type.
            WindowCoordinatorLayout windowCoordinatorLayout = (WindowCoordinatorLayout) view;
            i = R.id.toolbar;
            VwToolbar vwToolbar = (VwToolbar) ViewBindings.findChildViewById(view, i);
            if (vwToolbar != null) {
                return new FragmentElreFenBinding(recyclerView, windowCoordinatorLayout, windowCoordinatorLayout, vwToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentElreFenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentElreFenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, if any, only supplies layout params here. When z is true, viewGroup must be
        // non-null, or addView throws NullPointerException.
        View view = layoutInflater.inflate(com.daldazo.ui.vehicle.R.layout.fragment_charge_modes, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public WindowCoordinatorLayout getRoot() {
        // Returns the same instance as container.
        return this.rootView;
    }
}
