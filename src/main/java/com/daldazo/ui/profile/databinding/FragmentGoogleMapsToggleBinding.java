/*
 * Turns the inflated map-toggle layout into an object whose final fields give typed access to its
 * root linear layout, its compose view and its toolbar. inflate creates the view tree and passes
 * the top view to bind. bind checks the compose view first and the toolbar second, and throws a
 * NullPointerException naming the first id it cannot find, so callers never get a binding with a
 * null field.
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
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentGoogleMapsToggleBinding implements ViewBinding {
    @NonNull
    public final ComposeView googleMapsToggleComposeView;
    @NonNull
    public final WindowLinearLayout root;
    @NonNull
    public final VwToolbar toolbar;

    public FragmentGoogleMapsToggleBinding(@NonNull WindowLinearLayout windowLinearLayout,
            @NonNull ComposeView composeView,
            @NonNull VwToolbar vwToolbar) {
        root = windowLinearLayout;
        googleMapsToggleComposeView = composeView;
        toolbar = vwToolbar;
    }

    @NonNull
    public static FragmentGoogleMapsToggleBinding bind(@NonNull View view) {
        // i begins as the compose view id, so a missing compose view is what the exception names.
        int i = R.ResourceIds.google_maps_toggle_compose_view;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
        if (composeView != null) {
            // The toolbar id is held apart from i so that i still names the compose view if the
            // first check fails.
            int i2 = R.ResourceIds.toolbar;
            VwToolbar vwToolbar = (VwToolbar) ViewBindings.findChildViewById(view, i2);
            if (vwToolbar != null) {
                // The top view is cast to the window linear layout type, so any other root type
                // throws ClassCastException.
                return new FragmentGoogleMapsToggleBinding((WindowLinearLayout) view, composeView, vwToolbar);
            }
            // Reached only when the compose view was found but the toolbar was not; copying i2
            // into i makes the message name the toolbar.
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(
                i)));
    }

    @NonNull
    public static FragmentGoogleMapsToggleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentGoogleMapsToggleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is the layout's own top view, not the parent;
        // when z is true the code attaches it itself and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_google_maps_toggle, viewGroup, false);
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
