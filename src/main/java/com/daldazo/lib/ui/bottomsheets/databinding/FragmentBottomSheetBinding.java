package com.daldazo.lib.ui.bottomsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.bottomsheets.R;

/**
 * Provides type-safe access to the {@link View}s that exist in
 * fragment_bottom_sheet.xml.
 *
 */
public final class FragmentBottomSheetBinding implements ViewBinding {

    /** Global constant variable to hold the root view. */
    public final LinearLayout root;

    /** Type-safe binding to R.layout.fragment_bottom_sheet. */
    @NonNull
    public final ComposeView contentComposeView;

    /**
     *   Standard constructor to perform the binding to a layout.
     *
     * @param root                 Represents the layout view.
     * @param contentComposeView  Represents a view on type-safe binding to
     * R.layout.fragment_bottom_sheet.
     */
    public FragmentBottomSheetBinding(final LinearLayout root, final ComposeView contentComposeView) {
        this.root = root;
        this.contentComposeView = contentComposeView;
    }

    /**
     * Returns the root view of the bound layout.
     *
     * @return the root view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates the layout without a parent and binds its views.
     *
     * @param inflater          Represents the inflater that will inflate the
     * layout.
     * @return the binding for the inflated layout.
     */
    @NonNull
    public static FragmentBottomSheetBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     *   Inflates the layout, optionally attaches it to the given container
     * and binds its views.
     *
     * @param inflater          Represents the inflater that will inflate the
     * layout.
     * @param container         Represents the container area.
     * @param attachToParent    Represents whether or not the view will be
     * attached.
     * @return the binding for the inflated layout.
     */
    @NonNull
    public static FragmentBottomSheetBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container, final boolean attachToParent) {
        // Inflating with attachToRoot false makes the result the sheet's root view, not the
        // container, which bind needs as its rootView.
        final View view = inflater.inflate(R.layout.fragment_bottom_sheet, container, false);
        if (attachToParent) {
            // A null container with attachToParent true throws NullPointerException. Pass a
            // container whenever attaching is requested.
            container.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views of an already inflated layout.
     *
     * @param rootView          Represents the root view of the layout.
     * @return the binding for the given view.
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static FragmentBottomSheetBinding bind(@NonNull final View rootView) {
        final int viewId;
        viewId = R.ViewIds.content_compose_view;
        final ComposeView contentComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, viewId);
        // A layout without the compose view fails here. The message carries the resource name of
        // the id rather than the raw number.
        if (contentComposeView == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(viewId)));
        }

        // The root cast comes after the child lookup. A missing compose view is therefore reported
        // before a wrong root type, which would throw ClassCastException.
        return new FragmentBottomSheetBinding((LinearLayout) rootView, contentComposeView);
    }

}
