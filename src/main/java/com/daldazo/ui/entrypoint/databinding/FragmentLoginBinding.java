/*
 * View binding for the login layout, whose root is itself the ComposeView the login content is
 * drawn into. bind casts the given root and stores the same object twice: as rootView, which
 * getRoot returns, and as container for callers. inflate reads the layout, can add it to a parent,
 * then calls bind.
 */
package com.daldazo.ui.entrypoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.entrypoint.R;

/**
 * Binding for fragment_login, a single ComposeView (id container), so rootView and container are
 * one object.
 */
public final class FragmentLoginBinding implements ViewBinding {
    @NonNull
    public final ComposeView rootView;

    @NonNull
    public final ComposeView container;

    public FragmentLoginBinding(@NonNull final ComposeView rootView,
            @NonNull final ComposeView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException if the layout's root is not a ComposeView.
        final ComposeView container = (ComposeView) rootView;
        return new FragmentLoginBinding(container, container);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentLoginBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached and added by hand, so parent must not be null when attachToParent is
        // true.
        final View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentLoginBinding.bind(root);
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return rootView;
    }
}
