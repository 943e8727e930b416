/*
 * Binds the locale selection layout, whose WindowCoordinatorLayout root holds a RecyclerView and a
 * toolbar. bind casts the root, finds both children by id in order and throws naming the first one
 * absent; both inflate overloads route through bind, so a binding from them has every field set.
 * rootView and container are the same object.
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

import com.daldazo.lib.ui.WindowCoordinatorLayout;
import com.daldazo.ui.legals.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentSelectLocalesBinding implements ViewBinding {
    @NonNull
    public final WindowCoordinatorLayout rootView;

    @NonNull
    public final WindowCoordinatorLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final VwToolbar toolbar;

    public FragmentSelectLocalesBinding(@NonNull final WindowCoordinatorLayout rootView,
            @NonNull final WindowCoordinatorLayout container,
            @NonNull final RecyclerView recyclerView,
            @NonNull final VwToolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentSelectLocalesBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root cast precedes the lookups, so a root of another class fails with
            // ClassCastException before any missing child is reported.
            final WindowCoordinatorLayout container = (WindowCoordinatorLayout) rootView;

            id = R.id.recycler_view;
            // Assigning the lookup to a RecyclerView local casts it, so a view of another class
            // under this id throws ClassCastException.
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // toolbar is looked up second, so it is named only when recycler_view was found.
            id = R.id.toolbar;
            final VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentSelectLocalesBinding((WindowCoordinatorLayout) rootView, container, recyclerView,
                    toolbar);
        }
        // The reported name comes from the id held at the break, resolved through the root's
        // resources.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSelectLocalesBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentSelectLocalesBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectLocalesBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The layout is inflated without attaching; attachToParent true adds it to parent, which
        // must then be non-null.
        final View root = inflater.inflate(R.layout.fragment_select_locales, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentSelectLocalesBinding.bind(root);
    }

    @Override
    @NonNull
    public WindowCoordinatorLayout getRoot() {
        return rootView;
    }
}
