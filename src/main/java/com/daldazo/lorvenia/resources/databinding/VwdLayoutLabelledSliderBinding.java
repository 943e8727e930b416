/*
 * Wraps the vwd_layout_labelled_slider layout, whose root is a LinearLayout holding a label
 * container and a slider container. Inflation always creates the views detached from any parent
 * and adds them only when asked, then bind resolves the two containers among the root's children.
 * A missing container stops binding with a NullPointerException naming it.
 */
package com.daldazo.lorvenia.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lorvenia.resources.R;

public final class VwdLayoutLabelledSliderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout vwdLabelContainer;

    @NonNull
    public final FrameLayout vwdSliderContainer;

    public VwdLayoutLabelledSliderBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout vwdLabelContainer,
            @NonNull FrameLayout vwdSliderContainer) {
        this.rootView = rootView;
        this.vwdLabelContainer = vwdLabelContainer;
        this.vwdSliderContainer = vwdSliderContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VwdLayoutLabelledSliderBinding bind(@NonNull View rootView) {
        int id;
        // If vwd_label_container is found but vwd_slider_container is not, id is left at
        // vwd_slider_container and the exception names that ID.
        missingId: {
            id = R.id.vwd_label_container;
            ConstraintLayout vwdLabelContainer = ViewBindings.findChildViewById(rootView, id);
            if (vwdLabelContainer == null) {
                break missingId;
            }

            id = R.id.vwd_slider_container;
            FrameLayout vwdSliderContainer = ViewBindings.findChildViewById(rootView, id);
            if (vwdSliderContainer == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a root that is not a
            // LinearLayout but has both containers fails here with ClassCastException.
            return new VwdLayoutLabelledSliderBinding((LinearLayout) rootView, vwdLabelContainer,
                    vwdSliderContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VwdLayoutLabelledSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VwdLayoutLabelledSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here, so the parent only supplies layout parameters.
        // Attaching is done by addView below, which requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.vwd_layout_labelled_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
