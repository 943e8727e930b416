package com.daldazo.lib.ui.clickable_text_row.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.clickable_text_row.R;

/**
 * Provides type-safe access to the {@link View}s that exist in the clickable_text_row
 * include layout.
 *
 */
public final class ClickableTextRowBinding implements ViewBinding {

    /** Global constant variable to hold the root view. */
    public final View root;

    /** Type-safe binding to R.layout.clickable_text_row. */
    @NonNull
    public final ImageView arrow;

    /** Type-safe binding to R.layout.clickable_text_row. */
    @NonNull
    public final TextView primaryText;

    /** Type-safe binding to R.layout.clickable_text_row. */
    @NonNull
    public final TextView secondaryText;

    /** Type-safe binding to R.layout.clickable_text_row. */
    @NonNull
    public final View separator;

    /**
     *   Standard constructor to perform the binding to a layout.
     *
     * @param root                  Represents the layout view.
     * @param arrow                 Represents a view on type-safe binding to
     * R.layout.clickable_text_row.
     * @param primaryText           Represents a view on type-safe binding to
     * R.layout.clickable_text_row.
     * @param secondaryText         Represents a view on type-safe binding to
     * R.layout.clickable_text_row.
     * @param separator             Represents a view on type-safe binding to
     * R.layout.clickable_text_row.
     */
    public ClickableTextRowBinding(final View root, final ImageView arrow, final TextView primaryText, final TextView secondaryText,
            final View separator) {
        this.root = root;
        this.arrow = arrow;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.separator = separator;
    }

    /**
     * Returns the root view of the bound layout.
     *
     * @return the root view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Inflates the layout into the given parent and binds its views.
     *
     * @param inflater          Represents the inflater that will inflate the
     * layout.
     * @param parent            Represents the parent the layout is merged into.
     * @return the binding for the inflated layout.
     */
    @NonNull
    public static ClickableTextRowBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        // inflate attaches the row directly into parent, so a parent is mandatory. The @NonNull
        // annotation alone does not stop a null at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent this two-argument form attaches the inflated content to parent.
        // The new views become children of parent rather than a separate root.
        inflater.inflate(R.layout.clickable_text_row, parent);
        // bind receives the parent, so every lookup searches all of parent. Ids already present
        // there can match instead of the newly inflated views.
        return bind(parent);
    }

    /**
     * Binds the views of an already inflated layout.
     *
     * @param rootView          Represents the root view of the layout.
     * @return the binding for the given view.
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static ClickableTextRowBinding bind(@NonNull final View rootView) {
        // viewId tracks the lookup being tried, in the order arrow, primary text, secondary text,
        // separator. The exception then names the first view that was not found.
        int viewId;
        viewId = R.RowViewIds.arrow;
        final ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (arrow != null) {
            viewId = R.RowViewIds.primary_text;
            final TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (primaryText != null) {
                viewId = R.RowViewIds.secondary_text;
                final TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (secondaryText != null) {
                    viewId = R.RowViewIds.separator;
                    final View separator = ViewBindings.findChildViewById(rootView, viewId);
                    if (separator != null) {
                        // rootView here is the parent given to inflate, so the root field is that
                        // parent and not a view from the row layout itself.
                        return new ClickableTextRowBinding(rootView, arrow, primaryText, secondaryText,
                                separator);
                    }
                }
            }
        }
        // This is reached only when one of the four lookups returned null. The message gives the
        // resource name of that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

}
