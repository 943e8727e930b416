/*
 * Gives typed access to the menu-item layout with an image, two text lines and an end icon. The
 * inflate overloads create the view tree from that layout and hand it to bind. Bind looks up the
 * four children in a fixed order and only then builds the binding around the ConstraintLayout
 * root. A missing child raises a NullPointerException naming its resource, so a returned binding
 * never holds a null field.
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

public final class ItemMenuWithImageTextChevronBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Unlike the other bindings here, this constructor takes rootView last; endIcon and image are
     * both ImageView, so swapping those two arguments still compiles but wires the fields to the
     * wrong views.
     */
    public ItemMenuWithImageTextChevronBinding(
            @NonNull final ImageView endIcon,
            @NonNull final ImageView image,
            @NonNull final TextView primaryText,
            @NonNull final TextView secondaryText,
            @NonNull final ConstraintLayout rootView) {
        this.rootView = rootView;
        this.endIcon = endIcon;
        this.image = image;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuWithImageTextChevronBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuWithImageTextChevronBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent is given only so the inflater can build matching layout params; attaching is
        // done separately below, and needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_menu_with_image_text_chevron, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuWithImageTextChevronBinding bind(@NonNull final View rootView) {
        int id;
        // A break jumps past the return to the throw, with id still set to the child that was not
        // found; if image is missing, end_icon has already been found and the message names image.
        missingId: {
            id = R.id.end_icon;
            final ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }

            id = R.id.image;
            final ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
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

            // The root cast happens only after all four lookups succeed, so a missing child is
            // reported before a wrong root type.
            return new ItemMenuWithImageTextChevronBinding(endIcon, image, primaryText,
                    secondaryText, (ConstraintLayout) rootView);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;
}
