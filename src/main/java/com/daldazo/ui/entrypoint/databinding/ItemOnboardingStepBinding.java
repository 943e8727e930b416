/*
 * Typed view references for one onboarding step item: a ConstraintLayout root holding an image and
 * two text views. inflate builds item_onboarding_step and passes the new view to bind. bind finds
 * the image, then the primary text, then the secondary text by id, and throws if any is absent. A
 * binding can also be made with bind from a view that is already inflated.
 */
package com.daldazo.ui.entrypoint.databinding;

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

import com.daldazo.ui.entrypoint.R;

public final class ItemOnboardingStepBinding implements ViewBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView textPrimary;
    @NonNull
    public final TextView textSecondary;

    public ItemOnboardingStepBinding(@NonNull ConstraintLayout root, @NonNull ImageView image, @NonNull TextView textPrimary, @NonNull TextView textSecondary) {
        this.root = root;
        this.image = image;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
    }

    @NonNull
    public static ItemOnboardingStepBinding bind(@NonNull View rootView) {
        // vi tracks the id being searched so the thrown message names the view that was missing.
        // For example, if text_secondary is absent, the image and primary text are found and the
        // message names text_secondary.
        int vi = R.ViewIds.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, vi);
        if (image != null) {
            vi = R.ViewIds.text_primary;
            TextView textPrimary = (TextView) ViewBindings.findChildViewById(rootView, vi);
            if (textPrimary != null) {
                vi = R.ViewIds.text_secondary;
                TextView textSecondary = (TextView) ViewBindings.findChildViewById(rootView, vi);
                if (textSecondary != null) {
                    // Casting assumes the item layout's root is a ConstraintLayout. Any other root
                    // type fails here.
                    return new ItemOnboardingStepBinding((ConstraintLayout) rootView, image, textPrimary, textSecondary);
                }
            }
        }
        // Reaching this line means one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(vi)));
    }

    @NonNull
    public static ItemOnboardingStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemOnboardingStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The parent only supplies layout params here. attachToRoot true with a null parent fails
        // at addView.
        View root = inflater.inflate( R.layout.item_onboarding_step, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
