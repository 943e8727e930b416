/*
 * Binds the map overlay layout: a WindowConstraintLayout root carrying five floating action
 * buttons and a filter indicator image. Callers either inflate through one of the overloads or
 * bind an existing root. bind looks up the six children in field order and throws for the first
 * missing one. mapContentRoot is the root cast again, so it and rootView are one object. The
 * binding only stores references; it sets no listeners or view state.
 */
package com.daldazo.ui.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.daldazo.lib.ui.WindowConstraintLayout;
import com.daldazo.ui.map.R;

public final class FragmentMapOverlayBinding implements ViewBinding {
    /**
     * Typed as WindowConstraintLayout, so the root passed to bind must be that class or a
     * subclass. Any other type throws ClassCastException at the cast in bind.
     */
    @NonNull
    public final WindowConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton fabFilter;

    @NonNull
    public final FloatingActionButton fabLocateMe;

    @NonNull
    public final FloatingActionButton fabLocateVehicle;

    @NonNull
    public final FloatingActionButton fabMapViewType;

    @NonNull
    public final FloatingActionButton fabSearch;

    @NonNull
    public final ImageView filterIndicator;

    @NonNull
    public final WindowConstraintLayout mapContentRoot;

    public FragmentMapOverlayBinding(@NonNull WindowConstraintLayout rootView,
            @NonNull FloatingActionButton fabFilter, @NonNull FloatingActionButton fabLocateMe,
            @NonNull FloatingActionButton fabLocateVehicle, @NonNull FloatingActionButton fabMapViewType,
            @NonNull FloatingActionButton fabSearch, @NonNull ImageView filterIndicator,
            @NonNull WindowConstraintLayout mapContentRoot) {
        this.rootView = rootView;
        this.fabFilter = fabFilter;
        this.fabLocateMe = fabLocateMe;
        this.fabLocateVehicle = fabLocateVehicle;
        this.fabMapViewType = fabMapViewType;
        this.fabSearch = fabSearch;
        this.filterIndicator = filterIndicator;
        this.mapContentRoot = mapContentRoot;
    }

    @Override
    @NonNull
    public WindowConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The one-argument form inflates with no parent, so root layout attributes that depend on a
     * container are not applied.
     */
    @NonNull
    public static FragmentMapOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the layout root rather than the
        // parent. addView then attaches it when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_map_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapOverlayBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = R.ViewIds.fab_filter;
            // The variable's FloatingActionButton type drives the cast inside findChildViewById,
            // so a different widget under this id throws ClassCastException rather than the
            // missing-view error.
            FloatingActionButton fabFilter = ViewBindings.findChildViewById(rootView, id);
            if (fabFilter == null) {
                break missingId;
            }

            id = R.ViewIds.fab_locate_me;
            FloatingActionButton fabLocateMe = ViewBindings.findChildViewById(rootView, id);
            if (fabLocateMe == null) {
                break missingId;
            }

            id = R.ViewIds.fab_locate_vehicle;
            FloatingActionButton fabLocateVehicle = ViewBindings.findChildViewById(rootView, id);
            if (fabLocateVehicle == null) {
                break missingId;
            }

            id = R.ViewIds.fab_map_view_type;
            FloatingActionButton fabMapViewType = ViewBindings.findChildViewById(rootView, id);
            if (fabMapViewType == null) {
                break missingId;
            }

            id = R.ViewIds.fab_search;
            FloatingActionButton fabSearch = ViewBindings.findChildViewById(rootView, id);
            if (fabSearch == null) {
                break missingId;
            }

            // filter_indicator is the last child checked. If it is the only one absent, every
            // button lookup has already succeeded before the break.
            id = R.ViewIds.filter_indicator;
            ImageView filterIndicator = ViewBindings.findChildViewById(rootView, id);
            if (filterIndicator == null) {
                break missingId;
            }

            // Taken only after all six lookups succeed, so a missing child is reported before any
            // mismatch in the root type can surface.
            WindowConstraintLayout mapContentRoot = (WindowConstraintLayout) rootView;

            return new FragmentMapOverlayBinding((WindowConstraintLayout) rootView, fabFilter, fabLocateMe,
                    fabLocateVehicle, fabMapViewType, fabSearch, filterIndicator, mapContentRoot);
        }
        // Builds the message from the resource name of the failed id. For example, if only
        // fab_search is absent, the message names that id's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
