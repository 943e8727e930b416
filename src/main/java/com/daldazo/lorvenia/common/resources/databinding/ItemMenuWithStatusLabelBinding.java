/*
 * Binds the menu-item layout that shows a title, a status label and an end icon. Inflation either
 * stays detached or adds the root to a given parent, and then goes through bind. Bind resolves the
 * three children by ID and requires the root to be a ConstraintLayout. The first child that cannot
 * be found stops binding with an exception.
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

public final class ItemMenuWithStatusLabelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Keeps the views exactly as passed; the fields are final, so a binding always refers to one
     * fixed view tree.
     */
    public ItemMenuWithStatusLabelBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageView endIcon,
            @NonNull final TextView statusLabel,
            @NonNull final TextView title) {
        this.rootView = rootView;
        this.endIcon = endIcon;
        this.statusLabel = statusLabel;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuWithStatusLabelBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuWithStatusLabelBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with parent but without attaching gives the root layout params that fit
        // parent; attachToParent true then adds it, which requires a non-null parent.
        final View root = inflater.inflate(R.layout.item_menu_with_status_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuWithStatusLabelBinding bind(@NonNull final View rootView) {
        int id;
        // Lookups run in the order end_icon, status_label, title, and id always holds the most
        // recent one, so the exception names the first of these that is absent.
        missingId: {
            id = R.id.end_icon;
            final ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }

            id = R.id.status_label;
            final TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
            if (statusLabel == null) {
                break missingId;
            }

            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top element is a ConstraintLayout; any other
            // type throws ClassCastException here.
            return new ItemMenuWithStatusLabelBinding((ConstraintLayout) rootView, endIcon,
                    statusLabel, title);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final TextView statusLabel;

    @NonNull
    public final TextView title;
}
