/*
 * Binds the new consent layout, whose WindowConstraintLayout root holds a continue button and a
 * RecyclerView. bind casts the root, then finds both children by id and throws naming the first
 * missing one; the inflate overloads always end in bind. The root fills both rootView and
 * container.
 */
package com.daldazo.ui.legals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.daldazo.lib.ui.WindowConstraintLayout;
import com.daldazo.ui.legals.R;

public final class FragmentNewConsentBinding implements ViewBinding {
    @NonNull
    public final WindowConstraintLayout rootView;

    @NonNull
    public final WindowConstraintLayout container;

    @NonNull
    public final MaterialButton ctaContinue;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentNewConsentBinding(@NonNull final WindowConstraintLayout rootView,
            @NonNull final WindowConstraintLayout container,
            @NonNull final MaterialButton ctaContinue,
            @NonNull final RecyclerView recyclerView) {
        this.rootView = rootView;
        this.container = container;
        this.ctaContinue = ctaContinue;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentNewConsentBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // A root of another type throws ClassCastException here, before either child is looked
            // up.
            final WindowConstraintLayout container = (WindowConstraintLayout) rootView;

            // cta_continue is checked before recycler_view, so if both are missing the message
            // names cta_continue.
            id = R.id.cta_continue;
            final MaterialButton ctaContinue = ViewBindings.findChildViewById(rootView, id);
            if (ctaContinue == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentNewConsentBinding((WindowConstraintLayout) rootView, container, ctaContinue,
                    recyclerView);
        }
        // id keeps the value set just before the failing lookup, and getResourceName turns it into
        // the resource's full name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentNewConsentBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentNewConsentBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewConsentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The view is inflated detached so parent only supplies layout params; it is added
        // afterwards only when attachToParent is true, which then needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_new_consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentNewConsentBinding.bind(root);
    }

    @Override
    @NonNull
    public WindowConstraintLayout getRoot() {
        return rootView;
    }
}
