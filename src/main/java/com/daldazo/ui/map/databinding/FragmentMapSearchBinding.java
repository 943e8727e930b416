/*
 * Binds the map search layout: a WindowConstraintLayout root with a text view, a results list and
 * a VwSearchToolbar. bind finds the three children in field order and stops at the first missing
 * one. The root has no alias field and is only cast when the binding is built. Both inflate
 * overloads end in bind.
 */
package com.daldazo.ui.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.WindowConstraintLayout;
import com.daldazo.ui.map.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwSearchToolbar;

public final class FragmentMapSearchBinding implements ViewBinding {
    @NonNull
    public final WindowConstraintLayout rootView;

    @NonNull
    public final TextView ctaBravoVio;

    @NonNull
    public final RecyclerView results;

    @NonNull
    public final VwSearchToolbar toolbar;

    public FragmentMapSearchBinding(@NonNull WindowConstraintLayout rootView,
            @NonNull TextView ctaBravoVio, @NonNull RecyclerView results, @NonNull VwSearchToolbar toolbar) {
        this.rootView = rootView;
        this.ctaBravoVio = ctaBravoVio;
        this.results = results;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public WindowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false and attaches through addView below, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_map_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapSearchBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // The field name and the looked-up id differ: ctaBravoVio is filled from the
            // cta_legal_texts id. Renaming either side must keep that pairing.
            id = R.ViewIds.cta_legal_texts;
            TextView ctaBravoVio = ViewBindings.findChildViewById(rootView, id);
            if (ctaBravoVio == null) {
                break missingId;
            }

            id = R.ViewIds.results;
            RecyclerView results = ViewBindings.findChildViewById(rootView, id);
            if (results == null) {
                break missingId;
            }

            id = R.ViewIds.toolbar;
            VwSearchToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast happens only here, after all three lookups, so a wrong root type
            // surfaces only when every child exists.
            return new FragmentMapSearchBinding((WindowConstraintLayout) rootView, ctaBravoVio, results, toolbar);
        }
        // Reached only through a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
