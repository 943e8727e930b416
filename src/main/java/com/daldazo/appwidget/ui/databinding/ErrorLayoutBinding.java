/*
 * Binds the error_layout view, whose root is a LinearLayout with no child views held. The inflate
 * overloads inflate without attaching, optionally add the view to the parent themselves, then go
 * through bind, which checks for null and casts.
 */
package com.daldazo.appwidget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldazo.appwidget.ui.R;

public final class ErrorLayoutBinding implements ViewBinding {
    public final LinearLayout root;

    public ErrorLayoutBinding(LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    @NonNull
    public static ErrorLayoutBinding bind(@NonNull View view) {
        // Explicit check despite the annotation; a null view throws with the message rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout fails here with a ClassCastException.
        return new ErrorLayoutBinding((LinearLayout) view);
    }

    @NonNull
    public static ErrorLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent, so the view is detached and gets no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ErrorLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false so the parent only supplies layout params; adding is done below, only on
        // request.
        View inflate = layoutInflater.inflate(R.layout.error_layout, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null or this throws.
            viewGroup.addView(inflate);
        }
        // Reusing bind keeps the null check and cast in one place.
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
