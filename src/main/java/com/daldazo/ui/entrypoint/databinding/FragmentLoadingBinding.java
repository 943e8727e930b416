/*
 * View binding for the loading layout, whose root FrameLayout is the only view it keeps. inflate
 * reads the layout and can add it to a parent, then bind wraps the root, and getRoot hands it
 * back.
 */
package com.daldazo.ui.entrypoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.entrypoint.R;

/**
 * Binding for fragment_loading, which holds no view with an id.
 */
public final class FragmentLoadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public FragmentLoadingBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @NonNull
    public static FragmentLoadingBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        return new FragmentLoadingBinding((FrameLayout) rootView);
    }

    @NonNull
    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The view is always inflated unattached and then added by hand, so parent must not be
        // null when attachToRoot is true.
        View root = inflater.inflate(R.layout.fragment_loading, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
