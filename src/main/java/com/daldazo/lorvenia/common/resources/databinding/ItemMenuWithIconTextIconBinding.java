/*
 * Wraps the menu-item layout that holds a bubble image, a start icon, an end icon and two text
 * lines, so callers reach each child through a typed final field instead of looking it up. Both
 * inflate overloads build the view tree and pass it to bind. Bind finds the five children under
 * the root, casts the root to ConstraintLayout and calls the constructor. Bind can also be called
 * directly on a view that is already inflated. A missing child ends binding with an exception, so
 * a returned binding always holds all six views.
 */
package com.daldazo.lorvenia.common.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lorvenia.common.resources.R;

public final class ItemMenuWithIconTextIconBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stores the given views as they are, without checking them; only bind makes sure they come
     * from one layout.
     */
    public ItemMenuWithIconTextIconBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageView bubble,
            @NonNull final ImageView endIcon,
            @NonNull final TextView primaryText,
            @NonNull final TextView secondaryText,
            @NonNull final ImageView startIcon) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.endIcon = endIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.startIcon = startIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuWithIconTextIconBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuWithIconTextIconBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to parent without
        // adding the view; the add happens below only when asked, and with attachToParent true the
        // parent must not be null.
        final View root = inflater.inflate(R.layout.item_menu_with_icon_text_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuWithIconTextIconBinding bind(@NonNull final View rootView) {
        int id;
        // Each lookup writes id before its null check, so a break leaves id at the first child not
        // found; if bubble is found but end_icon is not, the checks stop there and the exception
        // names end_icon's resource.
        missingId: {
            id = R.id.bubble;
            final ImageView bubble = ViewBindings.findChildViewById(rootView, id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.end_icon;
            final ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }

            id = R.id.primary_text;
            final TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.secondary_text;
            final TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.start_icon;
            final ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
            if (startIcon == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException, after every child was found.
            return new ItemMenuWithIconTextIconBinding((ConstraintLayout) rootView, bubble, endIcon,
                    primaryText, secondaryText, startIcon);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final ImageView bubble;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final ImageView startIcon;
}
