/*
 * Binds the legal text updates layout, a LinearLayout root holding a RecyclerView and a toolbar.
 * bind looks both up by id and builds the binding only when each is found, otherwise throwing an
 * exception that names the missing id; the inflate overloads load the layout and always end in
 * bind. No separate container field is kept.
 */
package com.daldazo.ui.legals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.legals.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentLegalTextUpdatesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final VwToolbar toolbar;

    public FragmentLegalTextUpdatesBinding(@NonNull final LinearLayout rootView,
            @NonNull final RecyclerView recyclerView, @NonNull final VwToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentLegalTextUpdatesBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // recycler_view is checked before toolbar, so when both are missing the message names
            // recycler_view.
            id = R.id.recycler_view;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found, so a wrong root
            // type surfaces as ClassCastException only when the children exist.
            return new FragmentLegalTextUpdatesBinding((LinearLayout) rootView, recyclerView,
                    toolbar);
        }
        // getResourceName resolves the id recorded at the break into its full resource name for
        // the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentLegalTextUpdatesBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentLegalTextUpdatesBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLegalTextUpdatesBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated detached so a given parent only lends layout params; attachToParent true then
        // adds it and needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_legal_text_updates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentLegalTextUpdatesBinding.bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
