package com.daldazo.cat.norsalia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.cat.norsalia.ui.R;
import com.daldazo.lib.ui.WindowFrameLayout;

/**
 * This class implements the view binder to access the views laid out in the WindowFrameLayout
 * by using their IDs.
 *
 */
public final class FragmentVideoTeaserBinding implements ViewBinding {
    public final WindowFrameLayout rootView;

    @NonNull
    public final ComposeView container;

    public FragmentVideoTeaserBinding(@NonNull WindowFrameLayout rootView, @NonNull ComposeView container) {
        this.rootView = rootView;
        this.container = container;
    }

    /**
     * Fetches the root view of the view binding. From here all other views can be fetched.
     *
     */
    @Override
    @NonNull
    public WindowFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the fragment layout and returns a view binding.
     *
     */
    @NonNull
    public static FragmentVideoTeaserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the fragment layout and returns a view binding.
     *
     * @param attachToParent whether the inflated view is added to the parent
     */
    @NonNull
    public static FragmentVideoTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters during inflation; with attachToParent true it
        // must be non-null, because the view is added to it directly.
        View root = inflater.inflate(R.layout.fragment_video_teaser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Returns an instance of FragmentVideoTeaserBinding from the inflated fragment layout
     * which gives access to the views present in it.
     *
     */
    @NonNull
    public static FragmentVideoTeaserBinding bind(@NonNull View rootView) {
        int id = R.ViewIds.container;
        // Here container is a ComposeView child found by ID, not the root view.
        var container = (ComposeView) ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            // A missing child is reported as NullPointerException carrying the package:type/entry
            // name of the ID.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast without a check, so binding a view whose root is not a
        // WindowFrameLayout throws ClassCastException.
        return new FragmentVideoTeaserBinding((WindowFrameLayout) rootView, container);
    }
}
