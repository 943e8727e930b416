/*
 * Turns the inflated app-updates layout into an object whose fields give typed access to its root
 * linear layout and its single compose view. inflate builds the view tree and hands the top view
 * to bind. bind requires the compose view to be a descendant of that top view and otherwise throws
 * a NullPointerException that names the missing id.
 */
package com.daldazo.ui.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.WindowLinearLayout;
import com.daldazo.ui.profile.R;

public final class FragmentAppUpdatesBinding implements ViewBinding {
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final WindowLinearLayout root;

    public FragmentAppUpdatesBinding(@NonNull WindowLinearLayout windowLinearLayout,
            @NonNull ComposeView composeView2) {
        root = windowLinearLayout;
        this.composeView = composeView2;
    }

    @NonNull
    public static FragmentAppUpdatesBinding bind(@NonNull View view) {
        // findChildViewById returns null when no descendant of the view carries this id, which
        // leads to the exception below instead of a binding with a null field.
        int i = R.ResourceIds.compose_view;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
        if (composeView != null) {
            // The passed view is cast to the window linear layout, so inflating a layout whose top
            // element has another type throws ClassCastException.
            return new FragmentAppUpdatesBinding((WindowLinearLayout) view, composeView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(
                i)));
    }

    @NonNull
    public static FragmentAppUpdatesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentAppUpdatesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches to the parent, so bind receives the layout's own top view;
        // attaching happens below only when z is true, and then viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_app_updates, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public WindowLinearLayout getRoot() {
        return root;
    }

}
