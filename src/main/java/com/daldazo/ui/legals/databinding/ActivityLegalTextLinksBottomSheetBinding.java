/*
 * Wraps the bottom sheet activity layout, whose top view is itself the scrim, so one FrameLayout
 * fills both fields. The inflate overloads load the layout and pass the result to bind, which
 * checks and casts the root; getRoot returns that same view.
 */
package com.daldazo.ui.legals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.legals.R;

public final class ActivityLegalTextLinksBottomSheetBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout bottomSheetScrim;

    public ActivityLegalTextLinksBottomSheetBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout bottomSheetScrim) {
        this.rootView = rootView;
        this.bottomSheetScrim = bottomSheetScrim;
    }

    @NonNull
    public static ActivityLegalTextLinksBottomSheetBinding bind(@NonNull final View rootView) {
        // A null root fails here with the message "rootView", before the cast can run.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than FrameLayout throws ClassCastException here.
        final FrameLayout bottomSheetScrim = (FrameLayout) rootView;
        return new ActivityLegalTextLinksBottomSheetBinding(bottomSheetScrim, bottomSheetScrim);
    }

    @NonNull
    public static ActivityLegalTextLinksBottomSheetBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return ActivityLegalTextLinksBottomSheetBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLegalTextLinksBottomSheetBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The layout is always inflated detached, so parent only supplies layout params; it is
        // added afterwards only when attachToParent is true, and then parent must not be null.
        final View root = inflater.inflate(R.layout.activity_legal_text_links_bottom_sheet, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityLegalTextLinksBottomSheetBinding.bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
