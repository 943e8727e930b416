/*
 * Binds a layout whose only view is a ComposeView root, so rootView and legalTextLinksComposeView
 * hold the same object. inflate loads the layout and passes it to bind, which checks for null and
 * casts; no child lookups are needed.
 */
package com.daldazo.ui.legals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.legals.R;

public final class FragmentLegalTextLinksBinding implements ViewBinding {
    @NonNull
    public final ComposeView rootView;

    @NonNull
    public final ComposeView legalTextLinksComposeView;

    public FragmentLegalTextLinksBinding(@NonNull final ComposeView rootView,
            @NonNull final ComposeView legalTextLinksComposeView) {
        this.rootView = rootView;
        this.legalTextLinksComposeView = legalTextLinksComposeView;
    }

    @NonNull
    public static FragmentLegalTextLinksBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException here.
        final ComposeView legalTextLinksComposeView = (ComposeView) rootView;
        return new FragmentLegalTextLinksBinding(legalTextLinksComposeView, legalTextLinksComposeView);
    }

    @NonNull
    public static FragmentLegalTextLinksBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentLegalTextLinksBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLegalTextLinksBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_legal_text_links, parent, false);
        // With attachToParent true the view is added to parent after inflation, so parent must not
        // be null in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentLegalTextLinksBinding.bind(root);
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return rootView;
    }
}
