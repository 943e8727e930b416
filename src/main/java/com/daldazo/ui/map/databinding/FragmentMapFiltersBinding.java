/*
 * Wraps the map filters layout, whose whole content is one ComposeView acting as root. bind does
 * no child lookups: it only checks for null and casts, so rootView and filterOptionsComposeView
 * end up as the same object. Both inflate overloads reach bind after optionally attaching the root
 * to a parent.
 */
package com.daldazo.ui.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.map.R;

public final class FragmentMapFiltersBinding implements ViewBinding {
    @NonNull
    public final ComposeView rootView;

    @NonNull
    public final ComposeView filterOptionsComposeView;

    public FragmentMapFiltersBinding(@NonNull ComposeView rootView,
            @NonNull ComposeView filterOptionsComposeView) {
        this.rootView = rootView;
        this.filterOptionsComposeView = filterOptionsComposeView;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_map_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapFiltersBinding bind(@NonNull View rootView) {
        // With no lookup to fail first, this explicit check gives a NullPointerException named
        // rootView. A root that is not a ComposeView throws ClassCastException at the cast below
        // instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ComposeView filterOptionsComposeView = (ComposeView) rootView;

        return new FragmentMapFiltersBinding((ComposeView) rootView, filterOptionsComposeView);
    }
}
