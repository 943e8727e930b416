/*
 * Binds the max-charging-current layout: a WindowCoordinatorLayout root held as both rootView and
 * container, a description TextView, a RecyclerView and a VwToolbar. bind casts the root, then
 * looks up the three children in that order and throws for the first one missing. inflate builds
 * the view tree, optionally adds it to a parent, and hands it to bind. getRoot returns the root
 * that bind received.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.WindowCoordinatorLayout;
import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentMaxChargingCurrentBinding implements ViewBinding {
    @NonNull
    public final WindowCoordinatorLayout container;

    @NonNull
    public final TextView description;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final VwToolbar toolbar;

    public final WindowCoordinatorLayout rootView;

    /**
     * The first two parameters receive the same root instance from bind, so rootView and container
     * always match when built through bind.
     */
    public FragmentMaxChargingCurrentBinding(@NonNull WindowCoordinatorLayout windowCoordinatorLayout, @NonNull WindowCoordinatorLayout windowCoordinatorLayout2, @NonNull TextView textView, @NonNull RecyclerView recyclerView, @NonNull VwToolbar vwToolbar) {
        this.rootView = windowCoordinatorLayout;
        this.container = windowCoordinatorLayout2;
        this.description = textView;
        this.recyclerView = recyclerView;
        this.toolbar = vwToolbar;
    }

    @NonNull
    public static FragmentMaxChargingCurrentBinding bind(@NonNull View view) {
        // Casting before the lookups means a root of the wrong type raises ClassCastException
        // before any missing-view check.
        WindowCoordinatorLayout windowCoordinatorLayout = (WindowCoordinatorLayout) view;
        // i follows the lookups. If description and recycler_view are found but toolbar is not, i
        // equals R.id.toolbar at the throw and the message names toolbar.
        int i = R.id.description;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.toolbar;
                VwToolbar vwToolbar = (VwToolbar) ViewBindings.findChildViewById(view, i);
                if (vwToolbar != null) {
                    return new FragmentMaxChargingCurrentBinding(windowCoordinatorLayout, windowCoordinatorLayout, textView, recyclerView, vwToolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentMaxChargingCurrentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentMaxChargingCurrentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params because attachToRoot is false. The view is
        // attached through addView when z is true, which requires a non-null viewGroup.
        View view = layoutInflater.inflate(com.daldazo.ui.vehicle.R.layout.fragment_max_charging_current, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public WindowCoordinatorLayout getRoot() {
        // Returns the same object as container.
        return this.rootView;
    }
}
