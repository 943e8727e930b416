package com.daldazo.lib.ui.centered_toolbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daldazo.lib.ui.centered_toolbar.R;

/**
 * Provides type-safe access to the {@link View}s that exist in
 * include_toolbar_search.xml.
 *
 */
public final class IncludeToolbarSearchBinding implements ViewBinding {

    /** Global constant variable to hold the root view. */
    public final TextInputLayout root;

    /** Type-safe binding to R.layout.include_toolbar_search. */
    @NonNull
    public final TextInputEditText searchInput;

    /**
     *   Standard constructor to perform the binding to a layout.
     *
     * @param root                    Represents the layout view.
     * @param searchInput             Represents a view on type-safe binding to
     * R.layout.include_toolbar_search.
     */
    public IncludeToolbarSearchBinding(final TextInputLayout root, final TextInputEditText searchInput) {
        this.root = root;
        this.searchInput = searchInput;
    }

    /**
     * Returns the root view of the bound layout.
     *
     * @return the root view.
     */
    @Override
    @NonNull
    public TextInputLayout getRoot() {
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
    public static IncludeToolbarSearchBinding inflate(@NonNull final LayoutInflater inflater) {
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
    public static IncludeToolbarSearchBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container, final boolean attachToParent) {
        // attachToRoot is false so the TextInputLayout root is returned, not the container. bind
        // relies on receiving that root.
        final View view = inflater.inflate(R.layout.include_toolbar_search, container, false);
        if (attachToParent) {
            // A null container with attachToParent true throws NullPointerException at this call.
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
    public static IncludeToolbarSearchBinding bind(@NonNull final View rootView) {
        final int viewId;
        viewId = R.ToolbarViewIds.search_input;
        // The cast assumes the view with this id is a TextInputEditText. Any other view type
        // throws ClassCastException rather than the missing-view exception.
        final TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, viewId);
        // A missing search field is reported with its resource name, for example the name behind
        // search_input instead of its number.
        if (searchInput == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(viewId)));
        }

        // The root is cast only after the child was found. A wrong root type therefore shows up
        // after a missing child would have.
        return new IncludeToolbarSearchBinding((TextInputLayout) rootView, searchInput);
    }

}
