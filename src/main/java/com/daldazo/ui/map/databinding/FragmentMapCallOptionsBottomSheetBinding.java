/*
 * Binds the call options bottom sheet layout, whose root ConstraintLayout holds a RecyclerView of
 * options. Both inflate overloads funnel into bind, which finds the list by id and wraps it
 * together with the root. The root is stored twice, as rootView and callOptionsContainer, so both
 * names refer to the same container.
 */
package com.daldazo.ui.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.map.R;

public final class FragmentMapCallOptionsBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView callOptions;

    @NonNull
    public final ConstraintLayout callOptionsContainer;

    public FragmentMapCallOptionsBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView callOptions, @NonNull ConstraintLayout callOptionsContainer) {
        this.rootView = rootView;
        this.callOptions = callOptions;
        this.callOptionsContainer = callOptionsContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapCallOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params while inflating. Attaching happens afterwards through
     * addView, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static FragmentMapCallOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_map_call_options_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapCallOptionsBottomSheetBinding bind(@NonNull View rootView) {
        // With a single required child, the check is inline rather than a labeled block. A missing
        // list throws NullPointerException carrying the id's full resource name.
        int id = R.ViewIds.call_options;
        RecyclerView callOptions = ViewBindings.findChildViewById(rootView, id);
        if (callOptions == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The container is the root view itself, so a root of another type throws
        // ClassCastException here, after the list was found.
        ConstraintLayout callOptionsContainer = (ConstraintLayout) rootView;

        return new FragmentMapCallOptionsBottomSheetBinding((ConstraintLayout) rootView, callOptions,
                callOptionsContainer);
    }
}
