package com.daldazo.ui.vehicle.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.daldazo.ui.vehicle.R;

/**
 * A view binding class for the layout file {@code dialog_app_rating_alert.xml}.
 *
 * <p>Via this class, all views with an ID defined in the layout file can be accessed programmatically.
 * The root view can be accessed using the {@link #getRoot} function from implemented {@link ViewBinding}.
 */
public final class DialogAppRatingAlertBinding implements ViewBinding {
    /**
     * The layout root is cast rather than looked up by id, so it is never the view reported as
     * missing.
     */
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton ctaThumbDown;

    @NonNull
    public final MaterialButton ctaThumbUp;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView title;

    public DialogAppRatingAlertBinding(ConstraintLayout rootView, MaterialButton ctaThumbDown,
            MaterialButton ctaThumbUp, ImageView logo, TextView title) {
        this.rootView = rootView;
        this.ctaThumbDown = ctaThumbDown;
        this.ctaThumbUp = ctaThumbUp;
        this.logo = logo;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the {@code DialogAppRatingAlertBinding} and returns the inflated binding.
     *
     * @param inflater The LayoutInflater used to inflate the layout
     * @return The inflated {@link DialogAppRatingAlertBinding}
     */
    @NonNull
    public static DialogAppRatingAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogAppRatingAlertBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code DialogAppRatingAlertBinding} and returns the inflated binding.
     *
     * @param inflater The LayoutInflater used to inflate the layout
     * @param parent If attachToParent is true, the newly created {@link DialogAppRatingAlertBinding} will automatically be added to the parent
     * @param attachToParent A boolean to indicate whether the inflated {@link DialogAppRatingAlertBinding} should be attached to its parent
     * @return The inflated {@link DialogAppRatingAlertBinding}
     */
    @NonNull
    public static DialogAppRatingAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the returned view is the layout root and not the parent.
        View root = inflater.inflate(R.layout.dialog_app_rating_alert, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return DialogAppRatingAlertBinding.bind(root);
    }

    /**
     * Binds the {@code rootView} and all of it's children to the associated
     * {@link DialogAppRatingAlertBinding} and returns it.
     *
     * @param rootView The root {@link View}, from which, all children will be bound to the returned {@link DialogAppRatingAlertBinding}
     * @return The bound {@link DialogAppRatingAlertBinding}
     */
    @NonNull
    public static DialogAppRatingAlertBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its resource id left in id.
        int id;
        missingId: {
            id = R.id.cta_thumb_down;
            // Lookups run in field order. When several views are missing, only the first one's id
            // ends up in the message.
            MaterialButton ctaThumbDown = ViewBindings.findChildViewById(rootView, id);
            if (ctaThumbDown == null) {
                break missingId;
            }

            id = R.id.cta_thumb_up;
            MaterialButton ctaThumbUp = ViewBindings.findChildViewById(rootView, id);
            if (ctaThumbUp == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all four children were found. A root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view error.
            return new DialogAppRatingAlertBinding((ConstraintLayout) rootView, ctaThumbDown,
                    ctaThumbUp, logo, title);
        }
        // Turns the numeric id into its resource name, in package:type/name form, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException that carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
