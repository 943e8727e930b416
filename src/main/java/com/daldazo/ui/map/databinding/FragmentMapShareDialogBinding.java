/*
 * Binds the map share dialog layout, whose root is itself the RecyclerView of share options. bind
 * performs no id lookups: it rejects null, casts the root and stores it as both rootView and
 * shareOptions, so the two fields are one object.
 */
package com.daldazo.ui.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.map.R;

public final class FragmentMapShareDialogBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView shareOptions;

    public FragmentMapShareDialogBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView shareOptions) {
        this.rootView = rootView;
        this.shareOptions = shareOptions;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent for layout params but attaches only through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_map_share_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapShareDialogBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException named rootView. A root that is not a
        // RecyclerView throws ClassCastException at the next cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView shareOptions = (RecyclerView) rootView;

        return new FragmentMapShareDialogBinding((RecyclerView) rootView, shareOptions);
    }
}
