/*
 * Wraps the fragment_online_services layout in typed fields: either inflate overload builds the
 * views and hands the root to bind. bind finds the onlineServices compose view and the toolbar by
 * id before creating the binding. A binding exists only once both were found; otherwise bind
 * throws, so its fields need no null checks.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.WindowCoordinatorLayout;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;
import com.daldazo.ui.vehicle.R;

/**
 * Binds fragment_online_services: the toolbar and the compose view holding the online services
 * list.
 */
public final class FragmentOnlineServicesBinding implements ViewBinding {
    /**
     * The cast in bind requires the layout's root to be a WindowCoordinatorLayout.
     */
    @NonNull
    private final WindowCoordinatorLayout rootView;

    @NonNull
    public final ComposeView onlineServices;

    @NonNull
    public final VwToolbar toolbar;

    private FragmentOnlineServicesBinding(@NonNull WindowCoordinatorLayout rootView,
            @NonNull ComposeView onlineServices, @NonNull VwToolbar toolbar) {
        this.rootView = rootView;
        this.onlineServices = onlineServices;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public WindowCoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnlineServicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated with no parent layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnlineServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the new root, which bind
        // needs. The root is attached to the parent by hand next.
        View root = inflater.inflate(R.layout.fragment_online_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnlineServicesBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, so the exception names the first one missing.
        int id;
        missingId: {
            id = R.id.online_services;
            ComposeView onlineServices = ViewBindings.findChildViewById(rootView, id);
            // Breaking here skips the toolbar lookup; id keeps R.id.online_services, which the
            // exception then names.
            if (onlineServices == null) break missingId;
            id = R.id.toolbar;
            VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            return new FragmentOnlineServicesBinding((WindowCoordinatorLayout) rootView, onlineServices, toolbar);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
